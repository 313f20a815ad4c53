/*
 * A screen that plays the video at the static videoPath, lets the user frame part of it with a
 * fixed-ratio overlay, crops it and saves the result to public storage. initData starts playback
 * through setPlayer and fills the ratio list, and onPrepared records the video's pixel size. Item
 * clicks move the overlay through setView. The crop button turns the overlay into video pixels in
 * getCropValueInfo and hands them to the crop call, whose success replaces videoPath and restarts
 * playback. A Handler reposts mTaskUpdateTime every 500 ms to move the clock and seek bar, and
 * startTime and stopTime switch that loop on and off.
 */
package flc.ast.activity;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.p.nr;
import com.huawei.hms.videoeditor.ui.p.sm;
import com.huawei.hms.videoeditor.ui.p.sv0;
import com.huawei.hms.videoeditor.ui.p.vz;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.CropAdapter;
import flc.ast.bean.MyCropBean;
import flc.ast.databinding.ActivityCropBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.CutView;

public class CropActivity extends BaseAc<ActivityCropBinding> implements MediaPlayer.OnPreparedListener {

    /**
     * Shared with whoever opens this screen; when empty, initData returns at once, so no player,
     * handler or ratio list is set up.
     */
    public static String videoPath = "";
    private long videoLength;
    private Handler mHandler;
    /**
     * Stay -1 until onPrepared reports the real size; getCropValueInfo and setView scale with
     * them.
     */
    public int mVideoOriWidth = -1;
    public int mVideoOriHeight = -1;
    private CropAdapter cropAdapter;
    /**
     * Index of the currently highlighted ratio item; starts at 0 to match the one item built as
     * selected in initData.
     */
    private int oldPosition = 0;

