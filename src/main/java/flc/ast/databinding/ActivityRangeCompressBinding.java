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
 * Views of the range compress screen. minEdit and maxEdit are both EditText, so their types alone
 * cannot catch a swap.
 */
public abstract class ActivityRangeCompressBinding extends ViewDataBinding {
    @NonNull
    public final EditText maxEdit;
    @NonNull
    public final EditText minEdit;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView saveView;
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final TextView originalText;
    @NonNull
    public final TextView titleText;
    /**
     * The parameter order is fixed by the subclass's positional casts. Note that maxEdit comes
     * before minEdit here.
     */
    public ActivityRangeCompressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText maxEdit, EditText minEdit, FrameLayout editLayout, ImageView imageView, ImageView saveView, StkRelativeLayout containerLayout, TextView originalText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxEdit = maxEdit;
        this.minEdit = minEdit;
        this.imageView = imageView;
        this.saveView = saveView;
        this.containerLayout = containerLayout;
        this.originalText = originalText;
        this.titleText = titleText;
    }
}
