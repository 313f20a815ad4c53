/*
 * Keeps eleven views of the album fragment, six image views numbered 1 to 6 and five text views
 * numbered 1 to 5, as public final fields. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding first, then stores each reference in declaration order;
 * no field is reassigned afterward, so callers read the views through these fields rather than
 * searching the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAlbumMusic1;
    @NonNull
    public final ImageView ivAlbumMusic2;
    @NonNull
    public final ImageView ivAlbumMusic3;
    @NonNull
    public final ImageView ivAlbumMusic4;
    @NonNull
    public final ImageView ivAlbumMusic5;
    @NonNull
    public final ImageView ivAlbumMusic6;
    @NonNull
    public final TextView tvAlbumTran1;
    @NonNull
    public final TextView tvAlbumTran2;
    @NonNull
    public final TextView tvAlbumTran3;
    @NonNull
    public final TextView tvAlbumTran4;
    @NonNull
    public final TextView tvAlbumTran5;

    /**
     * The six image views come before the five text views, matching the field order; the subclass
     * passes them in that order after casting.
     */
    public FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAlbumMusic1,
            ImageView ivAlbumMusic2,
            ImageView ivAlbumMusic3,
            ImageView ivAlbumMusic4,
            ImageView ivAlbumMusic5,
            ImageView ivAlbumMusic6,
            TextView tvAlbumTran1,
            TextView tvAlbumTran2,
            TextView tvAlbumTran3,
            TextView tvAlbumTran4,
            TextView tvAlbumTran5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbumMusic1 = ivAlbumMusic1;
        this.ivAlbumMusic2 = ivAlbumMusic2;
        this.ivAlbumMusic3 = ivAlbumMusic3;
        this.ivAlbumMusic4 = ivAlbumMusic4;
        this.ivAlbumMusic5 = ivAlbumMusic5;
        this.ivAlbumMusic6 = ivAlbumMusic6;
        this.tvAlbumTran1 = tvAlbumTran1;
        this.tvAlbumTran2 = tvAlbumTran2;
        this.tvAlbumTran3 = tvAlbumTran3;
        this.tvAlbumTran4 = tvAlbumTran4;
        this.tvAlbumTran5 = tvAlbumTran5;
    }
}
