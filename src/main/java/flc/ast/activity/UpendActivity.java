/*
 * Plays a video whose path another screen puts in the static videoPath, and lets the user reverse
 * it into a new file, switch back to the original, and copy whichever clip is current to public
 * storage. initData keeps the starting path in oldPath before setPlayer loads it, so cancelVideo
 * can restore it later. While playing, a runnable posted on mHandler refreshes the time text and
 * seek bar every 500 ms; startTime and stopTime add and remove it. The ivUpendStart button calls
 * upendVideo or cancelVideo depending on isUpend, and isCom records whether videoPath currently
 * names the reversed output.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.videoeditor.ui.p.do_;
import com.huawei.hms.videoeditor.ui.p.eo;
import com.huawei.hms.videoeditor.ui.p.sm;
import com.huawei.hms.videoeditor.ui.p.sv0;
import com.huawei.hms.videoeditor.ui.p.uz;
import com.huawei.hms.videoeditor.ui.p.vz;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityUpendBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class UpendActivity extends BaseAc<ActivityUpendBinding> {

    //片段handler，作用是当前播放时间文字的更新
    private Handler mHandler;

    //每隔指定时间更新当前播放时间文字
    private final Runnable mTaskUpdateTime = new Runnable() {
        // Shows the position as mm:ss, moves the bar, then reposts itself after 500 ms, so the
        // cycle only ends when stopTime removes it.
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbVideoProgress.setProgress(Integer.parseInt(sv0.a(mDataBinding.videoView.getCurrentPosition(), "ss")));
            mHandler.postDelayed(this, 500);
        }
    };

    //视频时长
    private long videoLength;

    //视频路径
    public static String videoPath = "";
    /**
     * Holds the path the screen opened with, while videoPath may later point to the reversed
     * output.
     */
    private String oldPath = "";

    //是否处于倒放模式，是否已经倒放完成
    private boolean isUpend = false;
    /**
     * True only between a successful reversal and cancelVideo; while false, videoPath equals
     * oldPath.
     */
    private boolean isCom = false;

    @Override
    public int onCreate() {
        return R.layout.activity_upend;
    }

    @Override
    public void onStop() {
        // Pausing alone would leave the update runnable reposting while the screen is hidden, so
        // the timer is stopped too and the icon is set back to play.
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
        mDataBinding.videoView.pause();
        stopTime();
    }

    @Override
    public void initView() {
        mDataBinding.ivUpendBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These four views share onClickCallback, which branches on the view id.
        mDataBinding.ivUpendSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.rlUpendMode.setOnClickListener(this);
        mDataBinding.ivUpendStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no path, setPlayer never runs and mHandler stays null, so startTime and stopTime do
        // nothing.
        if (TextUtils.isEmpty(videoPath)) return;
        oldPath = videoPath;
        //设置播放器
        setPlayer();
    }

    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        // onStopTrackingTouch multiplies progress by 1000 for seekTo, which takes milliseconds, so
        // one bar step is treated as one second; for example, releasing at progress 12 seeks to
        // 12000 ms.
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
                // Seeking only on release means dragging moves the thumb without repeated seeks.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the UI and position are reset and the timer is stopped, so the
                // runnable does not keep updating a finished clip.
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
                mDataBinding.sbVideoProgress.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });
        // Playback starts as soon as the clip is loaded, so the icon shows pause.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivUpendSave:
                saveVideo();
                break;
            case R.id.ivUpendStart:
                // The action depends on the mode toggled by rlUpendMode: reverse when isUpend is
                // false, undo when it is true.
                if (isUpend) {
                    cancelVideo();
                } else {
                    upendVideo();
                }
                break;
            case R.id.ivVideoPlay:
                // Icon, playback and timer change together, so the time text only updates while
                // the video plays.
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
            case R.id.rlUpendMode:
                // Only the flag and the tvUpendMode label change here; no video work starts until
                // ivUpendStart is pressed.
                isUpend = !isUpend;
                mDataBinding.tvUpendMode.setVisibility(isUpend ? View.GONE : View.VISIBLE);
                break;
        }
    }

    private void upendVideo() {
        // A second reversal is refused until cancelVideo clears isCom, so the source read just
        // below is always oldPath, never a reversed file.
        if (isCom) {
            ToastUtils.showShort(R.string.upend_tip2);
            return;
        }
        uz editor = sm.a;
        String srcPath = videoPath;
        vz listener = new vz() {
            @Override
            public void a(String errorMsg) {
                // On failure only the dialog is closed and a toast shown; videoPath and isCom stay
                // unchanged.
                dismissDialog();
                ToastUtils.showShort(R.string.upend_def);
            }

            @Override
            public void onProgress(int progress) {
                // The same progress dialog is reshown with the new percentage on each update.
                showDialog(getString(R.string.upend_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String videoRes) {
                dismissDialog();
                isCom = true;
                // From here on, saveVideo copies the reversed file and cancelVideo is allowed.
                videoPath = videoRes;
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                startTime();
            }
        };
        eo reverseEditor = (eo) editor;
        //倒放结果输出到新生成的视频文件
        String outPath = WorkPathUtil.generateVideoFilePath(srcPath);
        EpEditor.reverse(srcPath, outPath, true, true, new do_(reverseEditor, listener, outPath, null));
    }

    private void saveVideo() {
        // The dialog appears at once and the copy starts 1 s later; doBackground does the copy and
        // emits an empty string, and accept reacts to it by closing the dialog, confirming, and
        // opening HomeActivity.
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Copies whatever videoPath names at that moment: the original clip, or
                        // the reversed one after a successful reversal.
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

    private void cancelVideo() {
        // Undo only applies once a reversal has finished, since before that videoPath already
        // equals oldPath.
        if (!isCom) {
            ToastUtils.showShort(R.string.upend_tip1);
            return;
        }
        showDialog(getString(R.string.cancel_upend_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a 1 s delay, the original path is restored and played, and clearing isCom
                // allows reversing again.
                dismissDialog();
                isCom = false;
                videoPath = oldPath;
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                startTime();
            }
        }, 1000);
    }

    private void startTime() {
        //未设置播放器时没有handler
        if (mHandler == null) return;
        // Uses post rather than postDelayed, so the first update runs at once and the runnable
        // schedules the later ones itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) return;
        // Removing pending posts of the runnable ends its self-reposting cycle.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
