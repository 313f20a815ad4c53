/*
 * Overlays editable text on a photo as a watermark and exports the result. The photo is shown in
 * an StkWatermarkImgView; typing in etName sets the text, two seek bars set its alpha and size,
 * one list picks a layout style and another picks one of five fixed colors. Saving renders the
 * view itself to a bitmap, so the export matches what is on screen, and passes that bitmap to
 * IdPreviewActivity.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.customview.img.StkWatermarkImgView;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.AngleAdapter;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.databinding.ActivityWaterMarkBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class WaterMarkActivity extends BaseAc<ActivityWaterMarkBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Titles come from the angle_classify array; positions 0 to 2 map to watermark styles in
     * onItemClickCallback.
     */
    private AngleAdapter mAngleAdapter;
    private BgColorAdapter mColorAdapter;
    private String mPhotoPath;

    /**
     * Five colors in display order; tapping one passes the int at that position straight to the
     * watermark view.
     */
    private void getColorData() {
        List<Integer> list = new ArrayList<>();
        list.add(Color.parseColor("#FFFFFF"));
        list.add(Color.parseColor("#000000"));
        list.add(Color.parseColor("#659CFF"));
        list.add(Color.parseColor("#F72323"));
        list.add(Color.parseColor("#B3B3B3"));
        mColorAdapter.setList(list);
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, WaterMarkActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        String[] angleTitles = getResources().getStringArray(R.array.angle_classify);
        List<String> list = Arrays.asList(angleTitles);
        mAngleAdapter.setList(list);
        getColorData();
        // initData relies on mAngleAdapter and mColorAdapter, which initView creates.
        Glide.with(this).load(mPhotoPath).into(mDataBinding.watermarkImg);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mPhotoPath = getIntent().getStringExtra("path");
        mDataBinding.tvTitle.setOnClickListener(this);
        mAngleAdapter = new AngleAdapter();
        mAngleAdapter.setOnItemClickListener(this);
        mDataBinding.rvAngle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvAngle.setAdapter(mAngleAdapter);
        mColorAdapter = new BgColorAdapter();
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.sbAlpha.setOnSeekBarChangeListener(this);
        mDataBinding.sbSize.setOnSeekBarChangeListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the watermark follows the field text, including when
                // the field is cleared to empty.
                mDataBinding.watermarkImg.setWatermarkText(s.toString());
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            int id = view.getId();
            if (id == R.id.tvTitle) {
                onBackPressed();
                // Leaving also finishes SelectPhotoActivity, so going back does not land on the
                // picker again.
                com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectPhotoActivity.class);
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            // Captures the view as drawn, with its current text, style, color, alpha and size.
            Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.watermarkImg);
            IdPreviewActivity.start(mContext, false, bitmap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AngleAdapter) {
            mAngleAdapter.selectedPosition = position;
            mAngleAdapter.notifyDataSetChanged();
            // Only the first three positions set a style; a tap on any other position still moves
            // the highlight but keeps the current style.
            switch (position) {
                case 0:
                    mDataBinding.watermarkImg.setStyle(StkWatermarkImgView.Style.ZUO_XIE);
                    break;
                case 1:
                    mDataBinding.watermarkImg.setStyle(StkWatermarkImgView.Style.HORIZONTAL);
                    break;
                case 2:
                    mDataBinding.watermarkImg.setStyle(StkWatermarkImgView.Style.VERTICAL);
                    break;
            }
        } else {
            mColorAdapter.selectedPosition = position;
            mColorAdapter.notifyDataSetChanged();
            mDataBinding.watermarkImg.setTextColor(mColorAdapter.getItem(position));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.sbAlpha) {
            // Progress is passed directly as the alpha value, so its range is set by the seek
            // bar's maximum in the layout.
            mDataBinding.watermarkImg.setTextAlpha(progress);
        } else if (id == R.id.sbSize) {
            // Size progress is treated as sp and converted to pixels; for example, progress 20 at
            // a font scale of 2.0 gives 40 px.
            mDataBinding.watermarkImg.setTextSize(SizeUtils.sp2px(progress));
        }
    }

    /**
     * Required by the listener interface; nothing happens when a touch starts or stops.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_water_mark;
    }
}
