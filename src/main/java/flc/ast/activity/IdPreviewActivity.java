/*
 * Shows a finished picture and, on save, writes it to the app's internal files and to the device
 * album, then closes the chain of editing screens behind it. The bitmap arrives through the static
 * sPhotoBitmap, which either start overload sets before launching. The "type" extra picks the
 * internal folder, and the optional "quality" extra sets the JPEG quality and the album format.
 * Restart and the title both just go back. When this activity is destroyed it recycles the shared
 * bitmap, so a bitmap passed to start cannot be drawn from elsewhere after that.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdPreviewBinding;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class IdPreviewActivity extends BaseAc<ActivityIdPreviewBinding> {

    /**
     * True files the save under idFolder, false under otherFolder.
     */
    private boolean mHasIdType;
    /**
     * Defaults to 100 when the caller used the start overload without a quality.
     */
    private int mQuality;
    /**
     * Handed over statically rather than in the Intent. A later start call replaces it for any
     * instance still showing it.
     */
    private static Bitmap sPhotoBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_id_preview;
    }

    @Override
    public void initView() {
        mHasIdType = getIntent().getBooleanExtra("type", false);
        mQuality = getIntent().getIntExtra("quality", 100);
        mDataBinding.tvTitle.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

    }

    @Override
    public void initData() {
        Glide.with(this).load(sPhotoBitmap).into(mDataBinding.ivImg);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvTitle) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivRestart) {
            onBackPressed();
        } else if (id == R.id.ivSave) {
            String fileFormat = "JPG";
            // The name is the current time in milliseconds plus ".JPG", so saves made at different
            // moments get different names.
            String fileName = "" + System.currentTimeMillis() + "." + fileFormat;
            boolean saved;
            // Both branches save a JPEG at mQuality; only the folder differs.
            if (mHasIdType) {
                saved = ImageUtils.save(sPhotoBitmap, FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/idFolder/" + fileName), Bitmap.CompressFormat.JPEG, mQuality, false);
            } else {
                saved = ImageUtils.save(sPhotoBitmap, FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/otherFolder/" + fileName), Bitmap.CompressFormat.JPEG, mQuality, false);
            }
            // A screen that gave a quality gets the same JPEG in the album.
            if (!saved || ImageUtils.save2Album(sPhotoBitmap, getIntent().hasExtra("quality") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, mQuality) == null) {
                ToastUtils.showShort(R.string.save_failure);
                return;
            }
            ToastUtils.showShort(R.string.save_success_hint);
            // Goes back first, then finishes each listed screen that is still in the stack.
            // ClassifyListActivity is not among them, so it stays open.
            onBackPressed();
            // Close the editing screens still left in the stack
            if (ActivityUtils.isActivityExistsInStack(MadeIdActivity.class)) {
                ActivityUtils.finishActivity(MadeIdActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(PicBeautifulActivity.class)) {
                ActivityUtils.finishActivity(PicBeautifulActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(PhotoAdjustActivity.class)) {
                ActivityUtils.finishActivity(PhotoAdjustActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(WaterMarkActivity.class)) {
                ActivityUtils.finishActivity(WaterMarkActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(IDCompressActivity.class)) {
                ActivityUtils.finishActivity(IDCompressActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(RangeCompressActivity.class)) {
                ActivityUtils.finishActivity(RangeCompressActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(PhotoFontActivity.class)) {
                ActivityUtils.finishActivity(PhotoFontActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(MultiplyMergerActivity.class)) {
                ActivityUtils.finishActivity(MultiplyMergerActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(PhotoMosaicActivity.class)) {
                ActivityUtils.finishActivity(PhotoMosaicActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(SelectPhotoActivity.class)) {
                ActivityUtils.finishActivity(SelectPhotoActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(SizeEditActivity.class)) {
                ActivityUtils.finishActivity(SizeEditActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(CameraActivity.class)) {
                ActivityUtils.finishActivity(CameraActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(PhotoEditActivity.class)) {
                ActivityUtils.finishActivity(PhotoEditActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(PhotoSizeEditActivity.class)) {
                ActivityUtils.finishActivity(PhotoSizeEditActivity.class);
            }
        }
    }

    /**
     * With this overload the internal save uses quality 100 and the album copy is PNG.
     */
    public static void start(Context context, boolean hasIdType, Bitmap photoBitmap) {
        Intent intent = IntentUtil.getIntent(context, IdPreviewActivity.class);
        sPhotoBitmap = photoBitmap;
        intent.putExtra("type", hasIdType);
        context.startActivity(intent);
    }

    /** For the compress screens: the picture is saved as a JPEG of this quality, the size they chose. */
    public static void start(Context context, boolean hasIdType, Bitmap photoBitmap, int quality) {
        Intent intent = IntentUtil.getIntent(context, IdPreviewActivity.class);
        sPhotoBitmap = photoBitmap;
        intent.putExtra("type", hasIdType);
        intent.putExtra("quality", quality);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static field is not cleared here, so it still refers to the recycled bitmap until
        // the next start call replaces it.
        if (sPhotoBitmap != null) {
            BitmapUtil.recycle(sPhotoBitmap);
        }
    }

}
