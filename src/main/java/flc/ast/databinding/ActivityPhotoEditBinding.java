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
    public final CropImageView cropImageView;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final StkRelativeLayout relativeLayout;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;

    /**
     * A subclass must pass its views in exactly this parameter order.
     */
    public ActivityPhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CropImageView cropImageView, ImageViewTouch imageViewTouch, ImageView imageView, StkRelativeLayout relativeLayout, TextView textViewFirst, TextView textViewSecond, TextView textViewThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImageView = cropImageView;
        this.imageViewTouch = imageViewTouch;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }
}
