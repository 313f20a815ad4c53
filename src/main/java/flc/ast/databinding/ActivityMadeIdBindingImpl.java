/*
 * Builds ActivityMadeIdBinding: sViewsWithIds gives nine view ids the array slots 1 to 9, the
 * public constructor has mapBindings fill a ten-slot array, and the private one casts each slot in
 * the base constructor's parameter order. mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings under this object's lock, is all the state it keeps.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.StickerView;

import czqf.jljj.jsnab.R;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMadeIdBindingImpl extends ActivityMadeIdBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.flEdit, 4);
        sViewsWithIds.put(R.id.photoModelView, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        sViewsWithIds.put(R.id.rvTab, 7);
        sViewsWithIds.put(R.id.rvBg, 8);
        sViewsWithIds.put(R.id.rvClothes, 9);
    }

    public long mDirtyFlags = -1L;

    public ActivityMadeIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root at index 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityMadeIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots cross over here: rvBg is 8, rvClothes 9 and rvTab 7, yet all three are
        // StkRecycleView, so a wrong index would still compile and cast.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[2]
                , (PhotoModelView) bindings[5]
                , (StkRelativeLayout) bindings[3]
                , (StkRecycleView) bindings[8]
                , (StkRecycleView) bindings[9]
                , (StkRecycleView) bindings[7]
                , (StickerView) bindings[6]
                , (TextView) bindings[1]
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
            // Any nonzero value counts as pending, whether the initial -1 or the 0x1 from
            // invalidateAll.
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
        // With zero local fields given to the base, no observable is watched, so this returns
        // false for every id.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
