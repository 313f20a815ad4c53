/*
 * Exposes one RecyclerView and three TextViews of a layout as non-null final fields, set once by a
 * concrete subclass through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelPictureBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSelPictureList;
    @NonNull
    public final TextView tvSelPictureBack;
    @NonNull
    public final TextView tvSelPictureConfirm;
    @NonNull
    public final TextView tvSelPictureEmpty;

    /**
     * Three TextView parameters follow the RecyclerView. The compiler treats them as
     * interchangeable, so their order must match the assignments below.
     */
    public ActivitySelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSelPictureList, TextView tvSelPictureBack, TextView tvSelPictureConfirm, TextView tvSelPictureEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSelPictureList = rvSelPictureList;
        this.tvSelPictureBack = tvSelPictureBack;
        this.tvSelPictureConfirm = tvSelPictureConfirm;
        this.tvSelPictureEmpty = tvSelPictureEmpty;
    }
}
