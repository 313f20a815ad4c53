package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TextSwitch;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Final view fields for the beautify screen, set once at construction.
 */
public abstract class ActivityPicBeautifulBinding extends ViewDataBinding {
    @NonNull
    public final ImageView contrastView;
    @NonNull
    public final ImageView retView;
    @NonNull
    public final ImageView saveView;
    @NonNull
    public final TextSwitch modifySwitch;
    @NonNull
    public final TextView backView;
    /**
     * Three ImageViews come first. Reordering them here or in the subclass still compiles but
     * binds the wrong view to a field.
     */
    public ActivityPicBeautifulBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView contrastView, ImageView retView, ImageView saveView, StkRelativeLayout containerLayout, TextSwitch modifySwitch, TextView backView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contrastView = contrastView;
        this.retView = retView;
        this.saveView = saveView;
        this.modifySwitch = modifySwitch;
        this.backView = backView;
    }
}
