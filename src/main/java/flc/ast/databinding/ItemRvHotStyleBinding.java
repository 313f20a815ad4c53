/*
 * Holds direct references to three text views of the item, tvName, tvSizeMm and tvSizePx. The
 * subclass constructor passes them in from the views it found while scanning the tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvHotStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSizeMm;
    @NonNull
    public final TextView tvSizePx;

    public ItemRvHotStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView tvName, TextView tvSizeMm, TextView tvSizePx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvSizeMm = tvSizeMm;
        this.tvSizePx = tvSizePx;
    }
}
