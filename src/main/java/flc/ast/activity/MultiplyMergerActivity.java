/*
 * Shows up to nine chosen images as a jigsaw on a PuzzleView. initView reads the "path" list, caps
 * it at MAX_IMG_COUNT, sets a starting layout for that count and loads each file as a bitmap in
 * RxUtil's background step before adding them as pieces. Choosing another layout for the same
 * count rebuilds the PuzzleView layout and re-adds the bitmaps already loaded. A tab row switches
 * between the layout and border-color lists, colors set the puzzle line color, and save renders
 * the PuzzleView to a bitmap for IdPreviewActivity.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.TabTitleAdapter;
import flc.ast.databinding.ActivityMultiplyMergerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class MultiplyMergerActivity extends BaseAc<ActivityMultiplyMergerBinding> {

    public static final int MIN_IMG_COUNT = 2;
    public static final int MAX_IMG_COUNT = 9;

    private TabTitleAdapter mTitleAdapter;
    private BgColorAdapter mColorAdapter;

    /**
     * Holds bitmaps in the order of mPaths. The background loader fills it once, and each layout
     * change reuses it, so files are not decoded again; an entry is null when a file could not be
     * decoded.
     */
    List<Bitmap> mBmpList = new ArrayList<>();
    /**
     * Trimmed to at most nine entries; its size fixes the piece count of every layout used.
     */
    private List<String> mPaths;
    public PuzzleView mPuzzleView;

    /**
     * Twelve border colors; the line color starts at the first entry, so this needs mColorAdapter,
     * which initView creates.
     */
    private void getColorData() {
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#ffffff"));
        colors.add(Color.parseColor("#000000"));
        colors.add(Color.parseColor("#308DFF"));
        colors.add(Color.parseColor("#F72323"));
        colors.add(Color.parseColor("#00E9FF"));
        colors.add(Color.parseColor("#CDA163"));
        colors.add(Color.parseColor("#BEE29E"));
        colors.add(Color.parseColor("#FFDF8D"));

        colors.add(Color.parseColor("#4C78FF"));
        colors.add(Color.parseColor("#FF6159"));
        colors.add(Color.parseColor("#00B8AB"));
        colors.add(Color.parseColor("#812A15"));

        mColorAdapter.setList(colors);
        mDataBinding.puzzleView.setLineColor(mColorAdapter.getItem(0));
    }

    /**
     * Blocks until Glide returns a bitmap, so this must run off the main thread; it is called only
     * from doBackground. The fallback decodes the whole file and scales it to exactly w by h,
     * ignoring aspect ratio; a file it cannot decode gives null, an empty piece.
     */
    private Bitmap getScaleBitmap(String filePath, int w, int h) {
        try {
            return Glide.with(this).asBitmap().load(filePath).submit(w, h).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // 压缩Bitmap到对应尺寸.
        Bitmap result = BitmapFactory.decodeFile(filePath);
        if (result != null) {
            result = Bitmap.createScaledBitmap(result, w, h, true);
        }
        return result;
    }

    /**
     * Maps the chosen template back to the PuzzleUtils type and theme, and any layout that is
     * neither slant nor straight falls back to type 0 with theme 0. The piece count is
     * mPaths.size(), the same count the layout list was built for.
     */
    private void setupPuzzleLayout(PuzzleLayout puzzleLayout){
        boolean isSlant = puzzleLayout instanceof NumberSlantLayout;
        // type 0 is used for slant layouts, 1 for straight layouts
        int type = 0;
        int theme = 0;
        if (isSlant)
        {
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        }
        else if (puzzleLayout instanceof NumberStraightLayout)
        {
            type = 1;
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
        }
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, mPaths.size(), theme));
        mPuzzleView.addPieces(mBmpList);
    }

    public static void start(Context context, Class<? extends MultiplyMergerActivity> clazz,
                             ArrayList<String> paths) {
        Intent it = new Intent(context, clazz);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        it.putStringArrayListExtra("path", paths);
        context.startActivity(it);
    }

    @Override
    public void initData() {
        getColorData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.tvTitle.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            mPaths = intent.getStringArrayListExtra("path");
        }
        // Example: twelve paths keep only the first nine, so num becomes 9.
        if (mPaths.size() > MAX_IMG_COUNT) {
            mPaths = mPaths.subList(0, MAX_IMG_COUNT);
        }

        mPuzzleView = mDataBinding.puzzleView;

        int type;
        int num = mPaths.size();
        // Four to nine images start with type 1 (straight), one to three with type 0 (slant), both
        // with theme 0.
        if (num > 3) {
            type = 1;
        } else {
            type = 0;
        }
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, num, 0));

        mDataBinding.rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTitleAdapter = new TabTitleAdapter();
        mDataBinding.rvTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(this);
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.split_classify));
        mTitleAdapter.setList(list);

        // The dialog covers the background decoding; the callback closes it and adds the pieces.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog(500L);
                // Posting puts addPieces on the view's message queue, so it runs after the layout
                // work already queued for the PuzzleView.
                mPuzzleView.post(() -> mPuzzleView.addPieces(mBmpList));
            }

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each image targets half the screen in each direction, e.g. a 1080 by 2400 screen
                // gives 540 by 1200.
                int w = DensityUtil.getWith(MultiplyMergerActivity.this) / 2;
                int h = DensityUtil.getHeight(MultiplyMergerActivity.this) / 2;
                for (String file : mPaths) {
                    Bitmap bmp = getScaleBitmap(file, w, h);
                    mBmpList.add(bmp);
                }
                emitter.onNext(true);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvLayout.setLayoutManager(layoutManager);
        PuzzleLayoutAdapter layoutAdapter = new PuzzleLayoutAdapter(R.layout.item_jigsaw_puzzle_layout_night);
        // The list offers only the layouts PuzzleUtils has for exactly num pieces.
        layoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(num));
        layoutAdapter.setListener(puzzleLayout -> setupPuzzleLayout(puzzleLayout));
        mDataBinding.rvLayout.setAdapter(layoutAdapter);

        mColorAdapter = new BgColorAdapter();
        mDataBinding.rvBorder.setLayoutManager(new LinearLayoutManager(this,  LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvBorder.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvTitle:
                onBackPressed();
                // Back from the title also closes SelectPhotoActivity, returning past the photo
                // picker.
                ActivityUtils.finishActivity(SelectPhotoActivity.class);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_multiply_merger;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivSave:
                // Captures the puzzle as shown, with its current layout and line color, and passes
                // false to IdPreviewActivity, where MadeIdActivity passes true.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.puzzleView);
                IdPreviewActivity.start(mContext,false,bitmap);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tab 0 shows the layout list and hides the border colors; any other tab does the reverse.
        if (adapter instanceof TabTitleAdapter){
            mTitleAdapter.selectedPosition = position;
            mTitleAdapter.notifyDataSetChanged();
            if (position == 0){
                mDataBinding.rvBorder.setVisibility(View.GONE);
                mDataBinding.rvLayout.setVisibility(View.VISIBLE);
            }else {
                mDataBinding.rvBorder.setVisibility(View.VISIBLE);
                mDataBinding.rvLayout.setVisibility(View.GONE);
            }
        }else if (adapter instanceof BgColorAdapter){
            mColorAdapter.selectedPosition = position;
            mColorAdapter.notifyDataSetChanged();
            // Color items are Integers used directly as the line color.
            mDataBinding.puzzleView.setLineColor(mColorAdapter.getItem(position));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
