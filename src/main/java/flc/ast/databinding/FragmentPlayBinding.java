/*
 * Holds five text views of the play fragment as public final fields, set once by the constructor
 * after ViewDataBinding has received the component, root and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlayBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivAlbumPrivacy;
    @NonNull
    public final TextView ivAlbumPublic;
    @NonNull
    public final TextView ivPlayFormat;
    @NonNull
    public final TextView ivPlayLocation;
    @NonNull
    public final TextView ivShootImport;

    /**
     * Every parameter is a TextView and is stored in the order given, which is alphabetical by
     * field name.
     */
    public FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivAlbumPrivacy,
            TextView ivAlbumPublic,
            TextView ivPlayFormat,
            TextView ivPlayLocation,
            TextView ivShootImport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbumPrivacy = ivAlbumPrivacy;
        this.ivAlbumPublic = ivAlbumPublic;
        this.ivPlayFormat = ivPlayFormat;
        this.ivPlayLocation = ivPlayLocation;
        this.ivShootImport = ivShootImport;
    }
}
