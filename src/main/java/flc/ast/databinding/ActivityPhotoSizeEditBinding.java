/*
 * Holds typed references to the photo size edit screen's views: a StkRelativeLayout, a
 * StkRecycleView and a TextView. They are set once by the constructor after the ViewDataBinding
 * base is set up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPhotoSizeEditBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRecycleView rvSize;
    @NonNull
    public final TextView tvBack;
    /**
     * Each parameter has a different type, so a misordered argument fails to compile or to cast
     * instead of silently swapping fields.
     */
    public ActivityPhotoSizeEditBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, StkRecycleView rvSize, TextView tvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rvSize = rvSize;
        this.tvBack = tvBack;
    }
}
