/*
 * Shows a vertical list of photo size presets, and each tap leads to photo selection for the
 * chosen preset. The presets are built in getEditData from a string array of titles plus fixed
 * pixel sizes and width-to-height ratios. A tap first requests the image-and-video permission and,
 * once it is granted, opens SelectPhotoActivity with the tapped position, so the chosen preset
 * goes on to the picker.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.SizeAdapter;
import flc.ast.bean.SizeBean;
import flc.ast.databinding.ActivityPhotoSizeEditBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PhotoSizeEditActivity extends BaseAc<ActivityPhotoSizeEditBinding> {

    private SizeAdapter mSizeAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_size_edit;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.tvBack.setOnClickListener(this);
        //编辑照片
        mDataBinding.rvSize.setLayoutManager(new LinearLayoutManager(mContext));
        mSizeAdapter = new SizeAdapter();
        mDataBinding.rvSize.setAdapter(mSizeAdapter);
        // The activity itself is the click listener, and taps reach onItemClickCallback.
        mSizeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getEditData();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            // Back is handled here; other ids are handed to the base class's onClick.
            if (v.getId() == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    //编辑照片数据
    private void getEditData() {
        // Titles are read by index 0 to 5, so the resource array needs at least six entries in
        // this order.
        String[] editTitles = getResources().getStringArray(R.array.size_edit_classify);
        List<SizeBean> sizeBeans = new ArrayList<>();
        // The first entry has zero width and height and ratio -1, unlike the fixed presets after
        // it.
        sizeBeans.add(new SizeBean(editTitles[0], 0, 0, -1f));
        sizeBeans.add(new SizeBean(editTitles[1], 600, 600, 1f));
        // The ratio is width over height, e.g. 800 / 600 = 4/3 ≈ 1.33; the portrait entries swap
        // both sizes and so invert the ratio.
        sizeBeans.add(new SizeBean(editTitles[2], 800, 600, 4 / 3f));
        sizeBeans.add(new SizeBean(editTitles[3], 600, 800, 3 / 4f));
        sizeBeans.add(new SizeBean(editTitles[4], 1280, 720, 16 / 9f));
        sizeBeans.add(new SizeBean(editTitles[5], 720, 1280, 9 / 16f));
        mSizeAdapter.setList(sizeBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkPermissionHelper
                .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.size_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The position is passed on unchanged, so it indexes the preset list in
                        // the order built by getEditData.
                        SelectPhotoActivity.startForSize(mContext, 13, position);
                    }
                }).request();
    }
}
