package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.a;
import com.blankj.utilcode.util.p;
import com.blankj.utilcode.util.t;
import com.blankj.utilcode.util.y;
import com.bumptech.glide.Glide;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdPreviewBinding;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class IdPreviewActivity extends BaseAc<ActivityIdPreviewBinding> {

    private boolean mHasIdType;
    private static Bitmap sPhotoBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_id_preview;
    }

    @Override
    public void initView() {
        mHasIdType = getIntent().getBooleanExtra("type", false);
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
            String fileName = "" + System.currentTimeMillis() + "." + fileFormat;
            if (mHasIdType) {
                t.k(sPhotoBitmap, p.h(y.c() + "/idFolder/" + fileName), Bitmap.CompressFormat.JPEG, 100, false);
            } else {
                t.k(sPhotoBitmap, p.h(y.c() + "/otherFolder/" + fileName), Bitmap.CompressFormat.JPEG, 100, false);
            }
            t.l(sPhotoBitmap, Bitmap.CompressFormat.PNG);
            ToastUtils.b(R.string.save_success_hint);
            onBackPressed();
            // Close the editing screens still left in the stack
            if (a.b(MadeIdActivity.class)) {
                a.a(MadeIdActivity.class);
            }
            if (a.b(PicBeautifulActivity.class)) {
                a.a(PicBeautifulActivity.class);
            }
            if (a.b(PhotoAdjustActivity.class)) {
                a.a(PhotoAdjustActivity.class);
            }
            if (a.b(WaterMarkActivity.class)) {
                a.a(WaterMarkActivity.class);
            }
            if (a.b(IDCompressActivity.class)) {
                a.a(IDCompressActivity.class);
            }
            if (a.b(RangeCompressActivity.class)) {
                a.a(RangeCompressActivity.class);
            }
            if (a.b(PhotoFontActivity.class)) {
                a.a(PhotoFontActivity.class);
            }
            if (a.b(MultiplyMergerActivity.class)) {
                a.a(MultiplyMergerActivity.class);
            }
            if (a.b(PhotoMosaicActivity.class)) {
                a.a(PhotoMosaicActivity.class);
            }
            if (a.b(SelectPhotoActivity.class)) {
                a.a(SelectPhotoActivity.class);
            }
            if (a.b(SizeEditActivity.class)) {
                a.a(SizeEditActivity.class);
            }
            if (a.b(CameraActivity.class)) {
                a.a(CameraActivity.class);
            }
            if (a.b(PhotoEditActivity.class)) {
                a.a(PhotoEditActivity.class);
            }
            if (a.b(PhotoSizeEditActivity.class)) {
                a.a(PhotoSizeEditActivity.class);
            }
        }
    }

    public static void start(Context context, boolean hasIdType, Bitmap photoBitmap) {
        Intent intent = IntentUtil.getIntent(context, IdPreviewActivity.class);
        sPhotoBitmap = photoBitmap;
        intent.putExtra("type", hasIdType);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sPhotoBitmap != null) {
            BitmapUtil.recycle(sPhotoBitmap);
        }
    }

}
