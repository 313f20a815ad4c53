/*
 * Shows the photo entries of one category as a vertical list. Tapping an entry opens a SizeDialog,
 * from which the user goes on to the camera or to the photo picker. The category comes from the
 * static sClassifyBean, which the caller must set before starting this screen: initView reads its
 * name for the title, and initData hands its photo list to the adapter. Both routes first ask for
 * permissions and start the next screen only after they are granted.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.HotAdapter;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivityClassifyListBinding;
import flc.ast.dialog.SizeDialog;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ClassifyListActivity extends BaseAc<ActivityClassifyListBinding> {
    private HotAdapter mHotAdapter;
    /**
     * This is static so the launching screen can hand over the category without an Intent. It is
     * read in initView and initData, so it must be non-null before this activity is created.
     */
    public static ClassifyBean sClassifyBean;

    @Override
    public int onCreate() {
        return R.layout.activity_classify_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        // The title also works as the back button; see onClick.
        mDataBinding.tvTitle.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mHotAdapter = new HotAdapter();
        mDataBinding.rvList.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(this);
        mDataBinding.tvTitle.setText(sClassifyBean.getName());
    }

    @Override
    public void initData() {
        mHotAdapter.setList(sClassifyBean.getIdPhotos());
    }

    @Override
    public void onClick(View v) {
        // Returns early when isFastClick reports a repeated tap, so a double tap cannot go back
        // twice.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvTitle) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        showSizeDialog(position);
    }

    private void showSizeDialog(final int position) {
        SizeDialog dialog = new SizeDialog(mContext);
        // The dialog gets the tapped entry itself, taken from the adapter at that position.
        dialog.idPhotosBean = mHotAdapter.getItem(position);
        dialog.setListener(new SizeDialog.SizeDialogListener() {
            @Override
            public void onCamera() {
                openCamera();
            }

            @Override
            public void onSelectPhoto() {
                selectPhoto(position);
            }
        });
        dialog.show();
    }

    private void selectPhoto(final int position) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.download_select_pic_hint))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectPhotoActivity.start(mContext, 1);
                }
            })
            .request();
    }

    private void openCamera() {
        // The camera route asks for the image permission plus the camera and microphone.
        // CameraActivity opens only in onGranted, so a denial leaves the user on this list.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO", Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
            .reqPermissionDesc(getString(R.string.req_per1))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    CameraActivity.start(mContext, false);
                }
            })
            .request();
    }
}
