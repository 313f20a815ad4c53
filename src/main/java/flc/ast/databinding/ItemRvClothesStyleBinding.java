/*
 * Holds direct references to the item's two image views, ivClothes and ivSelected. The subclass
 * constructor takes them from its scan of the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvClothesStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClothes;
    @NonNull
    public final ImageView ivSelected;

    public ItemRvClothesStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivClothes, ImageView ivSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClothes = ivClothes;
        this.ivSelected = ivSelected;
    }
}
