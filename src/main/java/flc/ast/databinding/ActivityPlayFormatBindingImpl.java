/*
 * Binds this layout. The public constructor asks mapBindings for a fourteen-slot array keyed by
 * sViewsWithIds, and the private constructor casts each slot into the abstract parent's fields and
 * clears the root tag. invalidateAll then schedules a rebind. Nothing is bound from variables, so
 * executeBindings only resets mDirtyFlags, which ends the pending state.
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

import czqf.jljj.jsnab.R;

public class ActivityPlayFormatBindingImpl extends ActivityPlayFormatBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot from 1 to 13; slot 0 is left for the root LinearLayout, which
        // gives 14 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivVideoPlay, 3);
        sViewsWithIds.put(R.id.tvCurrentTime, 4);
        sViewsWithIds.put(R.id.sbVideoProgress, 5);
        sViewsWithIds.put(R.id.tvTotalTime, 6);
        sViewsWithIds.put(R.id.tvFormatSuffix, 7);
        sViewsWithIds.put(R.id.rvFormatList, 8);
        sViewsWithIds.put(R.id.tvFormatFileName, 9);
        sViewsWithIds.put(R.id.tvFormatFbl, 10);
        sViewsWithIds.put(R.id.tvFormatMl, 11);
        sViewsWithIds.put(R.id.tvFormatZl, 12);
        sViewsWithIds.put(R.id.tvFormatStart, 13);
    }

    /**
     * All bits are set at creation, so the binding reports pending work even before invalidateAll
     * writes 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPlayFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must be at least one more than the highest slot in sViewsWithIds, which is
        // 13 for tvFormatStart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityPlayFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example, ivBack
        // comes from slot 1, ivVideoPlay from slot 3, and videoView, the last parameter, from slot
        // 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[8]
                , (SeekBar) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (VideoView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding sets; requestRebind then arranges for
            // executeBindings to run.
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
