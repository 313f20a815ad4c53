/*
 * Turns an inflated root into an ActivityCropBinding. mapBindings walks the tree and places each
 * id'd view in the slot the table gives it, the private constructor casts those slots into the
 * base fields, and a lock-guarded dirty flag tracks whether a bind pass is due. No variables or
 * observed fields exist, so a bind pass changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.CutView;

import czqf.jljj.jsnab.R;

public class ActivityCropBindingImpl extends ActivityCropBinding {

    /**
     * Ids start at slot 1 because slot 0 is kept for the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCropBack, 1);
        sViewsWithIds.put(R.id.tvCropSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.cutView, 4);
        sViewsWithIds.put(R.id.ivVideoPlay, 5);
        sViewsWithIds.put(R.id.tvCurrentTime, 6);
        sViewsWithIds.put(R.id.sbVideoProgress, 7);
        sViewsWithIds.put(R.id.tvTotalTime, 8);
        sViewsWithIds.put(R.id.rvCropList, 9);
        sViewsWithIds.put(R.id.ivCropStart, 10);
    }

    /**
     * -1 sets every bit, so the binding is pending from the start; the constructor later leaves it
     * at 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are ten views plus the root; the highest index used is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.cutView maps to 4, so bindings[4] is cast to CutView and becomes cutView,
        // the first view argument.
        super(bindingComponent, root, 0
                , (CutView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[9]
                , (SeekBar) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (VideoView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the view can yield it later, then schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under the lock so a later check on another thread sees them;
        // requestRebind runs outside the lock.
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
        // No variable fields, so every id gets true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind beyond resetting the flag to zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
