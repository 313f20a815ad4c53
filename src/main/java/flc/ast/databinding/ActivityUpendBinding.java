/*
 * Exposes the ten views of the upend screen, including a video view, a progress seek bar and a
 * mode row with its label, as public final fields. The constructor forwards its first three
 * arguments to ViewDataBinding and stores each view as given, so the calling subclass decides
 * which concrete view fills each field. ivUpendBack, ivUpendSave and ivUpendStart hold TextView
 * references.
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

public abstract class ActivityUpendBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivUpendBack;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final RelativeLayout rlUpendMode;
    @NonNull
    public final TextView tvUpendMode;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView ivUpendSave;
    @NonNull
    public final TextView ivUpendStart;
    @NonNull
    public final SeekBar sbVideoProgress;
    @NonNull
    public final VideoView videoView;

    public ActivityUpendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivUpendBack,
            TextView tvCurrentTime,
            RelativeLayout rlUpendMode,
            TextView tvUpendMode,
            ImageView ivVideoPlay,
            TextView tvTotalTime,
            TextView ivUpendSave,
            TextView ivUpendStart,
            SeekBar sbVideoProgress,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUpendBack = ivUpendBack;
        this.tvCurrentTime = tvCurrentTime;
        this.rlUpendMode = rlUpendMode;
        this.tvUpendMode = tvUpendMode;
        this.ivVideoPlay = ivVideoPlay;
        this.tvTotalTime = tvTotalTime;
        this.ivUpendSave = ivUpendSave;
        this.ivUpendStart = ivUpendStart;
        this.sbVideoProgress = sbVideoProgress;
        this.videoView = videoView;
    }
}
