/*
 * Fills ActivityPicBeautifulBinding from the inflated beautify layout. mapBindings walks the view
 * tree into a seven-slot array, with the root LinearLayout in slot 0 and six id-bearing views in
 * slots 1 to 6. The private constructor casts those slots in the parent's parameter order. Nothing
 * is bound to data; a dirty flag changed under this object's lock records whether executeBindings
 * is due.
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

import czqf.jljj.jsnab.R;

import flc.ast.view.TextSwitch;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicBeautifulBindingImpl extends ActivityPicBeautifulBinding  {

    /**
     * Six ids at slots 1 to 6, giving the array size of 7 used below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.ivCompare, 5);
        sViewsWithIds.put(R.id.textSwitch, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start.
     */
    public long mDirtyFlags = -1L;

    public ActivityPicBeautifulBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPicBeautifulBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivCompare comes from slot 5 and ivImage from slot 4. Each index
        // must agree with the table above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (StkRelativeLayout) bindings[3]
            , (TextSwitch) bindings[6]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; the layout's views get no values from here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
