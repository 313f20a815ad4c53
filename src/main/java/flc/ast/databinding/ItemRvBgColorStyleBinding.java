/*
 * Holds direct references to the item's viewColor and viewSelected child views. The subclass
 * constructor fills them from one scan of the view tree, so callers never need findViewById.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvBgColorStyleBinding extends ViewDataBinding {
    @NonNull
    public final View viewColor;
    @NonNull
    public final View viewSelected;

    public ItemRvBgColorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View viewColor, View viewSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewColor = viewColor;
        this.viewSelected = viewSelected;
    }
}
