/*
 * Builds an ActivityHomeRecordBinding from an inflated root. mapBindings fills a 7-slot array by
 * the id table, the private constructor casts each slot into a field, and a lock-guarded dirty
 * flag records whether a bind is due. There are no variables, so the bind pass just resets the
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import czqf.jljj.jsnab.R;

public class ActivityHomeRecordBindingImpl extends ActivityHomeRecordBinding {

    /**
     * Ids take slots 1 to 6; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRecordBack, 1);
        sViewsWithIds.put(R.id.ivRecordEdit, 2);
        sViewsWithIds.put(R.id.llRecordCancel, 3);
        sViewsWithIds.put(R.id.rvRecordList, 4);
        sViewsWithIds.put(R.id.recordEmptyView, 5);
        sViewsWithIds.put(R.id.rlRecordDelete, 6);
    }

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityHomeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are six views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityHomeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: R.id.recordEmptyView maps to 5, so bindings[5]
        // is the fourth view argument, while the RecyclerView at slot 4 comes last.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[6]
                , (RecyclerView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links this binding to the root, then schedules the first bind pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag written here visible to the other flag readers.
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
        // Holds no variable fields, so it reports true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; the views keep their inflated state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
