/*
 * Holds typed references to the size edit screen's views: two ImageViews, a StkRelativeLayout, two
 * StkRecycleViews and a TextView. The constructor passes the root and field count to
 * ViewDataBinding, then assigns each view to a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySizeEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView ivOutPut;
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final StkRecycleView firstList;
    @NonNull
    public final StkRecycleView secondList;
    @NonNull
    public final TextView tvBack;
    /**
     * firstImage and ivOutPut share a type, as do firstList and secondList, so a swapped argument
     * compiles and lands in the wrong field.
     */
    public ActivitySizeEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView ivOutPut, StkRelativeLayout containerLayout, StkRecycleView firstList, StkRecycleView secondList, TextView tvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.ivOutPut = ivOutPut;
        this.containerLayout = containerLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.tvBack = tvBack;
    }
}
