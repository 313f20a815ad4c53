/*
 * Binds the album fragment's layout, rooted in a ScrollView, to eleven view fields with no
 * variables. The public constructor collects views into a twelve-slot array via mapBindings, and
 * the private one casts them, clears the ScrollView's plain tag, tags the root with this binding
 * and requests a first rebind. Afterwards only mDirtyFlags changes: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import czqf.jljj.jsnab.R;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {

    /**
     * Text views take slots 1 to 5 and image views slots 6 to 11, so ivAlbumMusic1 sits at slot 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAlbumTran1, 1);
        sViewsWithIds.put(R.id.tvAlbumTran2, 2);
        sViewsWithIds.put(R.id.tvAlbumTran3, 3);
        sViewsWithIds.put(R.id.tvAlbumTran4, 4);
        sViewsWithIds.put(R.id.tvAlbumTran5, 5);
        sViewsWithIds.put(R.id.ivAlbumMusic1, 6);
        sViewsWithIds.put(R.id.ivAlbumMusic2, 7);
        sViewsWithIds.put(R.id.ivAlbumMusic3, 8);
        sViewsWithIds.put(R.id.ivAlbumMusic4, 9);
        sViewsWithIds.put(R.id.ivAlbumMusic5, 10);
        sViewsWithIds.put(R.id.ivAlbumMusic6, 11);
    }

    public long mDirtyFlags = -1L;

    public FragmentAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Image slots 6 to 11 are passed first because the superclass lists its image fields
        // before its text fields; slot 0 must be a ScrollView for the cast below.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        ((ScrollView) bindings[0]).setTag(null);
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
        // Always reports success and ignores the value, since there is nothing to bind.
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
