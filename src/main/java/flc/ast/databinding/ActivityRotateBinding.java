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
    @NonNull
    public final TextView backImage;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final RelativeLayout hor180Layout;
    @NonNull
    public final View hor180SelView;
    @NonNull
    public final RelativeLayout left90Layout;
    @NonNull
    public final View left90SelView;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final RelativeLayout right90Layout;
    @NonNull
    public final View right90SelView;
    @NonNull
    public final TextView rotateStartImage;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView totalTimeText;
    @NonNull
    public final VideoView videoView;

    public ActivityRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView backImage,
            TextView currentTimeText,
            RelativeLayout hor180Layout,
            View hor180SelView,
            RelativeLayout left90Layout,
            View left90SelView,
            ImageView playImage,
            RelativeLayout right90Layout,
            View right90SelView,
            TextView rotateStartImage,
            TextView saveText,
            SeekBar seekBar,
            TextView totalTimeText,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.currentTimeText = currentTimeText;
        this.hor180Layout = hor180Layout;
        this.hor180SelView = hor180SelView;
        this.left90Layout = left90Layout;
        this.left90SelView = left90SelView;
        this.playImage = playImage;
        this.right90Layout = right90Layout;
        this.right90SelView = right90SelView;
        this.rotateStartImage = rotateStartImage;
        this.saveText = saveText;
        this.seekBar = seekBar;
        this.totalTimeText = totalTimeText;
        this.videoView = videoView;
    }
}
