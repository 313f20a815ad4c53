/*
 * Exposes the two views of a layout, a TextView and a VideoView, as final fields that a concrete
 * subclass fills through the constructor after ViewDataBinding has been set up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPlayBack;
    @NonNull
    public final VideoView videoView;

    public ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPlayBack, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPlayBack = tvPlayBack;
        this.videoView = videoView;
    }
}
