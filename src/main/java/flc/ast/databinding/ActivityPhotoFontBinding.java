/*
 * Gives callers typed, non-null references to eight views of one layout, so they can be used
 * without lookups by id. The class is abstract: a concrete subclass finds the views and passes
 * them through the constructor, which stores each one once in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhotoFontBinding extends ViewDataBinding {
    @NonNull
    public final EditText etText;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivFontConfirm;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final StkRecycleView rvColor;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextStickerView textStickerView;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding first, then stores
     * each view in its field. Argument order must match the field order exactly, because three
     * ImageView parameters sit side by side and a swap among them still compiles while putting the
     * wrong view in a field.
     */
    public ActivityPhotoFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText etText, FrameLayout flContainer, ImageView ivFontConfirm,
                                    ImageView ivPhoto, ImageView ivSave, StkRecycleView rvColor, TextView tvTitle,
                                    TextStickerView textStickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.flContainer = flContainer;
        this.ivFontConfirm = ivFontConfirm;
        this.ivPhoto = ivPhoto;
        this.ivSave = ivSave;
        this.rvColor = rvColor;
        this.tvTitle = tvTitle;
        this.textStickerView = textStickerView;
    }
}
