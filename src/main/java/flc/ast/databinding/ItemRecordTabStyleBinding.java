/*
 * Holds the tab item's indicator image and title text as public final fields, set by the
 * constructor after the superclass receives the component, root and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordTabStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIndicator;
    @NonNull
    public final TextView tvTitle;

    public ItemRecordTabStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivIndicator, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIndicator = ivIndicator;
        this.tvTitle = tvTitle;
    }
}
