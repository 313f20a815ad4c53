/*
 * Holds non-null typed references to a layout's editing views: a frame, a PhotoModelView and a
 * StickerView, three recycler lists, a container, a save icon and a title. The constructor stores
 * each view it is handed, so screen code reaches every view through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMadeIdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flEdit;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final PhotoModelView photoModelView;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvBg;
    @NonNull
    public final StkRecycleView rvClothes;
    @NonNull
    public final StkRecycleView rvTab;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the field names alphabetically, not screen order; the subclass must pass
     * its casts in this exact order, since the three StkRecycleView arguments share a type and a
     * swap would compile unnoticed.
     */
    public ActivityMadeIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout flEdit, ImageView ivSave, PhotoModelView photoModelView, StkRelativeLayout rlEv1Container, StkRecycleView rvBg, StkRecycleView rvClothes, StkRecycleView rvTab, StickerView stickerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flEdit = flEdit;
        this.ivSave = ivSave;
        this.photoModelView = photoModelView;
        this.rlEv1Container = rlEv1Container;
        this.rvBg = rvBg;
        this.rvClothes = rvClothes;
        this.rvTab = rvTab;
        this.stickerView = stickerView;
        this.tvTitle = tvTitle;
    }
}
