/*
 * Builds an ActivityBgBinding from an inflated root. The public constructor has mapBindings gather
 * views into an 11-slot array using the id-to-slot table, and the private constructor casts each
 * slot into the base fields. A single dirty flag under a lock is all the state kept; with no
 * variables or observed fields, a bind pass only clears that flag and leaves the views as
 * inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import czqf.jljj.jsnab.R;

public class ActivityBgBindingImpl extends ActivityBgBinding {

    /**
     * Maps view ids to array slots; numbering starts at 1 because slot 0 holds the root
     * LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBgBack, 1);
        sViewsWithIds.put(R.id.tvBgSave, 2);
        sViewsWithIds.put(R.id.rlBgVideo, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivVideoPlay, 5);
        sViewsWithIds.put(R.id.tvBgCurrentTime, 6);
        sViewsWithIds.put(R.id.sbBgProgress, 7);
        sViewsWithIds.put(R.id.tvBgTotalTime, 8);
        sViewsWithIds.put(R.id.rvBgColor, 9);
        sViewsWithIds.put(R.id.ivBgStart, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1; zero means nothing is left to bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the highest slot, 10, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table: R.id.ivBgStart maps to 10, so bindings[10] becomes
        // ivBgStart. The 0 passed on says no fields are observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[9]
                , (SeekBar) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (VideoView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Once the root's tag is cleared, setRootTag stores this binding on the root so it can be
        // found from the view, and invalidateAll schedules the first bind pass.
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
        // There are no variable fields, so the value is dropped and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flag is the whole pass; hasPendingBindings
        // then reports false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
