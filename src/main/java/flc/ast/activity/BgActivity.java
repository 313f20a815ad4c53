/*
 * Plays the video at the static videoPath with a seek bar and time labels, and lets the user pick
 * one of 14 colors, which is previewed as a frame around the player. The start button runs
 * EpEditor.insertBgColor on the video into a new temp .mp4. BgEditorListener reports on that job,
 * and on success BgSuccessTask points videoPath at the output, sets isComp and calls setPlayer
 * again; this is why setPlayer, setBg, colorAdapter, oldPosition and isComp are package-visible.
 * Save is refused until isComp is true; it then copies videoPath with FileP2pUtil and opens
 * HomeActivity.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.p.sv0;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityBgBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class BgActivity extends BaseAc<ActivityBgBinding> {

    /**
     * Set before this screen starts; an empty value makes initData return without a player or
     * colors.
     */
    public static String videoPath = "";
    private long videoLength;
    private Handler mHandler;
    // Refreshes the play time and progress bar every 500 ms
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvBgCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbBgProgress.setProgress(
                    Integer.parseInt(
                            sv0.a(
                                    mDataBinding.videoView.getCurrentPosition(), "ss"
                            )
                    )
            );
            // Reposting itself keeps the loop running until stopTime removes it from mHandler.
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Filled by onPrepared and read by bgVideo; both stay 0 until the player has prepared.
     */
    private int videoWidth;
    private int videoHeight;
    ColorAdapter colorAdapter;
    /**
     * Index of the highlighted color, starting at 0, so the first tap clears item 0 before marking
     * the new one.
     */
    int oldPosition = 0;
    /**
     * Stays empty until a color is tapped.
     */
    private String selColor = "";
    /**
     * Set by BgSuccessTask; the save button checks it.
     */
    boolean isComp = false;

    @Override
    public int onCreate() {
        return R.layout.activity_bg;
    }

    @Override
    public void initView() {
        mDataBinding.ivBgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.tvBgSave.setOnClickListener(this);
        mDataBinding.ivBgStart.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // The video size is only known once the player prepares, so it is captured in this
        // callback.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        setPlayer();

        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("#2D2D2D", false));
        list.add(new MyColorBean("#FFFFFF", false));
        list.add(new MyColorBean("#D8D8D8", false));
        list.add(new MyColorBean("#FF8F8F", false));
        list.add(new MyColorBean("#FFBE46", false));
        list.add(new MyColorBean("#FFEB47", false));
        list.add(new MyColorBean("#9BDC3D", false));
        list.add(new MyColorBean("#45C965", false));
        list.add(new MyColorBean("#4FADB6", false));
        list.add(new MyColorBean("#3C49DD", false));
        list.add(new MyColorBean("#6140AA", false));
        list.add(new MyColorBean("#C050DE", false));
        list.add(new MyColorBean("#E74F8E", false));
        list.add(new MyColorBean("#C82222", false));
        mDataBinding.rvBgColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvBgColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setList(list);
    }

    /**
     * Reloads the duration, labels, seek bar range and path from videoPath and starts playback.
     * Each call creates a new mHandler.
     */
    final void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvBgCurrentTime.setText("00:00");
        mDataBinding.tvBgTotalTime.setText(TimeUtil.getMmss(videoLength));
        // The bar's range comes from sv0.a on the duration. onStopTrackingTouch multiplies
        // progress by 1000 for seekTo, so progress 12 seeks to 12000 ms.
        mDataBinding.sbBgProgress.setMax(Integer.parseInt(sv0.a(videoLength, "ss")));
        mDataBinding.sbBgProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // On completion the label and icon reset, playback rewinds to 1 ms and the timer stops, so
        // the bar no longer moves.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvBgCurrentTime.setText("00:00");
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // Guards against calls made before setPlayer has created mHandler.
        if (mHandler == null) return;
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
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
            case R.id.ivBgStart:
                bgVideo();
                break;
            case R.id.tvBgSave:
                // Saving is allowed only after a color job has succeeded.
                if (!isComp) {
                    ToastUtils.showShort(R.string.please_sel_video_bg);
                    return;
                }
                saveVideo();
                break;
        }
    }

    // Previews the selected color as a frame of the given width in dp around the video
    final void setBg(int dp) {
        // Converts dp to pixels, e.g. 10 dp at density 3.0 gives 30 px; 0 removes the frame but
        // keeps the color behind the video.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
        mDataBinding.rlBgVideo.setPadding(padding, padding, padding, padding);
        mDataBinding.rlBgVideo.setBackgroundColor(Color.parseColor(selColor));
    }

    private void bgVideo() {
        // The output goes to a fresh /myTemp .mp4; with a 1280x720 video, the size passed is
        // 1080x520.
        String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4");
        EpEditor.insertBgColor(
                videoPath, videoWidth - 200,
                videoHeight - 200,
                selColor, outputPath, new BgEditorListener(this, outputPath)
        );
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the previous choice before marking the new one. Tapping index 3 sets selColor to
        // #FF8F8F and previews a 10 dp frame.
        colorAdapter.getItem(oldPosition).selected = false;
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).selected = true;
        colorAdapter.notifyItemChanged(position);
        selColor = colorAdapter.getItem(position).getColor();
        setBg(10);
    }

    /**
     * Shows a saving dialog and waits 1000 ms, then copies videoPath, which is the output file
     * after a successful job. Finally it shows a toast and opens HomeActivity.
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
                    public void accept(String res) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing and stopping the timer here halts updates while the screen is hidden; the icon
        // is set to the one used on completion.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
        mDataBinding.videoView.pause();
        stopTime();
    }

}
