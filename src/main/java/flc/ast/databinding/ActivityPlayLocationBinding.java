/*
 * Gives callers typed, non-null references to ten views of one layout: a RecyclerView with a
 * no-data label, three LinearLayouts, and several text and image views. A concrete subclass finds
 * the views and passes them to the constructor, which stores each one in a final field for the
 * binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPlayLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLocationAllSelImg;
    @NonNull
    public final TextView tvLocationAllSelText;
    /**
     * ivLocationBack, ivLocationDelete and ivLocationImport are all TextViews; the subclass casts
     * their slots to TextView, so the layout must declare them that way.
     */
    @NonNull
    public final TextView ivLocationBack;
    @NonNull
    public final LinearLayout llLocationBottom;
    @NonNull
    public final LinearLayout llLocationCancel;
    @NonNull
    public final TextView ivLocationDelete;
    @NonNull
    public final LinearLayout llLocationEdit;
    @NonNull
    public final TextView ivLocationImport;
    @NonNull
    public final RecyclerView rvLocationList;
    @NonNull
    public final TextView tvLocationNoData;

    /**
     * Three LinearLayout parameters and five TextView parameters can each be exchanged among
     * themselves without a compile error. The argument order here and in the subclass call must
     * therefore agree.
     */
    public ActivityPlayLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLocationAllSelImg,
            TextView tvLocationAllSelText,
            TextView ivLocationBack,
            LinearLayout llLocationBottom,
            LinearLayout llLocationCancel,
            TextView ivLocationDelete,
            LinearLayout llLocationEdit,
            TextView ivLocationImport,
            RecyclerView rvLocationList,
            TextView tvLocationNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLocationAllSelImg = ivLocationAllSelImg;
        this.tvLocationAllSelText = tvLocationAllSelText;
        this.ivLocationBack = ivLocationBack;
        this.llLocationBottom = llLocationBottom;
        this.llLocationCancel = llLocationCancel;
        this.ivLocationDelete = ivLocationDelete;
        this.llLocationEdit = llLocationEdit;
        this.ivLocationImport = ivLocationImport;
        this.rvLocationList = rvLocationList;
        this.tvLocationNoData = tvLocationNoData;
    }
}
