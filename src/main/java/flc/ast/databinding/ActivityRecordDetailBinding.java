/*
 * Exposes five ImageViews of one layout as non-null final fields, which a concrete subclass fills
 * through the constructor after ViewDataBinding is initialised.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivSave;

    /**
     * All five parameters are ImageView, so the compiler cannot catch a swapped argument; the
     * order must match the field assignments below.
     */
    public ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivBack, ImageView ivDelete, ImageView ivImg,
                                       ImageView ivInfo, ImageView ivSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivImg = ivImg;
        this.ivInfo = ivInfo;
        this.ivSave = ivSave;
    }
}
