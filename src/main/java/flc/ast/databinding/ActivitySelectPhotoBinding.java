/*
 * Holds typed references to the photo selection screen's views: a StkRelativeLayout, a
 * StkRecycleView, one ImageView and two TextViews. The constructor stores them once after
 * ViewDataBinding is set up with the root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvList;
    /**
     * An ImageView; the subclass fills it from slot 5 with an ImageView cast.
     */
    @NonNull
    public final ImageView tvConfirm;
    @NonNull
    public final TextView tvNotData;
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass passes these by position. tvNotData and tvTitle are both TextView, so a
     * reorder compiles but swaps them.
     */
    public ActivitySelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout rlEv1Container, StkRecycleView rvList, ImageView tvConfirm, TextView tvNotData, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlEv1Container = rlEv1Container;
        this.rvList = rvList;
        this.tvConfirm = tvConfirm;
        this.tvNotData = tvNotData;
        this.tvTitle = tvTitle;
    }
}