    /**
     * Reposts itself every 500 ms until stopTime removes it, so at most the playback and
     * completion paths decide whether the display keeps moving.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {

        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbVideoProgress.setProgress(Integer.parseInt(sv0.a(mDataBinding.videoView.getCurrentPosition(), "ss")));
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Progress replaces the dialog text on each callback, the failure callback closes it and shows
     * a toast, and success runs the follow-up file step off the main thread.
     */
    private void cropVideo() {
        Rect rect = getCropValueInfo();
        sm.a.c(CropActivity.videoPath, rect.right, rect.bottom, rect.left, rect.top, new vz() {

            @Override
            public void a(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.crop_def);
            }

            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.crop_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String sourcePath) {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // This local videoPath hides the static field, so the field is untouched
                        // until accept runs.
                        String videoPath = FileUtil.generateFilePath("/myTemp", ".mp4");
                        nr.a(sourcePath, videoPath);
                        emitter.onNext(videoPath);
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        // Here the name means the static field: the new file becomes the source
                        // for later crops, saving and onPrepared's size update.
                        videoPath = path;
                        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
                        mDataBinding.videoView.setVideoPath(videoPath);
                        mDataBinding.videoView.seekTo(1);
                        mDataBinding.videoView.start();
                        startTime();
                    }
                });
            }
        });
    }

    // The returned Rect holds x, y, width and height of the crop area in video pixels
    private Rect getCropValueInfo() {
        // cutArr is taken as left, top, right, bottom in overlay pixels, and dividing by the
        // overlay size turns them into fractions. For example, with rectWidth 1000, left 250,
        // right 750 and a 1920 px wide video, x is 480 and width is 960.
        CutView cutView = mDataBinding.cutView;
        float[] cutArr = cutView.getCutArr();
        float left = cutArr[0];
        float top = cutArr[1];
        float right = cutArr[2];
        float bottom = cutArr[3];
        int rectWidth = cutView.getRectWidth();
        int rectHeight = cutView.getRectHeight();
        float saveLeft = left / rectWidth;
        float saveTop = top / rectHeight;
        float saveRight = right / rectWidth;
        float saveBottom = bottom / rectHeight;
        return new Rect((int) (saveLeft * mVideoOriWidth), (int) (saveTop * mVideoOriHeight),
                (int) ((saveRight - saveLeft) * mVideoOriWidth), (int) ((saveBottom - saveTop) * mVideoOriHeight));
    }
    /**
     * Shows the dialog, waits 1000 ms on the main thread, then copies the current videoPath to
     * public storage in the background. It then closes the dialog, toasts and opens HomeActivity.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });




            }
        }, 1000);

    }

    /**
     * Must run before startTime can do anything, since it creates mHandler.
     */
    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        // The seek bar works in whole seconds, matching the conversion back to milliseconds in
        // onStopTrackingTouch.
        mDataBinding.sbVideoProgress.setMax(Integer.parseInt(sv0.a(videoLength, "ss")));
        mDataBinding.sbVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seconds to milliseconds: progress 12 seeks to 12000 ms.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms places the player at the first frame before start.
        mDataBinding.videoView.seekTo(1);
        // At the end, the clock, bar and play icon are reset, and polling stops so the bar is not
        // moved again.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
                mDataBinding.sbVideoProgress.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });
        // zanting1 is shown while playing and bofang1 while paused, here and in the play button
        // handler.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
        mDataBinding.videoView.start();
        startTime();
    }

    private void setView(int position) {
        int left = mDataBinding.videoView.getLeft();
        int right = mDataBinding.videoView.getRight() - mDataBinding.videoView.getWidth();
        int top = mDataBinding.videoView.getTop();
        int bottom = mDataBinding.videoView.getBottom() - mDataBinding.videoView.getHeight();
        // Position indexes the list built in initData. Position 0 (ratio -1) keeps videoView's own
        // offsets as margins. Positions 1 to 5 frame the largest centred part of the video with the
        // item's width/height ratio, as fractions of the video that getCropValueInfo scales back.
        float ratio = cropAdapter.getItem(position).ratio;
        // Worked case: a 1920x1080 video with ratio 1 gives w = min(1, 1080/1920) = 0.5625 and h =
        // min(1, 1.78) = 1. On a 1000 px wide cutView that gives side margins of 218 and top and
        // bottom margins of 0.
        if (ratio > 0) {
            float w = Math.min(1, mVideoOriHeight * ratio / mVideoOriWidth);
            float h = Math.min(1, mVideoOriWidth / ratio / mVideoOriHeight);
            left = right = (int) (mDataBinding.cutView.getWidth() * (1 - w) / 2);
            top = bottom = (int) (mDataBinding.cutView.getHeight() * (1 - h) / 2);
        }

        mDataBinding.cutView.setMargin(left, top, right, bottom);
    }

    private void startTime() {
        // mHandler is null when initData returned early on an empty path, so both timer methods
        // return without effect in that case.
        if (mHandler == null) return;
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        // Layout resource that the base class inflates into mDataBinding.
        return R.layout.activity_crop;
    }

    @Override
    public void initView() {
        mDataBinding.ivCropBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        // These three clicks route to onClickCallback through this activity.
        mDataBinding.tvCropSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivCropStart.setOnClickListener(this);
        // Lets onPrepared capture the video's dimensions each time a path is prepared, including
        // after a crop replaces it.
        mDataBinding.videoView.setOnPreparedListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
        // Keeps cutView's margins matching videoView's offsets whenever videoView is laid out again.
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mDataBinding.cutView.setMargin(mDataBinding.videoView.getLeft(),
                    mDataBinding.videoView.getTop(),
                    mDataBinding.videoView.getRight() - mDataBinding.videoView.getWidth(),
                    mDataBinding.videoView.getBottom() - mDataBinding.videoView.getHeight());
            }
        });
        List<MyCropBean> list = new ArrayList<>();
        // Ratios are width over height. The first entry's -1 makes setView skip ratio framing, and
        // it alone starts selected.
        list.add(new MyCropBean(getString(R.string.bili_text), R.drawable.yuantu1, -1, true));
        list.add(new MyCropBean("1:1", R.drawable.bili11, 1.0f, false));
        list.add(new MyCropBean("1:2", R.drawable.bili12, 1 / 2f, false));
        list.add(new MyCropBean("1:3", R.drawable.bili13, 1 / 3f, false));
        list.add(new MyCropBean("2:3", R.drawable.bili23, 2 / 3f, false));
        list.add(new MyCropBean("3:4", R.drawable.bili34, 3 / 4f, false));
        mDataBinding.rvCropList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        cropAdapter = new CropAdapter();
        mDataBinding.rvCropList.setAdapter(cropAdapter);
        // Item taps arrive in onItemClickCallback.
        cropAdapter.setOnItemClickListener(this);
        cropAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCropStart:
                cropVideo();
                break;
            case R.id.tvCropSave:
                saveVideo();
                break;
            case R.id.ivVideoPlay:
                // Toggles by the player's live state rather than a stored flag, keeping the icon,
                // playback and polling in step.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the previous highlight before setting the new one. Tapping the already selected
        // item clears and resets it, so it stays selected.
        MyCropBean cropBean = cropAdapter.getItem(oldPosition);
        cropBean.selected = false;
        cropAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        cropBean = cropAdapter.getItem(oldPosition);
        cropBean.selected = true;
        cropAdapter.notifyItemChanged(oldPosition);
        // The overlay is reframed only after the selection state is updated.
        setView(position);

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Called on each prepare, so after a crop these become the cropped video's size.
        mVideoOriWidth = mp.getVideoWidth();
        mVideoOriHeight = mp.getVideoHeight();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback is left paused with the play icon shown, and nothing here resumes it when the
        // screen returns.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
