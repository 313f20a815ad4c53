/*
 * Builds an ID-photo editor around one person photo. initView reads the "path" and "title" extras
 * and matches the title against two string resources to pick one of three modes, which decide
 * which adapters exist and which RecyclerView each feeds. initData then starts body segmentation
 * of the photo and fills only the adapters that mode created, so it must run after initView. Item
 * taps recolor the flEdit background or hand a clothes drawable to the sticker view. The save
 * button renders flEdit to a bitmap and opens IdPreviewActivity with it.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.ClothesAdapter;
import flc.ast.adapter.TabTitleAdapter;
import flc.ast.databinding.ActivityMadeIdBinding;
import flc.ast.dialog.ErrorDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class MadeIdActivity extends BaseAc<ActivityMadeIdBinding> {

    private String mPhotoPath;
    /**
     * Besides being shown, this is compared with the clothes-change and background-color title
     * strings to choose the mode, in both initView and initData.
     */
    private String mTitle;
    /**
     * The adapter fields stay null unless the current mode creates them; onItemClickCallback
     * compares adapters by identity, so a null field simply never matches.
     */
    private BgColorAdapter mBgColorAdapter;
    private TabTitleAdapter mTitleAdapter;
    private ClothesAdapter mClothesAdapter, mManClothesAdapter;

    /**
     * Renders the whole flEdit container, background color and sticker view together, into one
     * bitmap in RxUtil's background step, then opens the preview with the flag set to true; a null
     * bitmap opens nothing.
     */
    private void createBitmap() {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flEdit);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    IdPreviewActivity.start(mContext,true,bitmap);
                }
            }
        });
    }

    /**
     * Eight fixed background colors as ARGB ints, which onItemClickCallback passes straight to
     * setBackgroundColor. Needs mBgColorAdapter, which only the background-color and default
     * branches of initView create.
     */
    private void getColorData() {
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FFFFFF"));
        colors.add(Color.parseColor("#000000"));
        colors.add(Color.parseColor("#659CFF"));
        colors.add(Color.parseColor("#F72323"));
        colors.add(Color.parseColor("#A6B2C9"));
        colors.add(Color.parseColor("#46EDEB"));
        colors.add(Color.parseColor("#266287"));
        colors.add(Color.parseColor("#812A15"));
        mBgColorAdapter.setList(colors);
    }

    /**
     * Fills mManClothesAdapter, which only the clothes-mode branch of initView creates and attaches
     * to rvBg.
     */
    private void getManData() {
        List<Integer> manClothes = new ArrayList<>();
        manClothes.add(R.drawable.man_1);
        manClothes.add(R.drawable.man_2);
        manClothes.add(R.drawable.man_3);
        manClothes.add(R.drawable.man_4);
        manClothes.add(R.drawable.man_5);
        manClothes.add(R.drawable.man_6);
        manClothes.add(R.drawable.man_7);
        manClothes.add(R.drawable.man_8);
        manClothes.add(R.drawable.man_9);
        manClothes.add(R.drawable.man_10);
        mManClothesAdapter.setList(manClothes);
    }

    /**
     * Default-mode list where man and woman drawables alternate (man_1, woman_1, man_2 … man_10),
     * nineteen items, since no woman_10 is added here.
     */
    private void getPeopleData() {
        List<Integer> clothes = new ArrayList<>();
        clothes.add(R.drawable.man_1);
        clothes.add(R.drawable.woman_1);
        clothes.add(R.drawable.man_2);
        clothes.add(R.drawable.woman_2);
        clothes.add(R.drawable.man_3);
        clothes.add(R.drawable.woman_3);
        clothes.add(R.drawable.man_4);
        clothes.add(R.drawable.woman_4);
        clothes.add(R.drawable.man_5);
        clothes.add(R.drawable.woman_5);
        clothes.add(R.drawable.man_6);
        clothes.add(R.drawable.woman_6);
        clothes.add(R.drawable.man_7);
        clothes.add(R.drawable.woman_7);
        clothes.add(R.drawable.man_8);
        clothes.add(R.drawable.woman_8);
        clothes.add(R.drawable.man_9);
        clothes.add(R.drawable.woman_9);
        clothes.add(R.drawable.man_10);
        mClothesAdapter.setList(clothes);

    }

    /**
     * Decodes the photo at mPhotoPath, shows a dialog and asks the human API to segment the body.
     * A non-null Bitmap in data is routed through RxUtil, then the dialog closes and the sticker
     * view receives it; a null result, whatever isSuccess says, closes the dialog and shows
     * ErrorDialog instead.
     */
    private void getPersonPhoto(){
        showDialog(getString(R.string.photo_loading_error));
        Bitmap bitmap = ImageUtils.getBitmap(mPhotoPath);
        ApiManager.humanApi().hmBodySegBmp(this, bitmap, new stark.common.base.ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object data) {
                Bitmap result = (Bitmap) data;
                if (result != null){
                    RxUtil.create(new RxUtil.Callback<Bitmap>() {
                        @Override
                        public void doBackground(ObservableEmitter emitter) {
                            emitter.onNext(result);
                        }

                        @Override
                        public void accept(Bitmap bitmap) {
                            dismissDialog();
                            mDataBinding.stickerView.setBitmap(bitmap);
                        }
                    });
                }else {
                    dismissDialog();
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * In clothes mode this woman list feeds rvClothes, while getManData supplies rvBg.
     */
    private void getWomanData() {
        List<Integer> womanClothes = new ArrayList<>();
        womanClothes.add(R.drawable.woman_1);
        womanClothes.add(R.drawable.woman_2);
        womanClothes.add(R.drawable.woman_3);
        womanClothes.add(R.drawable.woman_4);
        womanClothes.add(R.drawable.woman_5);
        womanClothes.add(R.drawable.woman_6);
        womanClothes.add(R.drawable.woman_7);
        womanClothes.add(R.drawable.woman_8);
        womanClothes.add(R.drawable.woman_9);
        womanClothes.add(R.drawable.woman_10);
        mClothesAdapter.setList(womanClothes);

    }

    /**
     * The listener ignores the answer, so the dialog only informs and nothing here reacts to it.
     */
    private void showErrorDialog(){
        ErrorDialog errorDialog = new ErrorDialog(mContext);
        errorDialog.setListener(new ErrorDialog.Listener() {
            @Override
            public void query(boolean isOk) {

            }
        });
        errorDialog.show();
    }

    /**
     * A title equal to neither mode string, including null, gives the default mode with both
     * colors and mixed clothes.
     */
    public static void start(Context context, String path, String title) {
        Intent intent = IntentUtil.getIntent(context, MadeIdActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

        // Segmentation starts before the lists are filled; its result arrives later through the
        // callback.
        getPersonPhoto();

        if (getString(R.string.clothes_change_title).equals(mTitle)){
            getManData();
            getWomanData();
        }else if (getString(R.string.change_bg_color_title).equals(mTitle)){
            getColorData();
        }else {
            getColorData();
            getPeopleData();
        }

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mPhotoPath = getIntent().getStringExtra("path");
        mTitle = getIntent().getStringExtra("title");
        mDataBinding.tvTitle.setText(mTitle);
        mDataBinding.tvTitle.setOnClickListener(this);
        mTitleAdapter = new TabTitleAdapter();
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(this,  LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(this);
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.made_id_title));
        mTitleAdapter.setList(list);


        mDataBinding.ivSave.setOnClickListener(this);

        // The same three-way test appears in initData, and both must stay in step, because the
        // fill methods there call setList on adapters that only these branches create.
        if (getString(R.string.clothes_change_title).equals(mTitle)){
            List<String> titles = Arrays.asList(getResources().getStringArray(R.array.clothes_classify));
            mTitleAdapter.setList(titles);
            mManClothesAdapter = new ClothesAdapter();
            mClothesAdapter = new ClothesAdapter();

            mDataBinding.rvBg.setLayoutManager(new LinearLayoutManager(this,  LinearLayoutManager.HORIZONTAL, false));
            mDataBinding.rvBg.setAdapter(mManClothesAdapter);
            mManClothesAdapter.setOnItemClickListener(this);

            mDataBinding.rvClothes.setLayoutManager(new LinearLayoutManager(mContext,  LinearLayoutManager.HORIZONTAL, false));
            mClothesAdapter = new ClothesAdapter();
            mDataBinding.rvClothes.setAdapter(mClothesAdapter);
            mClothesAdapter.setOnItemClickListener(this);
        }else if (getString(R.string.change_bg_color_title).equals(mTitle)){
            List<String> titles = Arrays.asList(getResources().getStringArray(R.array.color_classify));
            mTitleAdapter.setList(titles);
            mBgColorAdapter = new BgColorAdapter();
            mDataBinding.rvBg.setLayoutManager(new LinearLayoutManager(this,  LinearLayoutManager.HORIZONTAL, false));
            mDataBinding.rvBg.setAdapter(mBgColorAdapter);
            mBgColorAdapter.setOnItemClickListener(this);

            // This mode sets only a layout manager on rvClothes, so its tab shows an empty list.
            mDataBinding.rvClothes.setLayoutManager(new LinearLayoutManager(mContext,  LinearLayoutManager.HORIZONTAL, false));
        }else {
            List<String> titles = Arrays.asList(getResources().getStringArray(R.array.made_id_title));
            mTitleAdapter.setList(titles);
            mBgColorAdapter = new BgColorAdapter();
            mClothesAdapter = new ClothesAdapter();

            mDataBinding.rvBg.setLayoutManager(new LinearLayoutManager(this,  LinearLayoutManager.HORIZONTAL, false));
            mDataBinding.rvBg.setAdapter(mBgColorAdapter);
            mBgColorAdapter.setOnItemClickListener(this);

            mDataBinding.rvClothes.setLayoutManager(new LinearLayoutManager(mContext,  LinearLayoutManager.HORIZONTAL, false));
            mClothesAdapter = new ClothesAdapter();
            mDataBinding.rvClothes.setAdapter(mClothesAdapter);
            mClothesAdapter.setOnItemClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvTitle:
                // The title acts as back, and SelectPhotoActivity is also closed if still in the
                // stack, so the user returns past the photo picker.
                onBackPressed();
                if (ActivityUtils.isActivityExistsInStack(SelectPhotoActivity.class)) {
                    ActivityUtils.finishActivity(SelectPhotoActivity.class);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivSave:
                // Hides the sticker helper controls before capture so they do not appear in the
                // saved image.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                createBitmap();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_made_id;
    }

    /**
     * Dispatches by adapter identity: the index is stored and the list redrawn to move the
     * highlight, then the item is applied. Example: tapping color 2 sets selectedPosition 2 and
     * paints flEdit with that color.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mBgColorAdapter){
            mBgColorAdapter.selectedPosition = position;
            mBgColorAdapter.notifyDataSetChanged();
            // Clearing the background resource first drops any drawable from the layout, so the
            // solid color replaces it.
            mDataBinding.flEdit.setBackgroundResource(0);
            mDataBinding.flEdit.setBackgroundColor(mBgColorAdapter.getItem(position));
        }else if (adapter == mClothesAdapter){
            mClothesAdapter.selectedPosition = position;
            mClothesAdapter.notifyDataSetChanged();
            // Items are drawable resource IDs, decoded on each tap into a new bitmap for the
            // sticker view.
            Bitmap clothesBitmap = BitmapFactory.decodeResource(getResources(), mClothesAdapter.getItem(position));
            mDataBinding.stickerView.a(clothesBitmap);
        }else if (adapter == mManClothesAdapter){
            mManClothesAdapter.selectedPosition = position;
            mManClothesAdapter.notifyDataSetChanged();
            Bitmap clothesBitmap = BitmapFactory.decodeResource(getResources(), mManClothesAdapter.getItem(position));
            mDataBinding.stickerView.a(clothesBitmap);
        }else if (adapter instanceof TabTitleAdapter){
            mTitleAdapter.selectedPosition = position;
            mTitleAdapter.notifyDataSetChanged();
            if (position == 0){
                mDataBinding.rvBg.setVisibility(View.VISIBLE);
                mDataBinding.rvClothes.setVisibility(View.GONE);
            }else {
                mDataBinding.rvBg.setVisibility(View.GONE);
                mDataBinding.rvClothes.setVisibility(View.VISIBLE);
            }
        }
    }
}
