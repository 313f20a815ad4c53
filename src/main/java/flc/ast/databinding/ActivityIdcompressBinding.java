/*
 * Keeps final references to a compress screen's views: a FrameLayout, two ImageViews, a SeekBar
 * and four TextViews for sizes, progress and title. They are set once through the constructor and
 * read directly by activity code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdcompressBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flEdit;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final SeekBar sbCompress;
    @NonNull
    public final TextView tvCompressSize;
    @NonNull
    public final TextView tvOriginalSize;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns eight views after the base class setup. The four TextView parameters share a type,
     * so the caller's argument order alone decides which label lands in which field.
     */
    public ActivityIdcompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout flEdit, ImageView ivImg, ImageView ivSave, SeekBar sbCompress,
                                     TextView tvCompressSize, TextView tvOriginalSize, TextView tvProgress,
                                     TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flEdit = flEdit;
        this.ivImg = ivImg;
        this.ivSave = ivSave;
        this.sbCompress = sbCompress;
        this.tvCompressSize = tvCompressSize;
        this.tvOriginalSize = tvOriginalSize;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }
}
