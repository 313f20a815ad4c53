package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The screen names its views backView, deleteView, photoView, infoView and saveView; their ids are
 * ivBack, ivDelete, ivImg, ivInfo and ivSave.
 */
public abstract class ActivityRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView deleteView;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final ImageView infoView;
    @NonNull
    public final ImageView saveView;

    public ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView backView, ImageView deleteView, ImageView photoView,
                                       ImageView infoView, ImageView saveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.deleteView = deleteView;
        this.photoView = photoView;
        this.infoView = infoView;
        this.saveView = saveView;
    }
}
