/*
 * Exposes a layout's zoomable image view, save icon, tab list, three seek bars and two text views
 * as non-null fields set once in the constructor. A subclass passes in views already found, and
 * the first three arguments go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhotoAdjustBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch ivEnhanceImage;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final StkRecycleView rvTab;
    @NonNull
    public final SeekBar sbContrast;
    @NonNull
    public final SeekBar sbLight;
    @NonNull
    public final SeekBar sbSaturation;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters run in alphabetical field order; the three SeekBar arguments share a type, so the
     * caller must keep sbContrast, sbLight and sbSaturation in this order, as a swap would still
     * compile.
     */
    public ActivityPhotoAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout flEdit, ImageViewTouch ivEnhanceImage, ImageView ivSave, StkRecycleView rvTab, SeekBar sbContrast, SeekBar sbLight, SeekBar sbSaturation, TextView tvPercent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEnhanceImage = ivEnhanceImage;
        this.ivSave = ivSave;
        this.rvTab = rvTab;
        this.sbContrast = sbContrast;
        this.sbLight = sbLight;
        this.sbSaturation = sbSaturation;
        this.tvPercent = tvPercent;
        this.tvTitle = tvTitle;
    }
}
