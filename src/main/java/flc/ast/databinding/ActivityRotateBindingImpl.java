/*
 * Builds this layout's binding. mapBindings walks the inflated tree and fills a fifteen-slot array
 * using sViewsWithIds, and the private constructor casts each slot into a field of
 * ActivityRotateBinding. invalidateAll then flags the binding dirty and requests a rebind. There
 * are no variables or observed fields, so a rebind only resets mDirtyFlags to zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import czqf.jljj.jsnab.R;

public class ActivityRotateBindingImpl extends ActivityRotateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen ids take slots 1 to 14 and the root LinearLayout takes slot 0. Adding a view
        // means adding an id here and raising the array size below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRotateBack, 1);
        sViewsWithIds.put(R.id.tvRotateSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivVideoPlay, 4);
        sViewsWithIds.put(R.id.tvCurrentTime, 5);
        sViewsWithIds.put(R.id.sbVideoProgress, 6);
        sViewsWithIds.put(R.id.tvTotalTime, 7);
        sViewsWithIds.put(R.id.rlRotateLeft90, 8);
        sViewsWithIds.put(R.id.vRotateLeft90Sel, 9);
        sViewsWithIds.put(R.id.rlRotateRight90, 10);
        sViewsWithIds.put(R.id.vRotateRight90Sel, 11);
        sViewsWithIds.put(R.id.rlRotateHor180, 12);
        sViewsWithIds.put(R.id.vRotateHor180Sel, 13);
        sViewsWithIds.put(R.id.ivRotateStart, 14);
    }

    public long mDirtyFlags = -1L;

    public ActivityRotateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityRotateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, rlRotateHor180 reads slot 12
        // and its paired View reads slot 13, while videoView, the last parameter, reads slot 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[12]
                , (View) bindings[13]
                , (RelativeLayout) bindings[8]
                , (View) bindings[9]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[10]
                , (View) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (SeekBar) bindings[6]
                , (TextView) bindings[7]
                , (VideoView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the parent has stored every view, so the binding starts dirty with a rebind
        // already requested.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
