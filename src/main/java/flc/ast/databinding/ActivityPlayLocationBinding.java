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
    public final ImageView allSelImage;
    @NonNull
    public final TextView allSelText;
    @NonNull
    public final TextView backImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout cancelLayout;
    @NonNull
    public final TextView deleteImage;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final TextView importImage;
    @NonNull
    public final RecyclerView locationList;
    @NonNull
    public final TextView noDataText;

    public ActivityPlayLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView allSelImage,
            TextView allSelText,
            TextView backImage,
            LinearLayout bottomLayout,
            LinearLayout cancelLayout,
            TextView deleteImage,
            LinearLayout editLayout,
            TextView importImage,
            RecyclerView locationList,
            TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSelImage = allSelImage;
        this.allSelText = allSelText;
        this.backImage = backImage;
        this.bottomLayout = bottomLayout;
        this.cancelLayout = cancelLayout;
        this.deleteImage = deleteImage;
        this.editLayout = editLayout;
        this.importImage = importImage;
        this.locationList = locationList;
        this.noDataText = noDataText;
    }
}
