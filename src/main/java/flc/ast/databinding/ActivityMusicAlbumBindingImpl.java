/*
 * Builds an ActivityMusicAlbumBinding from an inflated root. The public constructor has
 * mapBindings place each id'd view into a 16-slot array by the table, and the private constructor
 * casts every slot into its field. A dirty flag behind a lock is the only state; since there are
 * no variables or observed fields, a bind pass only resets it.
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
import com.stark.photomovie.render.GLTextureView;

import czqf.jljj.jsnab.R;

public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding {

    /**
     * Maps the fifteen view ids to slots 1 to 15; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicAlbumBack, 1);
        sViewsWithIds.put(R.id.ivMusicAlbumSave, 2);
        sViewsWithIds.put(R.id.glTextureView, 3);
        sViewsWithIds.put(R.id.rvMusicAlbumFilter, 4);
        sViewsWithIds.put(R.id.rvMusicAlbumTran, 5);
        sViewsWithIds.put(R.id.rvMusicAlbumMusic, 6);
        sViewsWithIds.put(R.id.llMusicAlbumFilter, 7);
        sViewsWithIds.put(R.id.ivMusicAlbumFilter, 8);
        sViewsWithIds.put(R.id.tvMusicAlbumFilter, 9);
        sViewsWithIds.put(R.id.llMusicAlbumTran, 10);
        sViewsWithIds.put(R.id.ivMusicAlbumTran, 11);
        sViewsWithIds.put(R.id.tvMusicAlbumTran, 12);
        sViewsWithIds.put(R.id.llMusicAlbumMusic, 13);
        sViewsWithIds.put(R.id.ivMusicAlbumMusic, 14);
        sViewsWithIds.put(R.id.tvMusicAlbumMusic, 15);
    }

    /**
     * All bits set, so the binding is pending until the constructor's invalidateAll narrows the
     * flag to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityMusicAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are fifteen views plus the root; 15 is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For the Filter group, R.id.llMusicAlbumFilter,
        // ivMusicAlbumFilter and tvMusicAlbumFilter map to 7, 8 and 9, yet bindings[7] is the
        // seventh view argument, bindings[8] the third and bindings[9] the thirteenth.
        super(bindingComponent, root, 0
                , (GLTextureView) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[14]
                , (TextView) bindings[2]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root after clearing the root's tag, then schedules the
        // first bind pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes happen under the lock so hasPendingBindings and executeBindings see the new flag
        // on any thread.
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
        // No variable fields exist, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag to zero is the whole pass; hasPendingBindings stays false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
