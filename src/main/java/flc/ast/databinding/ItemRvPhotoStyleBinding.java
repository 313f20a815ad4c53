/*
 * Holds direct references to the item's two image views, ivPhoto and ivSelect, and its tvIndex
 * text view. The subclass constructor fills them from the views found in one scan of the tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPhotoStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvIndex;

    public ItemRvPhotoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivPhoto, ImageView ivSelect, TextView tvIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.ivSelect = ivSelect;
        this.tvIndex = tvIndex;
    }
}
