/*
 * Previews a video, lets the user pick a filter from a horizontal list, runs that filter through
 * EpEditor into a new mp4, and copies the current result to public storage on save. The static
 * videoPath is shared: it is set before the activity opens and replaced with the output path by
 * SuccessRunnable, while oldPath keeps the source so every filter run starts from the unfiltered
 * video. While playing, a Handler reposts a task every 500 ms to refresh the time text and seek
 * bar.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.p.sv0;
import com.huawei.hms.videoeditor.ui.p.xc0;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.databinding.ActivityFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class FilterActivity extends BaseAc<ActivityFilterBinding> {


    /**
     * Static so it can be set before the activity starts and rewritten by SuccessRunnable;
     * initData returns early when it is empty.
     */
    public static String videoPath = "";
    /**
     * 更新播放时间
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbVideoProgress.setProgress(Integer.parseInt(sv0.a(mDataBinding.videoView.getCurrentPosition(), "ss")));
            mHandler.postDelayed(this, 500);
        }
    };
    private VideoFilterAdapter filterAdapter;
    /**
     * Index of the highlighted filter row; starts at 0 because the first list entry is the only
     * one built with true.
     */
    private int oldPosition = 0;
    private Handler mHandler;
    private long videoLength;
    /**
     * Source path saved in initData; filterVideo restores videoPath from it so filters never stack
     * on a previous output.
     */
    private String oldPath = "";
    /**
     * Starts empty, matching the first list entry's filter argument; replaced whenever a row is
     * tapped.
     */
    private String selFilter = "";

    /**
     * The filter always reads oldPath, so choosing a second filter replaces the first rather than
     * adding to it. The output goes to a generated file under "/myTemp", and SuccessRunnable makes
     * it the new videoPath.
     */
    private void filterVideo() {
        videoPath = oldPath;
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.addFilter(selFilter);
        String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4",videoPath);
        EpEditor.exec(epVideo,new EpEditor.OutputOption(outputPath),
                new EditorListener(this,outputPath));
    }

    /**
     * Copies whatever videoPath holds when the one-second delay ends: the last filtered output if
     * a filter run succeeded, otherwise the original video. The copy runs in RxUtil's
     * doBackground, and accept then dismisses the dialog, toasts and opens HomeActivity.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        emitter.onNext("");
                    }
                });
            }
        }, 1000);
    }

    /**
     * 设置视频播放器
     */
    private void setPlayer() {
        // mHandler is created only here; without it startTime and stopTime do nothing.
        mHandler = new Handler();
        // The duration feeds both the total-time label and, through sv0.a, the seek bar maximum.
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
                // The bar's value is multiplied by 1000 before seekTo, e.g. 12 seeks to 12000.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // On completion the label, bar and play icon are reset and the update task is removed, so
        // the 500 ms loop does not keep running after playback ends.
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
        // Playback starts at once, so the icon is set to the same drawable the play/pause toggle
        // uses while playing.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * 启动计时器
     */
    final void startTime() {
        if (mHandler == null) return;
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 关闭计时器
     */
    private void stopTime() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_filter;
    }

    @Override
    public void initView() {

        mDataBinding.ivFilterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivFilterSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivFilterStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        oldPath = videoPath;
        setPlayer();

        // The first entry is the only one built with true and has an empty first argument,
        // matching oldPosition 0 and the initial selFilter.
        List<xc0> list = new ArrayList<>();
        list.add(new xc0("",getString(R.string.filter_text1),"#00000000",true));
        list.add(new xc0("lutyuv='u=128:v=128'",getString(R.string.filter_text2),"#323333",false));
        list.add(new xc0("hue='h=60:s=-3'",getString(R.string.filter_text3),"#C376F3",false));
        list.add(new xc0("lutyuv='y=maxval+minval-val:u=maxval+minval-val:v=maxval+minval-val'",
                getString(R.string.filter_text4),"#6F7171",false));
        list.add(new xc0("lutyuv=y=negval",getString(R.string.filter_text5),"#505151",false));
        list.add(new xc0("lutyuv='u=128:v=128'",getString(R.string.filter_text7),"#999999",false));
        list.add(new xc0("lutyuv='y=2*val'",getString(R.string.filter_text8),"#513232",false));
        list.add(new xc0("unsharp",getString(R.string.filter_text9),"#787A7A",false));

        mDataBinding.rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new VideoFilterAdapter();
        mDataBinding.rvFilterList.setAdapter(filterAdapter);

        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoPlay:
                // Toggles playback; the update task is removed on pause and posted again on
                // resume.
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
            case R.id.ivFilterStart:
                filterVideo();
                break;
            case R.id.ivFilterSave:
                saveVideo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears d on the previous row, sets it on the tapped row and refreshes both; field a
        // becomes the filter for filterVideo, e.g. tapping position 3 selects the
        // "lutyuv='y=maxval+minval-val:…'" entry.
        filterAdapter.getItem(oldPosition).d = false;
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(oldPosition).d = true;
        filterAdapter.notifyItemChanged(position);
        selFilter = filterAdapter.getItem(position).a;
    }

    @Override
    public void onStop() {
        // Pausing here also removes the update task, so the Handler stops reposting while the
        // activity is not visible.
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
        mDataBinding.videoView.pause();
        stopTime();
    }

}
