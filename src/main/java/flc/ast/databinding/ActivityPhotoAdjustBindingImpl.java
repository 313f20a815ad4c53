/*
 * Creates ActivityPhotoAdjustBinding from an inflated layout: sViewsWithIds assigns nine view ids
 * to slots 1 to 9, mapBindings fills a ten-slot array with the root at 0, and the private
 * constructor casts each slot into the base constructor. Beyond the views, only mDirtyFlags is
 * kept, set by invalidateAll, read by hasPendingBindings and cleared by executeBindings under this
 * object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import czqf.jljj.jsnab.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhotoAdjustBindingImpl extends ActivityPhotoAdjustBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.flEdit, 3);
        sViewsWithIds.put(R.id.ivEnhanceImage, 4);
        sViewsWithIds.put(R.id.rvTab, 5);
        sViewsWithIds.put(R.id.sbLight, 6);
        sViewsWithIds.put(R.id.sbContrast, 7);
        sViewsWithIds.put(R.id.sbSaturation, 8);
        sViewsWithIds.put(R.id.tvPercent, 9);
    }

    public long mDirtyFlags = -1L;

    public ActivityPhotoAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine mapped ids; this count has to grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPhotoAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order, so sbContrast takes slot 7 and sbLight slot 6, the
        // reverse of their map order; as both are SeekBar, a mix-up would not fail a cast.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (ImageViewTouch) bindings[4]
                , (ImageView) bindings[2]
                , (StkRecycleView) bindings[5]
                , (SeekBar) bindings[7]
                , (SeekBar) bindings[6]
                , (SeekBar) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class sets; requestRebind then schedules the pass that
            // ends in executeBindings.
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
