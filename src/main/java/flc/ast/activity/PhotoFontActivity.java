/*
 * Lets the user lay coloured text over the picture at the "path" extra and pass the result to
 * IdPreviewActivity. The EditText watcher keeps the trimmed input in text. The confirm button
 * copies it into the text sticker and shows it, and the colour grid recolours the sticker while
 * keeping one swatch marked. Saving hides the sticker's help box and the keyboard, waits 50 ms,
 * then captures flContainer in the background. getTextColorData needs the adapter and list that
 * initView creates.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityPhotoFontBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoFontActivity extends BaseAc<ActivityPhotoFontBinding> {
    private String mPicPath;

    private TextColorAdapter mColorAdapter;
    private List<ColorBean> mColorBeanList;
    /**
     * Index of the swatch marked selected; it starts at 0 to match the first entry, which is built
     * with true.
     */
    private int mCurrent = 0;
    /**
     * Trimmed EditText content; null until the first edit.
     */
    private String text;

    /**
     * Clears first so a second call does not duplicate swatches. The fourteen colours fill two
     * rows of the seven-column grid, and only the first is marked selected.
     */
    private void getTextColorData() {
        mColorBeanList.clear();
        mColorBeanList.add(new ColorBean("#FFFFFF", true));
        mColorBeanList.add(new ColorBean("#222222", false));
        mColorBeanList.add(new ColorBean("#FDAAAA", false));
        mColorBeanList.add(new ColorBean("#5E8C4F", false));
        mColorBeanList.add(new ColorBean("#46D5AF", false));
        mColorBeanList.add(new ColorBean("#8A72E1", false));
        mColorBeanList.add(new ColorBean("#3C2C82", false));
        mColorBeanList.add(new ColorBean("#4053F0", false));
        mColorBeanList.add(new ColorBean("#F7B854", false));
        mColorBeanList.add(new ColorBean("#51FFB0", false));
        mColorBeanList.add(new ColorBean("#6DF9FF", false));
        mColorBeanList.add(new ColorBean("#446AFF", false));
        mColorBeanList.add(new ColorBean("#A362FF", false));
        mColorBeanList.add(new ColorBean("#E661FF", false));
        mColorAdapter.setList(mColorBeanList);
        mColorAdapter.setOnItemClickListener(this);
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PhotoFontActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        //颜色
        getTextColorData();
        //背景
        Glide.with(this).load(mPicPath).into(mDataBinding.ivPhoto);
    }

    @Override
    public void initView() {
        mPicPath = getIntent().getStringExtra("path");
        mColorAdapter = new TextColorAdapter();
        mColorBeanList = new ArrayList<>();
        mDataBinding.tvTitle.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(this, 7));
        mDataBinding.rvColor.setAdapter(mColorAdapter);

        // The sticker stays hidden until the first confirm.
        mDataBinding.textStickerView.setVisibility(View.GONE);
        mDataBinding.ivFontConfirm.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        mDataBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored trimmed; the confirm handler still checks it for null or blank.
                text = s.toString().trim();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivSave:
                showDialog(getString(R.string.saving));
                // The help box and keyboard are hidden first so they don't end up in the saved
                // image. The 50 ms delay gives the view time to redraw before ImageUtils.view2Bitmap runs on
                // flContainer.
                mDataBinding.textStickerView.setShowHelpBox(false);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                mDataBinding.textStickerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RxUtil.create(new RxUtil.Callback<Bitmap>() {
                            @Override
                            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                                // flContainer is drawn as a whole, so everything inside it ends up
                                // in one bitmap.
                                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flContainer);
                                emitter.onNext(bitmap);
                            }

                            @Override
                            public void accept(Bitmap bitmap) {
                                // Both branches close the dialog; a null capture shows
                                // save_failure instead of opening the preview.
                                if (bitmap != null) {
                                    dismissDialog();
                                    IdPreviewActivity.start(mContext, false, bitmap);
                                } else {
                                    dismissDialog();
                                    ToastUtils.showShort(R.string.save_failure);
                                }
                            }
                        });
                    }
                }, 50);
                break;
            case R.id.ivFontConfirm:
                // Null or blank input puts four spaces into the sticker; otherwise the stored
                // trimmed text is used.
                if (text == null || text.trim().equals("")) {
                    mDataBinding.textStickerView.setText("    ");
                } else {
                    mDataBinding.textStickerView.setText(text);
                }
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The sticker is shown only after its text is set, so the first confirm reveals it
                // with content.
                mDataBinding.textStickerView.setVisibility(View.VISIBLE);
                break;
            case R.id.tvTitle:
                onBackPressed();
                com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectPhotoActivity.class);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // Color.parseColor reads the swatch's hex string, such as "#46D5AF". The old swatch is
        // unmarked before the new one is marked, so tapping the current swatch leaves it marked.
        // notifyDataSetChanged then redraws both.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(pos).color));
        mColorAdapter.getItem(mCurrent).selected = false;
        mColorAdapter.getItem(pos).selected = true;
        mCurrent = pos;
        mColorAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_font;
    }
}
