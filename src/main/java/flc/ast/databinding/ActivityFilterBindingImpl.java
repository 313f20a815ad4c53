/*
 * Creates an ActivityFilterBinding from an inflated root. mapBindings places views into a 10-slot
 * array by the id table, the private constructor casts slots into fields, and the rest manages one
 * dirty flag behind a lock. With no variables, the bind pass only resets that flag.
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

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    /**
     * View ids mapped to slots 1 through 9; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFilterBack, 1);
        sViewsWithIds.put(R.id.ivFilterSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivVideoPlay, 4);
        sViewsWithIds.put(R.id.tvCurrentTime, 5);
        sViewsWithIds.put(R.id.sbVideoProgress, 6);
        sViewsWithIds.put(R.id.tvTotalTime, 7);
        sViewsWithIds.put(R.id.rvFilterList, 8);
        sViewsWithIds.put(R.id.ivFilterStart, 9);
    }

    /**
     * Every bit set, so the binding reads as pending until invalidateAll in the constructor sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine id'd views and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not argument order: R.id.ivFilterStart maps to 9, so bindings[9]
        // fills the third parameter.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[8]
                , (SeekBar) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (VideoView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, then flags it dirty and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lock keeps the flag consistent between invalidateAll, hasPendingBindings and
        // executeBindings on different threads.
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
        // No variable fields, so true is returned for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
