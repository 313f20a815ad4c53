/*
 * Scales a photo down until its JPEG size falls inside a range the user enters in KB, then opens
 * the preview with that picture. initData shows the photo and its file size. On save, the two
 * bounds are read and checked against each other and against the file's size in KB, and then a
 * halving search over the scale factor looks for the largest picture whose JPEG at quality 100
 * fits the range. The chosen bitmap goes to IdPreviewActivity with quality 100.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRangeCompressBinding;

import java.io.ByteArrayOutputStream;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class RangeCompressActivity extends BaseAc<ActivityRangeCompressBinding> {

    /**
     * File path from the "path" extra set by start.
     */
    private String mPhotoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_range_compress;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mPhotoPath = getIntent().getStringExtra("path");
        mDataBinding.tvTitle.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvSize.setText(FileUtils.getSize(mPhotoPath));
        Glide.with(this).load(mPhotoPath).into(mDataBinding.ivImage);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            // Leaving by the title also closes SelectPhotoActivity, so going back does not land on
            // the picker.
            if (v.getId() == R.id.tvTitle) {
                onBackPressed();
                com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectPhotoActivity.class);
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (R.id.ivSave == v.getId()) {
            //保存图片
            String maxSize = mDataBinding.etMax.getText().toString();
            String minSize = mDataBinding.etMin.getText().toString();
            // Both fields must hold text before anything is parsed.
            if (TextUtils.isEmpty(maxSize) || TextUtils.isEmpty(minSize)) {
                ToastUtils.showShort(getString(R.string.please_input_rang_size_text));
                return;
            }
            int max;
            int min;
            try {
                max = Integer.valueOf(mDataBinding.etMax.getText().toString());
                min = Integer.valueOf(mDataBinding.etMin.getText().toString());
            } catch (NumberFormatException e) {
                // Too large for an int, so beyond the photo's size too.
                ToastUtils.showShort(R.string.min_hint);
                return;
            }
            // Equal bounds pass, asking for one exact size in KB.
            if (max < min) {
                ToastUtils.showShort(getString(R.string.max_min_hint));
                return;
            }
            // The photo's size in KB, the unit of both bounds.
            int size = (int) (FileUtils.getLength(mPhotoPath) / 1024);
            // Both bounds must be no larger than that size.
            if (min > size || max > size) {
                ToastUtils.showShort(R.string.min_hint);
                return;
            }

            Bitmap bitmap = ImageUtils.getBitmap(mPhotoPath);
            Bitmap photoBitmap = null;
            // A bitmap that failed to decode or has a zero dimension skips the search.
            if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
                // Halving search for the largest scale whose JPEG at quality 100, as the preview
                // saves it, is at most max KB; that picture is taken if it is at least min KB.
                float low = 0, high = 1;
                // At most ten steps, and the loop ends as soon as low reaches 1, i.e. when the
                // full-size JPEG already fits under max. Example with max 200: full size is 800
                // KB, so high = 1; scale 0.5 gives 210 KB, so high = 0.5; scale 0.25 gives 60 KB,
                // so low = 0.25, and that picture is kept if 60 ≥ min.
                for (int i = 0; i < 10 && low < 1; i++) {
                    float scale = i == 0 ? 1 : (low + high) / 2;
                    // Each side is at least one pixel, so a very small scale never asks for a
                    // zero-sized bitmap.
                    Bitmap scaled = ImageUtils.scale(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                            Math.max(1, Math.round(bitmap.getHeight() * scale)));
                    //压缩
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    scaled.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    if (baos.size() / 1024 > max) {
                        high = scale;
                    } else {
                        low = scale;
                        // A picture that fits under max but is below min becomes the new lower
                        // bound but is not kept, so a scaled bitmap found earlier stays the
                        // choice.
                        photoBitmap = baos.size() / 1024 >= min ? scaled : photoBitmap;
                    }
                }
                // No size in the search fell inside the range.
                if (photoBitmap == null) {
                    ToastUtils.showShort(R.string.min_hint);
                    return;
                }
            }
            // The first argument is true here, where the other screens pass false, and 100 matches
            // the quality the sizes were measured at.
            IdPreviewActivity.start(mContext, true, photoBitmap, 100);
        }
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, RangeCompressActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
