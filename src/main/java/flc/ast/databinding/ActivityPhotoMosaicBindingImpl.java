/*
 * Fills ActivityPhotoMosaicBinding's fields from the inflated mosaic layout. mapBindings walks the
 * view tree into a nine-slot array: slot 0 for the root LinearLayout and slots 1 to 8 for the ids
 * in sViewsWithIds. The private constructor then casts each slot to the type the parent expects.
 * The class binds no variables and watches no fields, so its only state is a dirty flag that marks
 * whether executeBindings still has to run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import czqf.jljj.jsnab.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhotoMosaicBindingImpl extends ActivityPhotoMosaicBinding  {

    /**
     * These slot numbers are the indices the private constructor reads; adding a view means a new
     * id, a new slot and a larger array size in the public constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.imgViewTouch, 3);
        sViewsWithIds.put(R.id.mosaicView, 4);
        sViewsWithIds.put(R.id.ivEraser, 5);
        sViewsWithIds.put(R.id.ivPen, 6);
        sViewsWithIds.put(R.id.sbWidth, 7);
        sViewsWithIds.put(R.id.rvMosaicImg, 8);
    }
    /**
     * After construction it is changed only inside synchronized(this) blocks in this class.
     */
    public long mDirtyFlags = -1L;

    public ActivityPhotoMosaicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPhotoMosaicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from the table above: ivEraser gets slot 5, ivPen slot 6 and ivSave
        // slot 2. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (MosaicPaintView) bindings[4]
            , (StkRecycleView) bindings[8]
            , (SeekBar) bindings[7]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from that view.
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

    /**
     * Ignores both arguments and reports success for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
