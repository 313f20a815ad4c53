/*
 * Holds the single text view of the angle item, tvAngle, as a public final field set after the
 * superclass constructor runs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAngleStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAngle;

    public ItemRvAngleStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvAngle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAngle = tvAngle;
    }
}
