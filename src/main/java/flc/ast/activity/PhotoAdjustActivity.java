/*
 * Lets the user tune brightness, contrast and saturation of the image at the "path" extra, then
 * passes the result on for preview. initView shows a copy that Glide scales to half the screen,
 * and a horizontal tab list picks which of three seek bars is visible. Each progress change maps
 * that bar onto its ColorTuneRange and stores the value in one of three shared fields. It then
 * calls updateImageViewBitmap, which filters a fresh copy of the file with all three values.
 * Saving captures what the image view draws and opens IdPreviewActivity with it.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.model.ColorTuneRange;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.TabTitleAdapter;
import flc.ast.databinding.ActivityPhotoAdjustBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * The activity is the SeekBar listener for all three bars, so onProgressChanged tells them apart
 * by view id.
 */
public class PhotoAdjustActivity extends BaseAc<ActivityPhotoAdjustBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Decoded once from mEnhancePath and used only as the Glide source for the first preview.
     */
    private Bitmap mCurrentBitmap;
    private String mEnhancePath;
    /**
     * Last filtered result on screen; updateImageViewBitmap recycles it when a newer result
     * replaces it.
     */
    private Bitmap mRetBitmap;
    /**
     * These are the starting filter values. Bars that have not moved keep passing them, so moving
     * only the light bar filters with saturation 1.0 and contrast 0.
     */
    private float mBrightness = 1.0f;
    private float mSaturation = 1.0f;
    private float mContrast = 0;

    private TabTitleAdapter mTitleAdapter;

    /**
     * Maps progress linearly from the bar's [min, max] onto [range min, range min + span]. The
     * 1.0f factor forces float division; integer division would give 0 for every progress below
     * max. Example: a 0..100 bar at progress 25 gives fraction 0.25, so the result is the range
     * min plus a quarter of the span. Needs API 26 for SeekBar.getMin and a bar whose max differs
     * from its min.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange range) {
        float fraction = (progress - seekBar.getMin()) * 1.0f;
        fraction /= (seekBar.getMax() - seekBar.getMin());
        float span = range.getRange();
        float offset = span * fraction;
        return range.getMin() + offset;
    }

    /**
     * Captures the drawn image view rather than the source file, so the output has the view's size
     * and the filtered look. If the capture is null, the dialog closes and nothing opens.
     */
    private void saveAdjust() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = BitmapUtil.view2Bitmap(mDataBinding.ivEnhanceImage);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    IdPreviewActivity.start(mContext, false, bitmap);
                }
            }
        });
    }

    /**
     * initView reads the path back under the same "path" key.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PhotoAdjustActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Every change re-filters from ImageUtils.getBitmap(mEnhancePath) using all three current values, so
     * adjustments never stack on an earlier result.
     */
    private void updateImageViewBitmap() {
        Bitmap temp = mRetBitmap;
        mRetBitmap = com.stark.imgedit.utils.a.a(ImageUtils.getBitmap(mEnhancePath), mBrightness, mSaturation, mContrast);
        // If filtering returns null, the previous bitmap stays on screen and is not recycled.
        if (mRetBitmap != null) {
            mDataBinding.ivEnhanceImage.setImageBitmap(mRetBitmap);
            // The old result is recycled only after the new one is displayed, and never when it is
            // the same object ImageUtils.getBitmap returns for the path.
            if (temp != null && !temp.isRecycled()) {
                if (temp != ImageUtils.getBitmap(mEnhancePath)) {
                    temp.recycle();
                }
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_adjust;
    }

    @Override
    public void initView() {
        // Tab order comes from the photo_adjust_title array; onItemClickCallback treats positions
        // 0, 1 and 2 as light, contrast and saturation.
        mTitleAdapter = new TabTitleAdapter();
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(mTitleAdapter);
        mTitleAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.photo_adjust_title)));
        mTitleAdapter.setOnItemClickListener(this);

        mEnhancePath = getIntent().getStringExtra("path");
        mCurrentBitmap = ImageUtils.getBitmap(mEnhancePath);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Glide's submit(...).get() blocks until the load finishes, which is why it runs
                // in doBackground. The target is half of DensityUtil.getWith and getHeight, e.g.
                // 540 wide for a 1080-wide result.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                Bitmap bm = null;
                try {
                    bm = Glide.with(mContext).asBitmap().load(mCurrentBitmap)
                        .submit(width, height)
                        .get();
                    emitter.onNext(bm);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivEnhanceImage.setImageBitmap(bitmap);
                }
            }
        });

        mDataBinding.tvTitle.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
        mDataBinding.sbLight.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);
        // Set by hand because no progress callback has run yet to fill the label.
        mDataBinding.tvPercent.setText("50");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // FastClickUtil drops rapid repeat taps before any handling.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvTitle:
                // Leaves this screen and also finishes any open SelectPhotoActivity.
                onBackPressed();
                com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectPhotoActivity.class);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                saveAdjust();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        if (adapter instanceof TabTitleAdapter) {
            // The highlighted tab is a field on the adapter, so the whole list is redrawn to move
            // it. Each branch shows one bar, hides the other two and copies that bar's progress
            // into tvPercent. Positions past 2 move only the highlight.
            mTitleAdapter.selectedPosition = pos;
            mTitleAdapter.notifyDataSetChanged();
            switch (pos) {
                case 0:
                    mDataBinding.sbLight.setVisibility(View.VISIBLE);
                    mDataBinding.sbContrast.setVisibility(View.GONE);
                    mDataBinding.sbSaturation.setVisibility(View.GONE);
                    mDataBinding.tvPercent.setText(mDataBinding.sbLight.getProgress() + "");
                    break;
                case 1:
                    mDataBinding.sbLight.setVisibility(View.GONE);
                    mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                    mDataBinding.sbSaturation.setVisibility(View.GONE);
                    mDataBinding.tvPercent.setText(mDataBinding.sbContrast.getProgress() + "");
                    break;
                case 2:
                    mDataBinding.sbLight.setVisibility(View.GONE);
                    mDataBinding.sbContrast.setVisibility(View.GONE);
                    mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                    mDataBinding.tvPercent.setText(mDataBinding.sbSaturation.getProgress() + "");
                    break;
            }

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mDataBinding.tvPercent.setText(progress + "");
        switch (seekBar.getId()) {
            case R.id.sbLight:
                mBrightness = calSeekBarRealValue(mDataBinding.sbLight, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
                break;
            case R.id.sbContrast:
                mContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
                break;
            case R.id.sbSaturation:
                mSaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
