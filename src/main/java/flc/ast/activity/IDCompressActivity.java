/*
 * Lets the user choose a compression level for one image file, passed in as the "path" extra by
 * start, and shows an estimated output size. On save it re-encodes the image and hands the result
 * to IdPreviewActivity. Each seek bar move updates two shared fields: mQuality, the JPEG quality
 * used on save, and mResolutionScale, used only for the size estimate. Until the bar is moved,
 * quality stays at 100 and the estimate equals the original size.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdcompressBinding;

import java.io.ByteArrayOutputStream;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.ProgressConvertUtil;

public class IDCompressActivity extends BaseAc<ActivityIdcompressBinding> {

    private String mPhotoPath;
    /**
     * JPEG quality for the save. It is 100 until the seek bar first moves, then the raw progress
     * value.
     */
    private int mQuality;
    /**
     * Factor applied to the original file length for the displayed size. It starts at 1, so an
     * untouched bar shows the full size.
     */
    private float mResolutionScale = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_idcompress;
    }

    @Override
    public void initView() {
        mPhotoPath = getIntent().getStringExtra("path");
        mQuality = 100;
        mDataBinding.tvTitle.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.sbCompress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The scale is computed from progress with the bounds 0.1 and 1 and MAX_PROGRESS,
                // while quality takes the progress unchanged. Both are updated on every move
                // before the label refreshes.
                mResolutionScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1f, MAX_PROGRESS);
                mDataBinding.tvProgress.setText(progress + "%");
                mQuality = progress;
                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private static final int MAX_PROGRESS = 90;

    @Override
    public void initData() {
        Glide.with(this).load(mPhotoPath).into(mDataBinding.ivImg);
        // Both size labels start at the original size, since no compression has been chosen yet.
        mDataBinding.tvOriginalSize.setText(FileUtils.getSize(mPhotoPath));
        mDataBinding.tvCompressSize.setText(FileUtils.getSize(mPhotoPath));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvTitle) {
            onBackPressed();
            // Also finishes SelectPhotoActivity, so leaving this screen skips back over the
            // picker.
            ActivityUtils.finishActivity(SelectPhotoActivity.class);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            Bitmap bitmap = ImageUtils.getBitmap(mPhotoPath);
            byte[] bytes = null;
            // Re-encode as JPEG with the chosen quality
            if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, mQuality, baos);
                bytes = baos.toByteArray();
            }
            // If the file could not be decoded, or encoding produced no bytes, compressedBitmap
            // stays null and the preview is still started with null.
            Bitmap compressedBitmap = null;
            if (bytes != null && bytes.length != 0) {
                compressedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            // hasIdType false sends the preview's save to otherFolder. Passing mQuality makes the
            // preview save a JPEG at that same quality.
            IdPreviewActivity.start(mContext, false, compressedBitmap, mQuality);
        }
    }

    private void updateCompressFileSize() {
        // Original length times the scale. For example, a 200000-byte file at scale 0.5 shows
        // 100000 bytes, formatted to two decimals in a fitting unit.
        String formatFileSize = ConvertUtils.byte2FitMemorySize((long) (FileUtils.getLength(mPhotoPath) * mResolutionScale), 2);
        mDataBinding.tvCompressSize.setText(formatFileSize);
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, IDCompressActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
