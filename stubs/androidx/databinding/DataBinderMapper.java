/*
 * Stand-in for the androidx.databinding runtime (not served on Maven Central): the mapper type that
 * DataBindingUtil asks for a layout's binding.
 */
package androidx.databinding;

import android.view.View;

/**
 * Declares only the single-view lookup; androidx's mapper also has abstract lookups for a View
 * array and a layout tag.
 */
public abstract class DataBinderMapper {
    /** Returns the binding of a layout inflated into view, or null if the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
