/*
 * Plays back a recorded video and lets the user save it to one of three places. initData reads the
 * shared static videoPath and, when it is not empty, setPlayer loads it into the VideoView, starts
 * playback and starts a 500 ms ticker that keeps the time label and seek bar in step with the
 * position. Clicks toggle play and pause, or call saveToAlbum, which runs the copy after a short
 * delay and then opens HomeActivity.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.videoeditor.ui.p.nr;
import com.huawei.hms.videoeditor.ui.p.sv0;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityShootResultBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class ShootResultActivity extends BaseAc<ActivityShootResultBinding> {
    /**
     * Read once in initData; an empty value means no player and no Handler are ever set up.
     */
    public static String videoPath = "";

    private Handler mHandler;
    private long videoLength;

    /**
     * Reposts itself after each run, so it keeps running until stopTime removes it. The seek bar
     * progress is computed the same way as its max in setPlayer, so both stay on one scale.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvStartTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbVideo.setProgress(Integer.parseInt(sv0.a(mDataBinding.videoView.getCurrentPosition(), "ss")));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_result;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivToPublicAlbum.setOnClickListener(this);
        mDataBinding.ivToPrivacyAlbum.setOnClickListener(this);
        mDataBinding.ivToLocationAlbum.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Returning here leaves mHandler null, which is why startTime and stopTime check it before
        // use.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        setPlayer();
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
                // VideoView.seekTo takes milliseconds, so each seek bar step counts as one second:
                // progress 12 seeks to 12000 ms. The seek happens only on release, not on every
                // drag step.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);

        // When playback ends, the UI goes back to the start and the ticker stops, so the label
        // does not keep showing the last position.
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
        // Playback starts at once, so the icon is set to its pause image and the ticker begins.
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
            case R.id.ivVideoPlay:
                // Icon, playback and ticker are changed together so the button always reflects the
                // player state.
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
            case R.id.ivToPrivacyAlbum:
                // Both album buttons pass false and differ only in the subfolder name. The
                // location button takes the FileP2pUtil path, which ignores childDir.
                saveToAlbum(false, "/myPrivacyAlbum");
                break;
            case R.id.ivToPublicAlbum:
                saveToAlbum(false, "/myPublicAlbum");
                break;
            case R.id.ivToLocationAlbum:
                saveToAlbum(true, "");
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing and stopping the ticker here stops view updates while the screen is not visible.
        // Resetting the icon means the user returns to a paused state.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
        mDataBinding.videoView.pause();
        stopTime();
    }

    private void saveToAlbum(boolean isPublic, String childDir) {
        showDialog(getString(R.string.save_ing));
        // The work starts 500 ms after the progress dialog is shown.
        new Handler().postDelayed(() -> RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                if (isPublic) {
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                } else {
                    // A new .mp4 path is generated under childDir and passed with the source path
                    // to nr.a.
                    String filePath = FileUtil.generateFilePath(childDir, ".mp4");
                    nr.a(videoPath, filePath);
                }
                // The empty value is emitted only to reach accept; its content is not used.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // Dismisses the dialog, reports success and leaves for HomeActivity.
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
        }), 500);
    }
}
