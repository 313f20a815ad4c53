/*
 * Binds the watermark layout to ActivityWaterMarkBinding without data variables. The public
 * constructor looks views up by id through sViewsWithIds into a ten-slot array, and the private
 * one casts those slots to the superclass's view types, including StkWatermarkImgView and
 * StkRecycleView, then tags the root and requests a rebind. The only state is mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings, both under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.customview.img.StkWatermarkImgView;

import czqf.jljj.jsnab.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityWaterMarkBindingImpl extends ActivityWaterMarkBinding {

    /**
     * Keys are view ids and values are array slots 1 to 9; an id the layout lacks leaves its slot
     * null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.watermarkImg, 4);
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.rvAngle, 6);
        sViewsWithIds.put(R.id.rvColor, 7);
        sViewsWithIds.put(R.id.sbAlpha, 8);
        sViewsWithIds.put(R.id.sbSize, 9);
    }

    public long mDirtyFlags = -1L;

    public ActivityWaterMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityWaterMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, etName, is cast first to match the superclass signature; slot 4 must be a
        // StkWatermarkImgView or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (ImageView) bindings[2]
                , (StkRelativeLayout) bindings[3]
                , (StkRecycleView) bindings[6]
                , (StkRecycleView) bindings[7]
                , (SeekBar) bindings[8]
                , (SeekBar) bindings[9]
                , (TextView) bindings[1]
                , (StkWatermarkImgView) bindings[4]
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Done under the same lock that hasPendingBindings takes, so the cleared value is visible
        // to other threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
