/*
 * Holds the nine views of the speed screen, among them two seek bars and a video view, as public
 * final fields. The constructor passes the binding component, root and observed-field count on to
 * ViewDataBinding and then stores each view reference unchanged, so the caller must hand in views
 * already looked up and cast, in the parameter order shown.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpeedBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final TextView ivSpeedStart;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final SeekBar sbSpeed;
    @NonNull
    public final SeekBar sbVideo;
    @NonNull
    public final TextView tvSpeedSave;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * The views arrive in field-declaration order; _localFieldCount is the number of observable
     * fields the superclass tracks.
     */
    public ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack,
            TextView ivSpeedStart,
            ImageView ivVideoPlay,
            SeekBar sbSpeed,
            SeekBar sbVideo,
            TextView tvSpeedSave,
            TextView tvStartTime,
            TextView tvTotalTime,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSpeedStart = ivSpeedStart;
        this.ivVideoPlay = ivVideoPlay;
        this.sbSpeed = sbSpeed;
        this.sbVideo = sbVideo;
        this.tvSpeedSave = tvSpeedSave;
        this.tvStartTime = tvStartTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
