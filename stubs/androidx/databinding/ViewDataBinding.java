/*
 * Stand-in for the androidx.databinding runtime (not served on Maven Central): base of the generated
 * binding classes. mapBindings walks the inflated view tree and puts each view with a known id into
 * its slot; rebinding runs at once.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;
    private final DataBindingComponent mBindingComponent;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is ignored here; the androidx data binding library sizes its array of
        // field listeners from it.
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected void requestRebind() {
        // Binds at once on the calling thread; the library posts the rebind to the next frame.
        executeBindings();
    }

    /** Remembers this binding as the one of root, for DataBindingUtil.getBinding/bind. */
    protected void setRootTag(View root) {
        DataBindingUtil.remember(root, this);
    }

    /**
     * Returns numBindings slots: slot 0 is root, a view whose id is in viewsWithIds goes into that
     * id's slot; a slot that includes name as a layout holds the binding of the included view.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(bindingComponent, root, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapViews(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                 IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Slots come from view ids only; the library also reads binding and layout tags set on the
        // views.
        int slot = viewsWithIds == null || view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        if (slot >= 0 && bindings[slot] == null) {
            int layoutId = includes == null ? 0 : includes.layoutIds.get(slot);
            bindings[slot] = layoutId == 0 ? view : DataBindingUtil.bind(bindingComponent, view, layoutId);
            if (layoutId != 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds);
            }
        }
    }

    /** Slots that hold the bindings of included layouts. */
    protected static class IncludedLayouts {
        final SparseIntArray layoutIds = new SparseIntArray();

        public IncludedLayouts(int bindingCount) {
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            for (int i = 0; i < indexes.length; i++) {
                this.layoutIds.put(indexes[i], layoutIds[i]);
            }
        }
    }
}
