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
    public final TextView backImage;
    @NonNull
    public final TextView leftTimeText;
    @NonNull
    public final RelativeLayout modeLayout;
    @NonNull
    public final TextView modeText;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final TextView rightTimeText;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView startImage;
    @NonNull
    public final SeekBar videoSeekBar;
    @NonNull
    public final VideoView videoView;

    public ActivityUpendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView backImage,
            TextView leftTimeText,
            RelativeLayout modeLayout,
            TextView modeText,
            ImageView playImage,
            TextView rightTimeText,
            TextView saveText,
            TextView startImage,
            SeekBar videoSeekBar,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.leftTimeText = leftTimeText;
        this.modeLayout = modeLayout;
        this.modeText = modeText;
        this.playImage = playImage;
        this.rightTimeText = rightTimeText;
        this.saveText = saveText;
        this.startImage = startImage;
        this.videoSeekBar = videoSeekBar;
        this.videoView = videoView;
    }
}
