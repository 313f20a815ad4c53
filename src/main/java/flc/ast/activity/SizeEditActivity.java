/*
 * Resizes a photo to a preset ID-photo pixel size. Presets are read from the idPhoto.json asset
 * and parsed with Gson into classifications; three of them are kept in mClassifyBeanList, each
 * tied to a tab in a horizontal title list, and the chosen tab's presets fill a second horizontal
 * list. On output the photo is scaled to the selected preset's pixel width and height. It is then
 * either saved to the album and reopened in MadeIdActivity when the hasShot flag is set, or handed
 * as a bitmap to IdPreviewActivity.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.SizeEditAdapter;
import flc.ast.adapter.TabTitleAdapter;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivitySizeEditBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.IntentUtil;

public class SizeEditActivity extends BaseAc<ActivitySizeEditBinding> {

    private SizeEditAdapter mSizeEditAdapter;
    private TabTitleAdapter mTitleAdapter;

    /**
     * Classifications in tab order; tab position n shows the presets of entry n, so this order has
     * to line up with the size_title array.
     */
    private List<ClassifyBean> mClassifyBeanList;
    private String mPhotoPath;
    /**
     * Read from the "type" extra, defaulting to false; it decides which screen receives the scaled
     * output.
     */
    private boolean mHasShot;

    private void getData() {
        // A failure to read the asset is swallowed, which leaves both lists empty.
        try {
            InputStream inputStream = mContext.getAssets().open("idPhoto.json");
            String json = IOUtil.readStream2Str(inputStream);
            List<ClassifyBean> classifyBeanList = GsonUtils.fromJson(json, new TypeToken<List<ClassifyBean>>() {
            }.getType());
            if (!CollectionUtils.isEmpty(classifyBeanList)) {
                // Only three of the classifications in the asset file are offered
                mClassifyBeanList.add(classifyBeanList.get(1));
                mClassifyBeanList.add(classifyBeanList.get(0));
                mClassifyBeanList.add(classifyBeanList.get(8));
                // The screen opens showing the presets of the first kept classification.
                mSizeEditAdapter.setList(mClassifyBeanList.get(0).getIdPhotos());
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * hasShot is stored under the "type" key and read back as a boolean in initView.
     */
    public static void start(Context context, String path, boolean hasShot) {
        Intent intent = IntentUtil.getIntent(context, SizeEditActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", hasShot);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        Glide.with(this).load(mPhotoPath).into(mDataBinding.firstImage);
        // getData needs mClassifyBeanList and mSizeEditAdapter, which initView creates.
        getData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mHasShot = getIntent().getBooleanExtra("type", false);
        mClassifyBeanList = new ArrayList<>();
        mPhotoPath = getIntent().getStringExtra("path");
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.ivOutPut.setOnClickListener(this);
        mDataBinding.secondList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mTitleAdapter = new TabTitleAdapter();
        mDataBinding.secondList.setAdapter(mTitleAdapter);
        mTitleAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.size_title)));
        mTitleAdapter.setOnItemClickListener(this);
        mDataBinding.firstList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mSizeEditAdapter = new SizeEditAdapter();
        mDataBinding.firstList.setAdapter(mSizeEditAdapter);
        mSizeEditAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            int id = view.getId();
            if (id == R.id.tvBack) {
                // After leaving this screen, SelectPhotoActivity and CameraActivity are also
                // finished if they are on the stack, so going back skips the picker and the
                // camera.
                onBackPressed();
                if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(SelectPhotoActivity.class)) {
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectPhotoActivity.class);
                }
                if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(CameraActivity.class)) {
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(CameraActivity.class);
                }
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivOutPut) {
            // Reads the adapter's selectedPosition, which a tab switch resets to 0, so it points
            // into the list currently shown.
            int pixelW = mSizeEditAdapter.getItem(mSizeEditAdapter.selectedPosition).getPixelW();
            int pixelH = mSizeEditAdapter.getItem(mSizeEditAdapter.selectedPosition).getPixelH();
            // Scales to the exact preset size without keeping the aspect ratio; for example, a
            // preset with pixelW 300 and pixelH 400 gives a 300×400 bitmap whatever the source
            // proportions.
            Bitmap bitmap = ImageUtils.scale(ImageUtils.getBitmap(mPhotoPath), pixelW, pixelH);
            if (mHasShot) {
                // save2Album writes a PNG and returns its File, whose path is what MadeIdActivity
                // loads next.
                File bitmapFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                MadeIdActivity.start(mContext, bitmapFile.getPath(), getString(R.string.photo_made_title));
            } else {
                IdPreviewActivity.start(mContext, false, bitmap);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TabTitleAdapter) {
            mTitleAdapter.selectedPosition = position;
            mTitleAdapter.notifyDataSetChanged();
            // Switching tabs swaps the preset list and resets the preset selection to the first
            // item, so the old index cannot run past the end of a shorter list.
            mSizeEditAdapter.setList(mClassifyBeanList.get(position).getIdPhotos());
            mSizeEditAdapter.selectedPosition = 0;
            mSizeEditAdapter.notifyDataSetChanged();
        } else {
            mSizeEditAdapter.selectedPosition = position;
            mSizeEditAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_size_edit;
    }
}
