/*
 * Fills ActivityClassifyListBinding from an inflated layout: sViewsWithIds gives each view id an
 * array slot, the public constructor has mapBindings fill the array, and the private one casts
 * each slot into the base constructor. mDirtyFlags tracks pending work; invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it with nothing else to apply.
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

public class ActivityClassifyListBindingImpl extends ActivityClassifyListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root LinearLayout, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rlEv1Container, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true even before invalidateAll
     * narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityClassifyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the root plus three mapped views; a new entry in sViewsWithIds needs this
        // number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityClassifyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[2]
                , (StkRecycleView) bindings[3]
                , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
