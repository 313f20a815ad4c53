/*
 * Gives typed access to the watermark screen's nine views: a name field, two recycler lists, two
 * seek bars, a watermark image view, a container, a title and a save image. The constructor hands
 * the component, root and observed-field count to ViewDataBinding and keeps each view reference in
 * a final field, so the references never change after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.customview.img.StkWatermarkImgView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityWaterMarkBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvAngle;
    @NonNull
    public final StkRecycleView rvColor;
    @NonNull
    public final SeekBar sbAlpha;
    @NonNull
    public final SeekBar sbSize;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final StkWatermarkImgView watermarkImg;

    /**
     * Parameters are grouped three per line but map one-to-one, in order, onto the fields; the
     * caller decides which view goes where.
     */
    public ActivityWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText etName, ImageView ivSave, StkRelativeLayout rlEv1Container,
                                    StkRecycleView rvAngle, StkRecycleView rvColor, SeekBar sbAlpha,
                                    SeekBar sbSize, TextView tvTitle, StkWatermarkImgView watermarkImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivSave = ivSave;
        this.rlEv1Container = rlEv1Container;
        this.rvAngle = rvAngle;
        this.rvColor = rvColor;
        this.sbAlpha = sbAlpha;
        this.sbSize = sbSize;
        this.tvTitle = tvTitle;
        this.watermarkImg = watermarkImg;
    }
}
