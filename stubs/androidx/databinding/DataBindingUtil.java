/*
 * Stand-in for the androidx.databinding runtime (not served on Maven Central): inflates layouts and
 * asks the app's DataBinderMapperImpl for their bindings. Bindings are remembered per root view.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
    private static final WeakHashMap<View, WeakReference<ViewDataBinding>> sBindings = new WeakHashMap<>();

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the last child added, where androidx binds every child that a multi-root
        // layout adds.
        return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        if (!attachToParent || parent == null) {
            return bind(null, inflater.inflate(layoutId, parent, false), layoutId);
        }
        inflater.inflate(layoutId, parent, true);
        return bind(null, parent.getChildAt(parent.getChildCount() - 1), layoutId);
    }

    /** Returns the binding made for root when its layout was inflated through this class, or null. */
    public static <T extends ViewDataBinding> T bind(View root) {
        // Gives null for a root not inflated through this class, unlike androidx, which creates a
        // binding from the root's layout tag.
        return getBinding(root);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        WeakReference<ViewDataBinding> ref = sBindings.get(view);
        return ref == null ? null : (T) ref.get();
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = sMapper.getDataBinder(bindingComponent, root, layoutId);
        if (binding != null) remember(root, binding);
        return (T) binding;
    }

    static void remember(View root, ViewDataBinding binding) {
        sBindings.put(root, new WeakReference<>(binding));
    }
}
