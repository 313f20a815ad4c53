/*
 * Keeps final references to a filter screen's VideoView, play ImageView, time labels, SeekBar,
 * RecyclerView and three text buttons. A subclass fills them once through the constructor, and the
 * references stay fixed for the life of the binding.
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

public abstract class ActivityFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivFilterBack;
    @NonNull
    public final TextView ivFilterSave;
    @NonNull
    public final TextView ivFilterStart;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final RecyclerView rvFilterList;
    @NonNull
    public final SeekBar sbVideoProgress;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * Assigns nine views after the base setup. The first three parameters and the two time labels
     * are all TextView, so argument order is the only thing keeping each view in its right field.
     */
    public ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivFilterBack,
            TextView ivFilterSave,
            TextView ivFilterStart,
            ImageView ivVideoPlay,
            RecyclerView rvFilterList,
            SeekBar sbVideoProgress,
            TextView tvCurrentTime,
            TextView tvTotalTime,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilterBack = ivFilterBack;
        this.ivFilterSave = ivFilterSave;
        this.ivFilterStart = ivFilterStart;
        this.ivVideoPlay = ivVideoPlay;
        this.rvFilterList = rvFilterList;
        this.sbVideoProgress = sbVideoProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
