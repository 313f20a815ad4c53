/*
 * Keeps final references to a crop screen's views: a CutView over a VideoView, a play ImageView,
 * current and total time labels, a SeekBar, a RecyclerView and text buttons. A subclass resolves
 * them and passes them in once; callers then use the public fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.CutView;

public abstract class ActivityCropBinding extends ViewDataBinding {
    @NonNull
    public final CutView cutView;
    @NonNull
    public final TextView ivCropBack;
    @NonNull
    public final TextView ivCropStart;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final RecyclerView rvCropList;
    @NonNull
    public final SeekBar sbVideoProgress;
    @NonNull
    public final TextView tvCropSave;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * Stores the ten views after the base class records component, root and observed-field count.
     * The order of the six same-typed TextView parameters has to match the subclass call, or views
     * would be silently crossed.
     */
    public ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CutView cutView,
            TextView ivCropBack,
            TextView ivCropStart,
            ImageView ivVideoPlay,
            RecyclerView rvCropList,
            SeekBar sbVideoProgress,
            TextView tvCropSave,
            TextView tvCurrentTime,
            TextView tvTotalTime,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutView = cutView;
        this.ivCropBack = ivCropBack;
        this.ivCropStart = ivCropStart;
        this.ivVideoPlay = ivVideoPlay;
        this.rvCropList = rvCropList;
        this.sbVideoProgress = sbVideoProgress;
        this.tvCropSave = tvCropSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
