/*
 * Holds the item's plain View viewColor and the ImageView ivSelected as public final fields,
 * assigned after the superclass constructor runs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemColorStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final View viewColor;

    /**
     * viewColor is typed as plain View, so any view class fits.
     */
    public ItemColorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivSelected, View viewColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.viewColor = viewColor;
    }
}
