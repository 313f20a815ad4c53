/*
 * Holds non-null references to a layout's crop view, zoomable image, output icon, container and
 * three text views, stored once by the constructor so screen code reaches them as fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPhotoEditBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImgView;
    @NonNull
    public final ImageViewTouch ivImage;
    @NonNull
    public final ImageView ivOutPut;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views come in alphabetical field order; with three TextView parameters, tvBack, tvDesc
     * and tvTitle must be passed in exactly this order, as a swap would still compile.
     */
    public ActivityPhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CropImageView cropImgView, ImageViewTouch ivImage, ImageView ivOutPut, StkRelativeLayout rlEv1Container, TextView tvBack, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImgView = cropImgView;
        this.ivImage = ivImage;
        this.ivOutPut = ivOutPut;
        this.rlEv1Container = rlEv1Container;
        this.tvBack = tvBack;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
