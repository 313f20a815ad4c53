/*
 * Keeps final references to the views of a screen with a VideoView, a play ImageView, time labels,
 * a SeekBar, a RecyclerView and text buttons, so activity code reaches each view directly instead
 * of searching the tree. A subclass resolves the views and hands them to the constructor once,
 * after which the references never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBgBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBgBack;
    @NonNull
    public final TextView ivBgStart;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final RelativeLayout rlBgVideo;
    @NonNull
    public final RecyclerView rvBgColor;
    @NonNull
    public final SeekBar sbBgProgress;
    @NonNull
    public final TextView tvBgCurrentTime;
    @NonNull
    public final TextView tvBgSave;
    @NonNull
    public final TextView tvBgTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * Assigns the ten views after the base class records the binding component, root and
     * observed-field count. Argument order must match the subclass's super call exactly, because
     * five parameters share the TextView type and a swap would compile yet wire the wrong view.
     */
    public ActivityBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBgBack,
            TextView ivBgStart,
            ImageView ivVideoPlay,
            RelativeLayout rlBgVideo,
            RecyclerView rvBgColor,
            SeekBar sbBgProgress,
            TextView tvBgCurrentTime,
            TextView tvBgSave,
            TextView tvBgTotalTime,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgBack = ivBgBack;
        this.ivBgStart = ivBgStart;
        this.ivVideoPlay = ivVideoPlay;
        this.rlBgVideo = rlBgVideo;
        this.rvBgColor = rvBgColor;
        this.sbBgProgress = sbBgProgress;
        this.tvBgCurrentTime = tvBgCurrentTime;
        this.tvBgSave = tvBgSave;
        this.tvBgTotalTime = tvBgTotalTime;
        this.videoView = videoView;
    }
}
