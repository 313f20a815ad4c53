/*
 * Gives screen code non-null fields for a layout's PuzzleView, three recycler lists, a container,
 * a save icon and a title. The constructor stores the views it is handed after passing the first
 * three arguments to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMultiplyMergerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvBorder;
    @NonNull
    public final StkRecycleView rvLayout;
    @NonNull
    public final StkRecycleView rvTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * The three StkRecycleView parameters share one type, so a caller that swaps rvBorder,
     * rvLayout and rvTitle still compiles; the order must follow this signature.
     */
    public ActivityMultiplyMergerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivSave, PuzzleView puzzleView, StkRelativeLayout rlEv1Container, StkRecycleView rvBorder, StkRecycleView rvLayout, StkRecycleView rvTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSave = ivSave;
        this.puzzleView = puzzleView;
        this.rlEv1Container = rlEv1Container;
        this.rvBorder = rvBorder;
        this.rvLayout = rvLayout;
        this.rvTitle = rvTitle;
        this.tvTitle = tvTitle;
    }
}
