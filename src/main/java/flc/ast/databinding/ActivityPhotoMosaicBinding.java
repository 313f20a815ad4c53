/*
 * Declares typed fields for the photo mosaic screen's views: an ImageViewTouch, a MosaicPaintView,
 * three ImageViews, a SeekBar, a StkRecycleView and a TextView. The subclass supplies each view by
 * position. This constructor stores them in final fields after ViewDataBinding has been set up
 * with the root and field count.
 */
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

public abstract class ActivityPhotoMosaicBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch imgViewTouch;
    @NonNull
    public final ImageView ivEraser;
    @NonNull
    public final ImageView ivPen;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final MosaicPaintView mosaicView;
    @NonNull
    public final StkRecycleView rvMosaicImg;
    @NonNull
    public final SeekBar sbWidth;
    @NonNull
    public final TextView tvTitle;
    /**
     * ivEraser, ivPen and ivSave share one type, so a reordered argument still compiles but lands
     * in the wrong field.
     */
    public ActivityPhotoMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewTouch imgViewTouch, ImageView ivEraser, ImageView ivPen, ImageView ivSave, MosaicPaintView mosaicView, StkRecycleView rvMosaicImg, SeekBar sbWidth, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgViewTouch = imgViewTouch;
        this.ivEraser = ivEraser;
        this.ivPen = ivPen;
        this.ivSave = ivSave;
        this.mosaicView = mosaicView;
        this.rvMosaicImg = rvMosaicImg;
        this.sbWidth = sbWidth;
        this.tvTitle = tvTitle;
    }
}
