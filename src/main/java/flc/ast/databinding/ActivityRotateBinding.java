/*
 * Gives callers typed references to fourteen views of one layout: a VideoView with a play image, a
 * seek bar and two time labels, three RelativeLayouts each paired with a plain View, and several
 * text views. The abstract class only stores what its concrete subclass passes in and looks
 * nothing up itself.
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

public abstract class ActivityRotateBinding extends ViewDataBinding {
    /**
     * ivRotateBack and ivRotateStart are typed TextView, and the subclass casts their slots to
     * match.
     */
    @NonNull
    public final TextView ivRotateBack;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final RelativeLayout rlRotateHor180;
    /**
     * Declared as a plain View, so only View methods, such as visibility, are available without a
     * cast.
     */
    @NonNull
    public final View vRotateHor180Sel;
    @NonNull
    public final RelativeLayout rlRotateLeft90;
    @NonNull
    public final View vRotateLeft90Sel;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final RelativeLayout rlRotateRight90;
    @NonNull
    public final View vRotateRight90Sel;
    @NonNull
    public final TextView ivRotateStart;
    @NonNull
    public final TextView tvRotateSave;
    @NonNull
    public final SeekBar sbVideoProgress;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * Three RelativeLayout, three View and five TextView parameters are interchangeable within
     * their types. The order of this list and of the subclass's argument list must stay aligned.
     */
    public ActivityRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivRotateBack,
            TextView tvCurrentTime,
            RelativeLayout rlRotateHor180,
            View vRotateHor180Sel,
            RelativeLayout rlRotateLeft90,
            View vRotateLeft90Sel,
            ImageView ivVideoPlay,
            RelativeLayout rlRotateRight90,
            View vRotateRight90Sel,
            TextView ivRotateStart,
            TextView tvRotateSave,
            SeekBar sbVideoProgress,
            TextView tvTotalTime,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRotateBack = ivRotateBack;
        this.tvCurrentTime = tvCurrentTime;
        this.rlRotateHor180 = rlRotateHor180;
        this.vRotateHor180Sel = vRotateHor180Sel;
        this.rlRotateLeft90 = rlRotateLeft90;
        this.vRotateLeft90Sel = vRotateLeft90Sel;
        this.ivVideoPlay = ivVideoPlay;
        this.rlRotateRight90 = rlRotateRight90;
        this.vRotateRight90Sel = vRotateRight90Sel;
        this.ivRotateStart = ivRotateStart;
        this.tvRotateSave = tvRotateSave;
        this.sbVideoProgress = sbVideoProgress;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
