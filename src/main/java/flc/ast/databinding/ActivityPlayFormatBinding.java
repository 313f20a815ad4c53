/*
 * Gives callers typed, non-null references to thirteen views of one layout: a VideoView with a
 * play image, a seek bar and time labels, a RecyclerView, and several text labels. The class is
 * abstract; a concrete subclass looks the views up and hands them to the constructor, which stores
 * them once in final fields.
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

public abstract class ActivityPlayFormatBinding extends ViewDataBinding {
    /**
     * Typed TextView, not ImageView; the subclass casts its slot to TextView, so the view in the
     * layout must be a TextView.
     */
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final RecyclerView rvFormatList;
    @NonNull
    public final SeekBar sbVideoProgress;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvFormatFbl;
    @NonNull
    public final TextView tvFormatFileName;
    @NonNull
    public final TextView tvFormatMl;
    @NonNull
    public final TextView tvFormatStart;
    @NonNull
    public final TextView tvFormatSuffix;
    @NonNull
    public final TextView tvFormatZl;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * Calls the ViewDataBinding constructor before assigning any field. Nine parameters share the
     * TextView type, so a reordered argument list still compiles and would silently put the wrong
     * label in a field.
     */
    public ActivityPlayFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack,
            ImageView ivVideoPlay,
            RecyclerView rvFormatList,
            SeekBar sbVideoProgress,
            TextView tvCurrentTime,
            TextView tvFormatFbl,
            TextView tvFormatFileName,
            TextView tvFormatMl,
            TextView tvFormatStart,
            TextView tvFormatSuffix,
            TextView tvFormatZl,
            TextView tvTotalTime,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivVideoPlay = ivVideoPlay;
        this.rvFormatList = rvFormatList;
        this.sbVideoProgress = sbVideoProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvFormatFbl = tvFormatFbl;
        this.tvFormatFileName = tvFormatFileName;
        this.tvFormatMl = tvFormatMl;
        this.tvFormatStart = tvFormatStart;
        this.tvFormatSuffix = tvFormatSuffix;
        this.tvFormatZl = tvFormatZl;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
