/*
 * Plays the video named by the static videoPath and lets the user pick a left or right quarter
 * turn and/or a horizontal flip. It applies them through editor.d and can copy the current video
 * to public storage. A successful edit replaces videoPath with the output path, so later edits and
 * saves work on the newest result. A Handler-driven runnable refreshes the time label and seek bar
 * every 500 ms; it starts and stops with play, pause, completion and onStop.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.videoeditor.ui.p.sm;
import com.huawei.hms.videoeditor.ui.p.sv0;
import com.huawei.hms.videoeditor.ui.p.uz;
import com.huawei.hms.videoeditor.ui.p.vz;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityRotateBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class RotateActivity extends BaseAc<ActivityRotateBinding> {

    /**
     * Static and shared by every instance. When it is empty, initData skips setting up the player.
     */
    public static String videoPath = "";
    private Handler mHandler;
    private long videoLength;
    /**
     * 0 means no turn has been picked; left stores 90 and right stores 270. A completed rotate
     * does not reset it.
     */
    private int rotate = 0;
    /**
     * Horizontal flip flag; it can combine with a turn.
     */
    private boolean isMirror = false;

    @Override
    public int onCreate() {
        return R.layout.activity_rotate;
    }

    @Override
    public void initView() {
        mDataBinding.ivRotateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvRotateSave.setOnClickListener(this);
        mDataBinding.rlRotateLeft90.setOnClickListener(this);
        mDataBinding.rlRotateRight90.setOnClickListener(this);
        mDataBinding.rlRotateHor180.setOnClickListener(this);
        mDataBinding.ivRotateStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        setPlayer();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
                // The icon, the playback state and the ticker are switched together, so the label
                // and bar stop updating while paused.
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
            case R.id.rlRotateLeft90:
                // Left and right exclude each other: all markers are hidden before one is shown,
                // and picking either clears the flip.
                clearView();
                mDataBinding.vRotateLeft90Sel.setVisibility(View.VISIBLE);
                rotate = 90;
                isMirror = false;
                break;
            case R.id.rlRotateRight90:
                clearView();
                mDataBinding.vRotateRight90Sel.setVisibility(View.VISIBLE);
                rotate = 270;
                isMirror = false;
                break;
            case R.id.rlRotateHor180:
                // The flip toggles on its own, so a turn followed by a flip gives (90, true).
                // Picking a turn afterwards clears the flip, so a flip followed by left gives (90,
                // false).
                isMirror = !isMirror;
                mDataBinding.vRotateHor180Sel.setVisibility(isMirror ? View.VISIBLE : View.GONE);
                break;
            case R.id.ivRotateStart:
                // With neither a turn nor a flip chosen, the start button does nothing.
                if (rotate == 0 && !isMirror) {
                    return;
                }
                startRotate(rotate, isMirror);
                break;
            case R.id.tvRotateSave:
                saveVideo();
                break;
        }
    }

    private void clearView() {
        mDataBinding.vRotateLeft90Sel.setVisibility(View.GONE);
        mDataBinding.vRotateRight90Sel.setVisibility(View.GONE);
        mDataBinding.vRotateHor180Sel.setVisibility(View.GONE);
    }

    /**
     * Passes the choices and videoPath to editor.d. Each progress callback reopens the dialog with
     * the percentage appended, for example 45 gives the rotating text plus "45%". The error
     * callback closes the dialog and shows a failure toast.
     */
    private void startRotate(int rotate, boolean isHor) {
        uz editor = sm.a;
        String sourcePath = videoPath;
        vz listener = new vz() {
            @Override
            public void a(String errMsg) {
                dismissDialog();
                ToastUtils.showShort(R.string.rotate_def);
            }

            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.rotate_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String path) {
                dismissDialog();
                // Later rotations and saveVideo use the output, so edits stack on each other.
                videoPath = path;
                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
                mDataBinding.videoView.start();
                startTime();
            }
        };
        editor.d(sourcePath, rotate, isHor, listener);
    }

    /**
     * After a 1000 ms delay behind a progress dialog, doBackground copies the current videoPath
     * with FileP2pUtil.copyPrivateVideoToPublic. accept then shows a toast and opens HomeActivity.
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
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Creates the Handler the ticker needs; until this runs, startTime and stopTime do nothing.
     * The seek bar's maximum is the integer parsed from sv0.a(videoLength, "ss").
     */
    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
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
                // Bar units are multiplied by 1000 before seeking; for example, progress 12 seeks
                // to 12000.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // On completion the label, icon and bar return to the start, the player seeks to 1, and
        // the ticker stops.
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

    /**
     * Re-posts itself every 500 ms until stopTime removes it. The label and the bar both read the
     * VideoView's current position on each run.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbVideoProgress.setProgress(Integer.parseInt(sv0.a(mDataBinding.videoView.getCurrentPosition(), "ss")));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
