/*
 * Builds ActivityPhotoSizeEditBinding from the inflated photo size edit layout. mapBindings
 * collects the root and three id-bearing views into a four-slot array, and the private constructor
 * casts slots 2, 3 and 1 into the parent's fields. With no variables or observed fields, a dirty
 * flag changed under this object's lock is the only state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import czqf.jljj.jsnab.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPhotoSizeEditBindingImpl extends ActivityPhotoSizeEditBinding  {

    /**
     * Three ids at slots 1 to 3; with the root in slot 0, the array size is 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rvSize, 3);
    }
    public long mDirtyFlags = -1L;

    public ActivityPhotoSizeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityPhotoSizeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container is slot 2, rvSize slot 3, and tvBack slot 1. The
        // order must match the parent constructor.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[2]
            , (StkRecycleView) bindings[3]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Raises the flag and requests a rebind, so the first executeBindings is queued as soon as
        // the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor declares zero observed fields, so there is no change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
