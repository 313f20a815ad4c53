/*
 * Lets the user paint a mosaic pattern over a photo and export the result. initView decodes the
 * photo, downsampled, into mRetBitmap and shows it in the zoomable image view, while a horizontal
 * list of mosaic pattern images from the assets feeds the mosaic view through setMosaicBitmap. The
 * pen and eraser buttons switch the mosaic view's mode, and one seek bar edits whichever width
 * belongs to the active tool. On save, applyMosaicImage maps the painted layer back into the
 * decoded bitmap's pixel space through the inverse of the display matrix, and hands the merged
 * bitmap to IdPreviewActivity.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.imgedit.adapter.MosaicImgAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoMosaicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 图片马赛克
 */
public class PhotoMosaicActivity extends BaseAc<ActivityPhotoMosaicBinding> {
    // 资源中的马赛克图片路径
    private static final String ASSET_MOSAIC_DIR = "mosaic";

    /**
     * File path from the "path" extra that start puts in the intent.
     */
    private String mImgPath;
    /**
     * Downsampled decode of the photo: it is both the displayed image and the base that
     * applyMosaicImage paints onto, so the export has this bitmap's size, not the file's.
     */
    private Bitmap mRetBitmap;
    private MosaicImgAdapter mAdapter;
    /**
     * The pen and eraser keep separate widths, so switching tools restores each one's last value
     * on the seek bar.
     */
    private int paintWidth = 10;
    private int eraserWidth = 10;
    /**
     * True while the pen is the active tool and false while the eraser is; it decides which width
     * the seek bar changes.
     */
    private boolean mHasMosaicType = false;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_mosaic;
    }

    @Override
    public void initView() {
        mImgPath = getIntent().getStringExtra("path");
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Half the screen in each dimension is the size limit passed to the decode, which
                // keeps memory low.
                int screenWidth = DensityUtil.getWith(PhotoMosaicActivity.this) / 2;
                int screenHeight = DensityUtil.getHeight(PhotoMosaicActivity.this) / 2;
                emitter.onNext(ImageUtils.getBitmap(mImgPath, screenWidth, screenHeight));
            }

            @Override
            public void accept(Bitmap decodedBitmap) {
                dismissDialog();
                // Kept for applyMosaicImage, which calls Bitmap.createBitmap on it and so needs
                // this decode to have finished.
                mRetBitmap = decodedBitmap;
                mDataBinding.imgViewTouch.setImageBitmap(decodedBitmap);
                mDataBinding.imgViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            }
        });
        initMosaicImgListView();
        //设置拖动条的监听
        mDataBinding.sbWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One seek bar serves both tools: its value goes to paintWidth and the pen width
                // when the pen is active, otherwise to eraserWidth and the eraser width.
                if (mHasMosaicType) {
                    paintWidth = progress;
                    mDataBinding.mosaicView.setWidth(paintWidth);
                } else {
                    eraserWidth = progress;
                    mDataBinding.mosaicView.setEraserWidth(eraserWidth);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Here mHasMosaicType is still false, so a change of progress from these calls reaches the
        // eraser width; both widths start at 10, so the second call makes no further change.
        mDataBinding.sbWidth.setProgress(eraserWidth);
        mDataBinding.sbWidth.setProgress(paintWidth);
        mDataBinding.mosaicView.setWidth(paintWidth);
        mDataBinding.mosaicView.setEraser(false);

        // The adapter was just built by initMosaicImgListView, so the first pattern is selected
        // and loaded as the starting mosaic.
        if (mAdapter != null) {
            mAdapter.setSelectedPosition(0);
            setMosaicBitmap(mAdapter.getItem(0));
        }

        mDataBinding.tvTitle.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivPen.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // After 500 ms a tap on the pen is simulated, so the pen selection, seek bar and view mode
        // go through the same path as a user tap.
        mDataBinding.ivPen.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.ivPen.performClick();
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvTitle) {
                // Leaving by the title also closes SelectPhotoActivity, so going back does not
                // land on the picker.
                onBackPressed();
                com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectPhotoActivity.class);
            } else {
                // Other ids are handed to the base class's onClick.
                super.onClick(v);
            }
        }
    }

    private void initMosaicImgListView() {
        mDataBinding.rvMosaicImg.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvMosaicImg.setLayoutManager(layoutManager);
        // The adapter and its data are built once; later calls only reattach it to the list.
        if (mAdapter == null) {
            mAdapter = new MosaicImgAdapter();
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The list is refreshed only when the selection moves, but the pattern is
                    // loaded again even when the same item is tapped.
                    if (mAdapter.selectedPosition != position) {
                        mAdapter.selectedPosition = position;
                        mAdapter.notifyDataSetChanged();
                    }
                    setMosaicBitmap(mAdapter.getItem(position));
                }
            });
            mAdapter.setNewInstance(loadDatas());
        }
        mDataBinding.rvMosaicImg.setAdapter(mAdapter);
    }

    private List<String> loadDatas() {
        // Asset paths under the mosaic folder, with the asset prefix that lets Glide load them.
        return AssetUtil.getFilePathsWithAssetPrefix(this, ASSET_MOSAIC_DIR);
    }

    private void setMosaicBitmap(String assetPath) {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap mosaicBitmap = null;
                try {
                    // The pattern is loaded synchronously through Glide's submit().get(); errors
                    // are printed and leave mosaicBitmap null.
                    mosaicBitmap = Glide.with(PhotoMosaicActivity.this)
                            .asBitmap()
                            .load(assetPath)
                            .submit()
                            .get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                emitter.onNext(mosaicBitmap);
            }

            @Override
            public void accept(Bitmap mosaicBitmap) {
                // Only a pattern that loaded replaces the one the mosaic view already uses.
                if (mosaicBitmap != null) {
                    mDataBinding.mosaicView.setMosaicBitmap(mosaicBitmap);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                applyMosaicImage();
                break;
            case R.id.ivPen:
                //点击画笔
                mHasMosaicType = true;
                mDataBinding.ivEraser.setSelected(false);
                mDataBinding.ivPen.setSelected(true);
                mDataBinding.sbWidth.setProgress(paintWidth);
                mDataBinding.mosaicView.setEraser(false);
                mDataBinding.mosaicView.setWidth(paintWidth);
                break;
            case R.id.ivEraser:
                //点击橡皮擦
                mHasMosaicType = false;
                mDataBinding.ivEraser.setSelected(true);
                mDataBinding.ivPen.setSelected(false);
                mDataBinding.mosaicView.setEraser(true);
                mDataBinding.sbWidth.setProgress(eraserWidth);
                mDataBinding.mosaicView.setEraserWidth(eraserWidth);
                break;
        }
    }

    public void applyMosaicImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                //获取ImageViewTouch中图像矩阵
                Matrix savedMatrix = mDataBinding.imgViewTouch.getImageViewMatrix();

                // Canvas needs a mutable bitmap, so the decode is copied into a mutable ARGB_8888
                // bitmap before drawing.
                Bitmap resultBit = Bitmap.createBitmap(mRetBitmap);
                resultBit = resultBit.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(resultBit);
                //逆向求出Actribute的基础Matrix
                Matrix baseMatrix = new Matrix();
                // The display matrix maps bitmap pixels to view coordinates, and its inverse maps
                // view coordinates back. With the image shown at scale 2 and offset (100, 50), the
                // inverse has scale 0.5 and offset (-50, -25), so after translate and scale, view
                // point (100, 50) lands on pixel (0, 0).
                savedMatrix.invert(baseMatrix);

                float[] baseValues = new float[9];
                baseMatrix.getValues(baseValues);

                // The translation is cut to whole pixels, and skew entries are not used.
                int dx = (int) baseValues[Matrix.MTRANS_X];
                int dy = (int) baseValues[Matrix.MTRANS_Y];

                float bsx = baseValues[Matrix.MSCALE_X];
                float bsy = baseValues[Matrix.MSCALE_Y];

                // save and restore surround the transform, so the canvas state is reset once the
                // layer is drawn.
                canvas.save();

                canvas.translate(dx, dy);
                canvas.scale(bsx, bsy);

                //关键是马赛克的绘制和锁定
                if (mDataBinding.mosaicView.getPaintBit() != null) {
                    canvas.drawBitmap(mDataBinding.mosaicView.getPaintBit(), 0,
                            0, null);
                }

                canvas.restore();
                emitter.onNext(resultBit);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // The first argument is false here, where RangeCompressActivity passes true.
                IdPreviewActivity.start(mContext, false, bitmap);
            }
        });
    }

    /**
     * Starts the screen for one image file; the path travels in the "path" extra that initView
     * reads.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PhotoMosaicActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
