/*
 * Applies face beautification to one photo and lets the user compare it with the original and save
 * it. initData loads the file from the "path" extra as a Uri and shows it. The text switch runs
 * openSpecialEffect, which sends that Uri to the vision AI facePretty call, or closeSpecialEffect,
 * which shows the original again. Holding the compare button shows the original while pressed and
 * the beautified bitmap on release. Saving passes a copy of the beautified bitmap to
 * IdPreviewActivity, but only while the effect is on.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicBeautifulBinding;
import flc.ast.view.TextSwitch;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class PicBeautifulActivity extends BaseAc<ActivityPicBeautifulBinding> {

    private String mPhotoPath;

    /**
     * File Uri built from mPhotoPath in initData; the original image is reloaded from it and it is
     * what the beautify call receives.
     */
    private Uri mSelPicUri;
    //是否开启特效
    private boolean hasOpenSpecialEffect = false;

    //新头像图片
    public Bitmap mSpecialEffectBmp;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_beautiful;
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(this);
        mPhotoPath = getIntent().getStringExtra("path");
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The event is consumed even when the effect is off, so the button then has no
                // visible effect.
                if (!hasOpenSpecialEffect) {
                    return true;
                }
                int action = event.getAction();
                switch (action) {
                    // While pressed the original is shown, and on release the beautified bitmap
                    // returns.
                    case MotionEvent.ACTION_DOWN:
                        Glide.with(mDataBinding.ivImage).load(mSelPicUri).into(mDataBinding.ivImage);
                        break;
                    case MotionEvent.ACTION_UP:
                        mDataBinding.ivImage.setImageBitmap(mSpecialEffectBmp);
                        break;
                }
                return true;
            }
        });
        mDataBinding.textSwitch.setListener(new TextSwitch.Listener() {
            @Override
            public void onOpen() {
                openSpecialEffect();
            }

            @Override
            public void onClose() {
                closeSpecialEffect();
            }
        });
    }

    @Override
    public void initData() {
        mSelPicUri = UriUtils.file2Uri(FileUtils.getFileByPath(mPhotoPath));
        Glide.with(mDataBinding.ivImage).load(mSelPicUri).into(mDataBinding.ivImage);
        hasOpenSpecialEffect = false;
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                // Saving needs both the flag and a bitmap; otherwise a no-change hint is shown.
                if (hasOpenSpecialEffect && mSpecialEffectBmp != null) {
                    // A copy: the preview recycles its picture when it closes, while this screen
                    // still shows the result.
                    IdPreviewActivity.start(mContext, false, mSpecialEffectBmp.copy(mSpecialEffectBmp.getConfig(), false));
                } else {
                    ToastUtils.showShort(R.string.no_change_hint);
                }
                break;
        }
    }

    /**
     * 开启美颜
     */
    public final void openSpecialEffect() {
        stark.common.base.ResultCallback callback = new stark.common.base.ResultCallback() {
            @Override
            public void onResult(boolean succ, String msg, @Nullable Object obj) {
                // The result object is cast to a Bitmap, and succ and msg are not read.
                Bitmap newBmp = (Bitmap) obj;
                // The progress dialog is closed whether or not a bitmap came back.
                dismissDialog();
                // The success tip, the displayed image and the flag change only when a bitmap
                // came back.
                if (newBmp != null) {
                    ToastUtils.showShort(R.string.change_success_hint);
                    mSpecialEffectBmp = newBmp;
                    mDataBinding.ivImage.setImageBitmap(newBmp);
                    hasOpenSpecialEffect = true;
                }
            }
        };
        showDialog(getString(R.string.handle_req_hint));
        // Each time the switch opens, a new beautify request is sent for the original Uri.
        ApiManager.visionAiApi().facePretty(this, mSelPicUri, callback);
    }

    public final void closeSpecialEffect() {
        if (mSelPicUri != null) {
            Glide.with(mDataBinding.ivImage).load(mSelPicUri).into(mDataBinding.ivImage);
        }
        // The beautified bitmap stays in memory, but with the flag false saving reports no change
        // and compare does nothing.
        hasOpenSpecialEffect = false;
    }

    /**
     * 开启
     */
    public static void start(Activity activity, String path) {
        // The caller is finished after the start, so going back from here skips it.
        Intent intent = IntentUtil.getIntent(activity, PicBeautifulActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
        activity.finish();
    }
}
