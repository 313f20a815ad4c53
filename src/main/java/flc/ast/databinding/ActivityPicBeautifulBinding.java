/*
 * Holds typed references to the picture beautify screen's views: three ImageViews, a TextSwitch
 * and a TextView. The constructor hands the component, root and field count to ViewDataBinding,
 * then stores the five view fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TextSwitch;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicBeautifulBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCompare;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final TextSwitch textSwitch;
    @NonNull
    public final TextView tvBack;
    /**
     * Three ImageView parameters sit together, so their order must match the subclass's casts of
     * slots 5, 4 and 2.
     */
    public ActivityPicBeautifulBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCompare, ImageView ivImage, ImageView ivSave, StkRelativeLayout rlEv1Container, TextSwitch textSwitch, TextView tvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompare = ivCompare;
        this.ivImage = ivImage;
        this.ivSave = ivSave;
        this.textSwitch = textSwitch;
        this.tvBack = tvBack;
    }
}
