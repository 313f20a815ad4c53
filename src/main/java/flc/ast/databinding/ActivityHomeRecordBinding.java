/*
 * Keeps final references to a list screen's back and edit TextViews, a cancel LinearLayout, an
 * empty-state TextView, a delete RelativeLayout and a RecyclerView. A subclass passes them in once
 * and they never change afterward.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHomeRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivRecordBack;
    @NonNull
    public final TextView ivRecordEdit;
    @NonNull
    public final LinearLayout llRecordCancel;
    @NonNull
    public final TextView recordEmptyView;
    @NonNull
    public final RelativeLayout rlRecordDelete;
    @NonNull
    public final RecyclerView rvRecordList;

    /**
     * Stores the six views after the base class records component, root and observed-field count;
     * the three TextView parameters must keep the subclass's order.
     */
    public ActivityHomeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivRecordBack,
            TextView ivRecordEdit,
            LinearLayout llRecordCancel,
            TextView recordEmptyView,
            RelativeLayout rlRecordDelete,
            RecyclerView rvRecordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecordBack = ivRecordBack;
        this.ivRecordEdit = ivRecordEdit;
        this.llRecordCancel = llRecordCancel;
        this.recordEmptyView = recordEmptyView;
        this.rlRecordDelete = rlRecordDelete;
        this.rvRecordList = rvRecordList;
    }
}
