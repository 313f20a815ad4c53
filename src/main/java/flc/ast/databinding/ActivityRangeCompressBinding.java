package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the range compress screen. etMin and etMax are both EditText, so their types alone
 * cannot catch a swap.
 */
public abstract class ActivityRangeCompressBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMax;
    @NonNull
    public final EditText etMin;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTitle;
    /**
     * The parameter order is fixed by the subclass's positional casts. Note that etMax comes
     * before etMin here.
     */
    public ActivityRangeCompressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMax, EditText etMin, FrameLayout flEdit, ImageView ivImage, ImageView ivSave, StkRelativeLayout container, TextView tvSize, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMax = etMax;
        this.etMin = etMin;
        this.ivImage = ivImage;
        this.ivSave = ivSave;
        this.container = container;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }
}
