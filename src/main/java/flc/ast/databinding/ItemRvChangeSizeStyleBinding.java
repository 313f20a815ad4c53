/*
 * Holds direct references to the item's ivSelected image and its tvName and tvSize texts. The
 * subclass constructor passes these in this parameter order, which differs from their slot order
 * in its id map.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvChangeSizeStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;

    public ItemRvChangeSizeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivSelected, TextView tvName, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
}
