/*
 * Fills ActivityRangeCompressBinding from the inflated range compress layout. mapBindings scans
 * the tree into a nine-slot array, with the root in slot 0 and eight id-bearing views in slots 1
 * to 8. The private constructor casts each slot in the parent's parameter order. There are no
 * variables or observed fields, so a dirty flag changed under this object's lock is the one piece
 * of state: invalidateAll sets it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import czqf.jljj.jsnab.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRangeCompressBindingImpl extends ActivityRangeCompressBinding  {

    /**
     * etMin takes slot 7 and etMax slot 8; the private constructor must read them in that pairing.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.flEdit, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.tvSize, 6);
        sViewsWithIds.put(R.id.etMin, 7);
        sViewsWithIds.put(R.id.etMax, 8);
    }
    public long mDirtyFlags = -1L;

    /**
     * mapBindings is asked for 9 slots, one more than the highest id slot.
     */
    public ActivityRangeCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityRangeCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etMax comes from slot 8 and etMin from slot 7. Swapping the indices
        // would still compile but reverse the bounds.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (StkRelativeLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues a rebind, so executeBindings runs once after
        // construction.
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

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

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
