/*
 * Holds direct references to the item's tvSize and tvTitle text views. tvSize comes first here,
 * while tvTitle has the lower slot in the subclass's id map.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvSizeStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTitle;

    public ItemRvSizeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView tvSize, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }
}
