package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the mosaic screen's views. Each field is assigned once here and never reassigned.
 */
public abstract class ActivityPhotoMosaicBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView eraserView;
    @NonNull
    public final ImageView penView;
    @NonNull
    public final ImageView saveView;
    @NonNull
    public final MosaicPaintView mosaicPaintView;
    @NonNull
    public final StkRecycleView recycleView;
    @NonNull
    public final SeekBar sizeSeekBar;
    @NonNull
    public final TextView titleView;
    /**
     * The subclass passes views by position. Reordering these parameters without changing its
     * casts would silently swap same-typed views such as the three ImageViews.
     */
    public ActivityPhotoMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewTouch imageViewTouch, ImageView eraserView, ImageView penView, ImageView saveView, MosaicPaintView mosaicPaintView, StkRecycleView recycleView, SeekBar sizeSeekBar, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTouch = imageViewTouch;
        this.eraserView = eraserView;
        this.penView = penView;
        this.saveView = saveView;
        this.mosaicPaintView = mosaicPaintView;
        this.recycleView = recycleView;
        this.sizeSeekBar = sizeSeekBar;
        this.titleView = titleView;
    }
}
