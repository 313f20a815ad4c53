/*
 * Holds a RecyclerView and two TextViews of one layout in non-null final fields, which a concrete
 * subclass supplies through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSelVideoList;
    @NonNull
    public final TextView tvSelVideoBack;
    @NonNull
    public final TextView tvSelVideoEmpty;

    /**
     * The two TextView parameters can be swapped without a compile error, so their order must
     * match the subclass's call.
     */
    public ActivitySelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSelVideoList, TextView tvSelVideoBack, TextView tvSelVideoEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSelVideoList = rvSelVideoList;
        this.tvSelVideoBack = tvSelVideoBack;
        this.tvSelVideoEmpty = tvSelVideoEmpty;
    }
}
