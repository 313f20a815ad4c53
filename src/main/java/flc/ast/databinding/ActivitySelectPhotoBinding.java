package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the select photo screen, each set once in the constructor.
 */
public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final StkRecycleView recycleView;
    @NonNull
    public final ImageView confirmView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView titleText;
    /**
     * The subclass passes these by position. emptyText and titleText are both TextView, so a
     * reorder compiles but swaps them.
     */
    public ActivitySelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout containerLayout, StkRecycleView recycleView, ImageView confirmView, TextView emptyText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.recycleView = recycleView;
        this.confirmView = confirmView;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }
}
