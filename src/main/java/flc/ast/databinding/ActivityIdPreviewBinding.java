/*
 * Exposes a layout's image, two action icons and title text as non-null typed fields, filled once
 * by the constructor, so screen code skips id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivRestart;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already found, from the subclass's bindings array; nothing here checks
     * them.
     */
    public ActivityIdPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivImg, ImageView ivRestart, ImageView ivSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.ivRestart = ivRestart;
        this.ivSave = ivSave;
        this.tvTitle = tvTitle;
    }
}
