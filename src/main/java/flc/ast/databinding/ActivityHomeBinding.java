/*
 * Holds final references to a FrameLayout container and two TextViews, set once by a subclass for
 * direct use by activity code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContainer;
    @NonNull
    public final TextView tvHomeAlbum;
    @NonNull
    public final TextView tvHomePlay;

    /**
     * The two TextView parameters share a type, so their order must match the subclass call.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flHomeContainer, TextView tvHomeAlbum, TextView tvHomePlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.tvHomeAlbum = tvHomeAlbum;
        this.tvHomePlay = tvHomePlay;
    }
}
