/*
 * Fills ActivityMultiplyMergerBinding from a layout whose views mapBindings places at the slots
 * sViewsWithIds assigns, then casts them into the base constructor. mDirtyFlags is the only state:
 * invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings reports it nonzero, and
 * executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.jigsaw.puzzle.PuzzleView;

import czqf.jljj.jsnab.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMultiplyMergerBindingImpl extends ActivityMultiplyMergerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root LinearLayout, so seven ids take slots 1 to 7, giving the 8
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.puzzleView, 4);
        sViewsWithIds.put(R.id.rvTitle, 5);
        sViewsWithIds.put(R.id.rvBorder, 6);
        sViewsWithIds.put(R.id.rvLayout, 7);
    }

    public long mDirtyFlags = -1L;

    public ActivityMultiplyMergerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMultiplyMergerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base's parameter order, not slot order, so rvBorder takes slot 6,
        // rvLayout 7 and rvTitle 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (PuzzleView) bindings[4]
                , (StkRelativeLayout) bindings[3]
                , (StkRecycleView) bindings[6]
                , (StkRecycleView) bindings[7]
                , (StkRecycleView) bindings[5]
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
        // Nothing is stored; every id and value is reported as set.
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
            // After this, hasPendingBindings is false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
}
