/*
 * Creates the binding for this layout. mapBindings fills an eleven-slot array from the view tree
 * using sViewsWithIds, and the private constructor casts the slots into the parent's fields.
 * invalidateAll then marks everything dirty and requests a rebind. There are no variables or
 * observables, so rebinding only clears mDirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import czqf.jljj.jsnab.R;

public class ActivityPlayLocationBindingImpl extends ActivityPlayLocationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids take slots 1 to 10 and slot 0 holds the root LinearLayout, hence the size 11
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLocationBack, 1);
        sViewsWithIds.put(R.id.llLocationEdit, 2);
        sViewsWithIds.put(R.id.llLocationCancel, 3);
        sViewsWithIds.put(R.id.rvLocationList, 4);
        sViewsWithIds.put(R.id.tvLocationNoData, 5);
        sViewsWithIds.put(R.id.llLocationBottom, 6);
        sViewsWithIds.put(R.id.ivLocationAllSelImg, 7);
        sViewsWithIds.put(R.id.tvLocationAllSelText, 8);
        sViewsWithIds.put(R.id.ivLocationDelete, 9);
        sViewsWithIds.put(R.id.ivLocationImport, 10);
    }

    public long mDirtyFlags = -1L;

    public ActivityPlayLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityPlayLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: ivLocationAllSelImg is the first
        // argument but comes from slot 7, while ivLocationBack, in slot 1, is the third. If a slot
        // holds a view of another type, the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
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
        // Always false: the constructor registered zero local fields, so there is nothing
        // observable to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
