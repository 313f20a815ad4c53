/*
 * Abstract typed holder for the album screen's views. The constructor receives the eight views
 * already located by ActivityAlbumBindingImpl, keeps them as final fields, and passes the
 * component, root and local field count up to ViewDataBinding. The Impl passes the views in this
 * parameter order, so adding or reordering a view means changing both classes together.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivAlbumAdd;
    @NonNull
    public final TextView ivAlbumBack;
    @NonNull
    public final TextView ivAlbumEdit;
    @NonNull
    public final LinearLayout llAlbumCancel;
    @NonNull
    public final RelativeLayout rlAlbumDelete;
    @NonNull
    public final RecyclerView rvAlbumList;
    @NonNull
    public final TextView tvAlbumEmpty;
    @NonNull
    public final TextView tvAlbumTitle;

    /**
     * _localFieldCount counts the observable fields the binding watches; the Impl passes 0.
     */
    public ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivAlbumAdd,
            TextView ivAlbumBack,
            TextView ivAlbumEdit,
            LinearLayout llAlbumCancel,
            RelativeLayout rlAlbumDelete,
            RecyclerView rvAlbumList,
            TextView tvAlbumEmpty,
            TextView tvAlbumTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbumAdd = ivAlbumAdd;
        this.ivAlbumBack = ivAlbumBack;
        this.ivAlbumEdit = ivAlbumEdit;
        this.llAlbumCancel = llAlbumCancel;
        this.rlAlbumDelete = rlAlbumDelete;
        this.rvAlbumList = rvAlbumList;
        this.tvAlbumEmpty = tvAlbumEmpty;
        this.tvAlbumTitle = tvAlbumTitle;
    }
}
