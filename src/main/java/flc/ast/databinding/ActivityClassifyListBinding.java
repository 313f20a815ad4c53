/*
 * Gives screen code non-null, typed fields for a layout's title text, its container and its list
 * view, so they are reached without id lookups; a subclass supplies the views already found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityClassifyListBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvList;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ActivityClassifyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       StkRelativeLayout rlEv1Container, StkRecycleView rvList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlEv1Container = rlEv1Container;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
