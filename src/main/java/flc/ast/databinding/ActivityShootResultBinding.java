/*
 * Gives callers typed, non-null references to nine views of one layout: a VideoView with a play
 * image, a seek bar, start and total time labels, and four more text views. A concrete subclass
 * finds the views and hands them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShootResultBinding extends ViewDataBinding {
    /**
     * ivBack and the three ivTo fields are TextViews, and the subclass casts their slots to
     * TextView.
     */
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final TextView ivToLocationAlbum;
    @NonNull
    public final TextView ivToPrivacyAlbum;
    @NonNull
    public final TextView ivToPublicAlbum;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final SeekBar sbVideo;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * Six TextView parameters share one type, so their order here and in the subclass call must
     * agree.
     */
    public ActivityShootResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack,
            TextView ivToLocationAlbum,
            TextView ivToPrivacyAlbum,
            TextView ivToPublicAlbum,
            ImageView ivVideoPlay,
            SeekBar sbVideo,
            TextView tvStartTime,
            TextView tvTotalTime,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivToLocationAlbum = ivToLocationAlbum;
        this.ivToPrivacyAlbum = ivToPrivacyAlbum;
        this.ivToPublicAlbum = ivToPublicAlbum;
        this.ivVideoPlay = ivVideoPlay;
        this.sbVideo = sbVideo;
        this.tvStartTime = tvStartTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
