/*
 * Resolves a layout id to its binding by reflection. The layout's resource entry name is split on
 * underscores, each part gets an upper-case first letter, and the class
 * flc.ast.databinding.<Parts>BindingImpl is built through its (DataBindingComponent, View)
 * constructor.
 */
package androidx.databinding;

import android.view.View;

/**
 * The app's layout-to-binding map, in the place where the binding compiler puts it: a layout
 * res/layout/activity_id_preview.xml is bound by flc.ast.databinding.ActivityIdPreviewBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String BINDING_PACKAGE = "flc.ast.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        StringBuilder name = new StringBuilder(BINDING_PACKAGE);
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        name.append("BindingImpl");
        try {
            return (ViewDataBinding) Class.forName(name.toString())
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, view);
        } catch (ClassNotFoundException e) {
            // A layout with no matching class yields null. Other reflective failures, such as a
            // missing constructor, are rethrown unchecked with the class name.
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot bind " + name, e);
        }
    }
}
