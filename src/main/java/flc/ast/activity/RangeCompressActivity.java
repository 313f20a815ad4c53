package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import java.util.Random;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class RangeCompressActivity extends BaseAc<ActivityRangeCompressBinding> {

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
            if (TextUtils.isEmpty(maxSize) || TextUtils.isEmpty(minSize)) {
                ToastUtils.showShort(getString(R.string.please_input_rang_size_text));
                return;
            }
            int max = Integer.valueOf(mDataBinding.etMax.getText().toString());
            int min = Integer.valueOf(mDataBinding.etMin.getText().toString());
            // Equal bounds are accepted.
            if (max < min) {
                ToastUtils.showShort(getString(R.string.max_min_hint));
                return;
            }
            // Only the digits before the first ".", "K", "B" or "M" are taken and the unit is
            // dropped. "2.5MB" gives 2 and "900KB" gives 900.
            String photoSize = FileUtils.getSize(mPhotoPath);
            int size = 0;
            if (photoSize.contains(".")) {
                int index = photoSize.indexOf(".");
                size = Integer.valueOf(photoSize.substring(0, index));
            } else if (photoSize.contains("K")) {
                int index = photoSize.indexOf("K");
                size = Integer.valueOf(photoSize.substring(0, index));
            } else if (photoSize.contains("B")) {
                int index = photoSize.indexOf("B");
                size = Integer.valueOf(photoSize.substring(0, index));
            } else if (photoSize.contains("M")) {
                int index = photoSize.indexOf("M");
                size = Integer.valueOf(photoSize.substring(0, index));
            }
            // Both bounds must be no larger than that parsed number.
            if (min > size || max > size) {
                ToastUtils.showShort(R.string.min_hint);
                return;
            }

            Bitmap bitmap = ImageUtils.getBitmap(mPhotoPath);
            Bitmap photoBitmap = null;
            Random random = new Random();
            // nextInt(5) yields 0 to 4. BitmapFactory treats values below 1 as 1 and rounds others
            // down to a power of two, so 3 decodes like 2.
            int sampleSize = random.nextInt(5);
            if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                //压缩
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The decode options only apply to decoding, so the bitmap is first encoded to
                // JPEG bytes at quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] bytes = baos.toByteArray();
                photoBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            }
            // photoBitmap stays null when the file could not be read as a bitmap.
            IdPreviewActivity.start(mContext, true, photoBitmap);
        }
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, RangeCompressActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
