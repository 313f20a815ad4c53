/*
 * Shows one saved image full screen from a file path passed in the launching Intent, with buttons
 * to go back, delete the file after a confirm dialog, show its details in an InfoDialog, or copy
 * it to the public album. initView reads the path and wires the four buttons, and initData then
 * loads the image, so initData relies on the path already having been read.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRecordDetailBinding;
import flc.ast.dialog.InfoDialog;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;

public class RecordDetailActivity extends BaseAc<ActivityRecordDetailBinding> {

    /**
     * File path from the "path" extra, shared by the image load, the delete, the info dialog and
     * the save.
     */
    private String mPhotoPath;

    /**
     * The dialog receives the path through a field set before show(), so the path is in place when
     * the dialog is displayed.
     */
    private void showInfoDialog() {
        InfoDialog infoDialog = new InfoDialog(mContext);
        infoDialog.path = mPhotoPath;
        infoDialog.show();
    }

    /**
     * The path is stored under the "path" key, which initView reads back.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, RecordDetailActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        Glide.with(this).load(mPhotoPath).into(mDataBinding.ivImg);
    }

    @Override
    public void initView() {
        mPhotoPath = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivInfo.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that arrive in quick succession are dropped, so a double tap cannot open two
        // confirm dialogs.
        if (!FastClickUtil.isFastClick()) {
            int id = view.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.ivDelete) {
                DialogUtil.asConfirm(mContext, getString(R.string.prompt_hint), getString(R.string.delete_hint), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Deletion happens only inside the confirm callback; afterwards the screen
                        // closes because the image it shows no longer exists.
                        FileUtils.delete(mPhotoPath);
                        ToastUtils.showShort(getString(R.string.delete_success));
                        onBackPressed();
                    }
                }).show();
            } else if (id == R.id.ivInfo) {
                showInfoDialog();
            } else {
                // ivSave is not matched here and is passed to the base class; its action is in
                // onClickCallback.
                super.onClick(view);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            // Copies the private file to the public album; the toast follows without checking the
            // result of the copy.
            FileP2pUtil.copyPrivateImgToPublic(mContext, mPhotoPath);
            ToastUtils.showShort(R.string.save_to_local_album_hint);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_record_detail;
    }
}
