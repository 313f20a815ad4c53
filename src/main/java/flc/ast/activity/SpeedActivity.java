/*
 * Previews a video, lets the user choose a playback speed, and can write a speed-changed copy and
 * save it. Releasing the speed slider sets selSpeed and reloads the preview at that rate through
 * PlaybackParams. The start button passes oldPath and selSpeed to a processor. On success, the
 * output file replaces both paths, the player is rebuilt and the speed resets to 1. Saving copies
 * the current videoPath to public storage after a one-second delay, then opens HomeActivity.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.videoeditor.ui.p.sm;
import com.huawei.hms.videoeditor.ui.p.sv0;
import com.huawei.hms.videoeditor.ui.p.uz;
import com.huawei.hms.videoeditor.ui.p.vz;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivitySpeedBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class SpeedActivity extends BaseAc<ActivitySpeedBinding> {
    /**
     * The file being previewed and saved; it is replaced by each successful processor output.
     */
    public static String videoPath = "";

    private Handler mHandler;
    private long videoLength;

    /**
     * Every 500 ms, mirrors the player position into the time label and seek bar, then reposts
     * itself until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvStartTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbVideo.setProgress(Integer.parseInt(sv0.a(mDataBinding.videoView.getCurrentPosition(), "ss")));
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * The input given to the processor; it is kept equal to videoPath after every successful run.
     */
    private String oldPath = "";
    /**
     * The rate read by setSpeed when the player is prepared and passed to the processor. It starts
     * at 1.0 and is reset to 1.0 after a successful run.
     */
    private float selSpeed = 1.f;

    @Override
    public int onCreate() {
        return R.layout.activity_speed;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSpeedSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivSpeedStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        oldPath = videoPath;
        setPlayer();

        // The slider is set to the 1.0x position before the listener is attached. By the formula
        // below, progress 0 gives 0.5 and progress 15 gives 2.0.
        mDataBinding.sbSpeed.setProgress(5);
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // progress 5 corresponds to normal speed 1.0
                selSpeed = (seekBar.getProgress() + 5) / 10.0f;
                // This changes only preview playback; no file is written until the start button is
                // pressed.
                setSpeed();
            }
        });
    }

    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.sbVideo.setMax(Integer.parseInt(sv0.a(videoLength, "ss")));
        mDataBinding.sbVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is treated as seconds and converted to the milliseconds seekTo expects,
                // e.g. 7 becomes 7000.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);

        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvStartTime.setText("00:00");
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
                mDataBinding.sbVideo.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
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
            case R.id.ivSpeedStart:
                speedVideo();
                break;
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
            case R.id.tvSpeedSave:
                saveVideo();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
        mDataBinding.videoView.pause();
        stopTime();
    }

    /**
     * Reloads the same file and applies selSpeed once the player is prepared; PlaybackParams needs
     * API 23, hence the annotation. The prepared listener stays attached, so later reloads in
     * setPlayer also pass through it and read whatever selSpeed holds at that moment.
     */
    private void setSpeed() {
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onPrepared(MediaPlayer mp) {
                PlaybackParams playbackParams = mp.getPlaybackParams();
                playbackParams.setSpeed(selSpeed);
                mp.setPlaybackParams(playbackParams);
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
                startTime();
            }
        });
    }

    private void speedVideo() {
        uz speedProcessor = sm.a;
        // Starts processing oldPath at the chosen rate. The callback drives the progress dialog
        // and, on success, the swap to the new file.
        speedProcessor.a(oldPath, selSpeed, 1, new vz() {
            @Override
            public void a(String error) {
                // On error the dialog is dismissed and a failure toast shown; the preview and both
                // paths are left as they were.
                dismissDialog();
                ToastUtils.showShort(R.string.speed_def);
            }

            @Override
            public void onProgress(int progress) {
                // The dialog is shown again for each update with the percent appended, e.g. the
                // speed_ing text followed by 42%.
                showDialog(getString(R.string.speed_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String outPutPath) {
                dismissDialog();
                // Both paths point to the output, so a further run starts from this file and
                // saving copies it. setPlayer then reloads the preview.
                videoPath = outPutPath;
                oldPath = outPutPath;
                setPlayer();
                // Slider and selSpeed go back to 1.0 so the reloaded file is previewed at normal
                // rate.
                mDataBinding.sbSpeed.setProgress(5);
                selSpeed = 1.f;
            }
        });
    }

    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        // The copy runs one second after the dialog appears; the emitted empty value only triggers
        // accept, which reports success and opens HomeActivity.
        new Handler().postDelayed(() -> RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
        }), 1000);
    }
}
