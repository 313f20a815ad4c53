/*
 * Crops the image at the "path" extra to one of six preset aspect ratios, chosen by the "pos"
 * extra, and hands the crop to IdPreviewActivity. initView reads both extras. initData then builds
 * the preset list, and onShow loads the image into ivImage and, after layout, fits the crop frame
 * to the drawn bitmap. The output button runs applyCropImage, which maps the crop frame back to
 * image pixels in the background.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.bean.SizeBean;
import flc.ast.databinding.ActivityPhotoEditBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoEditActivity extends BaseAc<ActivityPhotoEditBinding> {
    /**
     * Indexed by mSelIndex, so the order built in getEditData is what pos values refer to.
     */
    private List<SizeBean> mSizeBeanList;
    private String mPhotoPath;
    public CropImageView mCropView;
    /**
     * Read from the pos extra with 0 as default; onShow indexes mSizeBeanList with it, so it must
     * fall within the six presets.
     */
    private int mSelIndex;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_edit;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mPhotoPath = getIntent().getStringExtra("path");
        mSelIndex = getIntent().getIntExtra("pos", 0);
        mSizeBeanList = new ArrayList<>();
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.ivOutPut.setOnClickListener(this);
    }

    private void getEditData() {
        String[] titles = getResources().getStringArray(R.array.size_edit_classify);
        // Titles are taken by index from size_edit_classify, which must hold at least six entries.
        // The first preset has 0x0 pixels and ratio -1F, while the others use width over height,
        // e.g. 800/600 gives 4/3.
        mSizeBeanList.add(new SizeBean(titles[0], 0, 0, -1F));
        mSizeBeanList.add(new SizeBean(titles[1], 600, 600, 1 / 1F));
        mSizeBeanList.add(new SizeBean(titles[2], 800, 600, 4 / 3F));
        mSizeBeanList.add(new SizeBean(titles[3], 600, 800, 3 / 4F));
        mSizeBeanList.add(new SizeBean(titles[4], 1280, 720, 16 / 9F));
        mSizeBeanList.add(new SizeBean(titles[5], 720, 1280, 9 / 16F));
        onShow();
        mDataBinding.tvTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }

    private void onShow() {
        // mCropView is assigned only here, so applyCropImage depends on onShow having run.
        mCropView = mDataBinding.cropImgView;
        mDataBinding.ivImage.setImageBitmap(ImageUtils.getBitmap(mPhotoPath));
        mDataBinding.ivImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivImage.setScaleEnabled(false);
        //跟原始裁剪框大小一致
        mDataBinding.ivImage.post(new Runnable() {
            @Override
            public void run() {
                RectF bitmapRect = mDataBinding.ivImage.getBitmapRect();
                mDataBinding.cropImgView.setCropRect(bitmapRect);//跟原始裁剪框大小一致
                //根据比例裁剪框
                mCropView.b(mDataBinding.ivImage.getBitmapRect(), mSizeBeanList.get(mSelIndex).getRatioRate());
            }
        });
        // Index 0 keeps the layout's own title and description; index 2, for example, shows
        // titles[2] and "800x600px".
        if (mSelIndex != 0) {
            mDataBinding.tvTitle.setText(mSizeBeanList.get(mSelIndex).getTitle());
            mDataBinding.tvDesc.setText(mSizeBeanList.get(mSelIndex).getWidthPx() + "x" + mSizeBeanList.get(mSelIndex).getHeightPx() + "px");
        }
    }

    /**
     * initView reads both extras back under the same keys.
     */
    public static void start(Context context, String path, int pos) {
        Intent intent = IntentUtil.getIntent(context, PhotoEditActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getEditData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            // Leaves this screen and also finishes any open SelectPhotoActivity.
            case R.id.tvBack:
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
            case R.id.ivOutPut:
                applyCropImage();
                break;
        }
    }

    /**
     * The crop rect from the view is mapped through the inverse of the image view matrix. The mapped
     * bounds then cut the result of ImageUtils.getBitmap(mPhotoPath).
     */
    public void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF cropRectF = mCropView.getCropRect();
                // Inverting the view matrix turns view coordinates into bitmap pixels. If the
                // image is drawn at half size, a 300-pixel-wide frame covers 600 source pixels.
                // The int casts then truncate each edge and size.
                Matrix matrix = mDataBinding.ivImage.getImageViewMatrix();
                Matrix inverseMatrix = new Matrix();
                matrix.invert(inverseMatrix);
                inverseMatrix.mapRect(cropRectF);
                Bitmap bitmap = Bitmap.createBitmap(ImageUtils.getBitmap(mPhotoPath), (int) cropRectF.left, (int) cropRectF.top,
                    (int) cropRectF.width(), (int) cropRectF.height());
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
}
