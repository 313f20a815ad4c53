/*
 * sViewsWithIds gives each view with an id a slot. mapBindings fills a nine-slot array from the
 * view tree, with slot 0 as the root, and the private constructor casts each slot into the
 * parent's fields. No variable or expression is bound, so the dirty flags only record whether a
 * rebind is pending, and executeBindings just clears them.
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

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot is the bindings index the constructor reads: ivAlbumBack is slot 1, so
        // bindings[1] becomes the second constructor argument.
        sViewsWithIds.put(R.id.ivAlbumBack, 1);
        sViewsWithIds.put(R.id.tvAlbumTitle, 2);
        sViewsWithIds.put(R.id.ivAlbumEdit, 3);
        sViewsWithIds.put(R.id.ivAlbumAdd, 4);
        sViewsWithIds.put(R.id.llAlbumCancel, 5);
        sViewsWithIds.put(R.id.rvAlbumList, 6);
        sViewsWithIds.put(R.id.tvAlbumEmpty, 7);
        sViewsWithIds.put(R.id.rlAlbumDelete, 8);
    }

    /**
     * -1L sets every bit. The constructor's invalidateAll then narrows it to 1, which still counts
     * as pending until executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[8]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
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
        // With a local field count of 0 no observable is registered, so there is no field change
        // to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
