/*
 * Ties the photo font layout to ActivityPhotoFontBinding, whose fields cover an EditText, a
 * FrameLayout, three ImageViews, a StkRecycleView, a TextView and a TextStickerView. mapBindings
 * scans the inflated tree into a nine-slot array, with slot 0 for the root and slots 1 to 8 set by
 * sViewsWithIds. The private constructor passes those slots to the parent. A dirty flag changed
 * under this object's lock is the only state, and no values are pushed into the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.TextStickerView;

import czqf.jljj.jsnab.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhotoFontBindingImpl extends ActivityPhotoFontBinding  {

    /**
     * Eight ids numbered 1 to 8, which is why mapBindings is asked for 9 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.flContainer, 3);
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.textStickerView, 5);
        sViewsWithIds.put(R.id.etText, 6);
        sViewsWithIds.put(R.id.ivFontConfirm, 7);
        sViewsWithIds.put(R.id.rvColor, 8);
    }
    public long mDirtyFlags = -1L;

    /**
     * Goes through the private constructor so the slot array is built before the parent's final
     * fields are assigned.
     */
    public ActivityPhotoFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPhotoFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count, which is why onFieldChange always returns false. Cast
        // indices must follow the slots above. For example, etText is slot 6 and becomes the
        // first argument.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[8]
            , (TextView) bindings[1]
            , (TextStickerView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
     * Makes no view updates; clearing the flag is its whole job, and hasPendingBindings then
     * returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
