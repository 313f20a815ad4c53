/*
 * Holds final references to a preview ImageView, a shutter ImageView and a back TextView, set once
 * by a subclass and read directly by activity code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCameraPreview;
    @NonNull
    public final ImageView ivCameraShutter;
    @NonNull
    public final TextView tvCameraBack;

    /**
     * The two ImageView parameters come first and must not be swapped, since both have the same
     * type.
     */
    public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCameraPreview, ImageView ivCameraShutter, TextView tvCameraBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCameraPreview = ivCameraPreview;
        this.ivCameraShutter = ivCameraShutter;
        this.tvCameraBack = tvCameraBack;
    }
}
