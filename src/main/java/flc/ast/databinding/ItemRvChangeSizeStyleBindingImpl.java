/*
 * Binds an item layout with a FrameLayout root and three children. The constructor maps the tree
 * once through sViewsWithIds, passes the children on, tags the root and requests a first rebind. A
 * rebind has no variables to apply and only clears the dirty state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import czqf.jljj.jsnab.R;

public class ItemRvChangeSizeStyleBindingImpl extends ItemRvChangeSizeStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slots follow this order, not the constructor's: tvName 1, tvSize 2, ivSelected 3,
        // with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvSize, 2);
        sViewsWithIds.put(R.id.ivSelected, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemRvChangeSizeStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root and three children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRvChangeSizeStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivSelected comes from slot 3 because the superclass takes it first. A wrong slot here
        // would fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind pending before asking for one, under the same lock that
            // executeBindings takes to clear it.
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
