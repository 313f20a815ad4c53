/*
 * Plays one video with a seek bar that follows playback, and lets the user pick a target
 * container, a resolution level, a bitrate level and a frame rate level before starting a
 * conversion. initView creates the format adapter and five dialogs and registers the activity as
 * their click listener; initData then fills the labels and the format list and starts playback, so
 * initView has to run first. Taps store choices in the sel* fields and format. On start, getFbl
 * and getMl turn the choices into a scale factor for the measured frame size and a fraction of the
 * source bitrate. Progress is shown in a dialog that the back key cannot close, and isCom blocks a
 * second start until success or failure.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.p.nr;
import com.huawei.hms.videoeditor.ui.p.sm;
import com.huawei.hms.videoeditor.ui.p.sv0;
import com.huawei.hms.videoeditor.ui.p.vz;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.MyFormatBean;
import flc.ast.databinding.ActivityPlayFormatBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayFormatActivity extends BaseAc<ActivityPlayFormatBinding> {

    /**
     * Set once in initData and never changed; shown after a dot in the rename dialog and appended
     * to a renamed label.
     */
    private String suffix;
    /**
     * Base name for the copy made after a successful conversion; set in initData and replaced only
     * by a non-empty rename.
     */
    private String newName;
    /**
     * Static, so it must be assigned before this activity starts; an empty value makes initData
     * return before the labels, the list or the player are set up.
     */
    public static String videoPath = "";
    /**
     * Drives both the total-time label and the seek bar maximum in setPlayer.
     */
    private long videoLength;
    /**
     * Created only in setPlayer; startTime and stopTime check for null so that onStop before
     * setPlayer (empty videoPath) is harmless.
     */
    private Handler mHandler;
    private FormatAdapter formatAdapter;
    /**
     * Filled asynchronously by the metadata task in initData; stays 0 until that task delivers, or
     * for good if it delivers null, and getMl then returns 0 for every choice.
     */
    private int mOriVideoBitrate;
    private Dialog myRenameDialog;
    private TextView dialogSuffix;
    private EditText dialogRename;

    /**
     * Resolution chips looked up in fblDialog; only valid after initView has run.
     */
    private TextView fbl2K;
    private TextView fbl1080P;
    private TextView fbl720P;
    private TextView fbl540P;
    private TextView fbl480P;
    /**
     * Bitrate chips looked up in mlDialog.
     */
    private TextView ml250;
    private TextView ml2000;
    private TextView ml5000;
    private TextView ml8000;
    /**
     * Frame rate chips looked up in zlDialog; the chosen value is only shown in a label and is not
     * passed to the conversion.
     */
    private TextView zl80;
    private TextView zl50;
    private TextView zl40;
    private TextView zl30;
    private TextView zl20;

    private Dialog myFblDialog;
    private Dialog myMlDialog;
    private Dialog myZlDialog;
    private Dialog myConvDialog;

    /**
     * These defaults match the labels written in initData, so the screen and getFbl/getMl agree
     * before any dialog is used.
     */
    private String selFbl = "1080P";
    private String selMl = "5000kbps";
    private String selZl = "50fps";
    /**
     * Index of the format item that is currently highlighted; starts at 0, and since every item
     * begins unselected, the first tap simply clears item 0 again.
     */
    private int oldPosition = 0;
    /**
     * Suffix of the tapped format; empty means nothing was chosen, and the start button then only
     * shows a toast.
     */
    private String format = "";
    /**
     * Set in onPrepared; both stay 0 until the player is prepared, which would make the target
     * size 0 in startConv.
     */
    private int videoWidth;
    private int videoHeight;

    private TextView dialogConvTitle;
    private TextView dialogConvText;
    private TextView dialogConvCancel;
    private TextView dialogConvComp;
    private TextView dialogConvNum;
    private SeekBar sbDialogConv;

    /**
     * Set when a conversion starts and cleared by the cancel button; the success path copies the
     * result to public storage only while it is still true.
     */
    private boolean isConvComp = false;
    /**
     * True while no conversion is running; cleared in startConv and restored on success or
     * failure.
     */
    private boolean isCom = true;

    @Override
    public int onCreate() {
        return R.layout.activity_play_format;
    }

    @Override
    public void initData() {
        // Without a path nothing below can work, so the screen stays empty.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        //获取视频后缀名
        suffix = nr.n(videoPath);
        //获取视频名
        newName = nr.q(videoPath);
        ToastUtils.showShort(newName);

        //视频后缀名
        mDataBinding.tvFormatSuffix.setText(getString(R.string.format_text2) + " " + suffix);
        //视频名
        mDataBinding.tvFormatFileName.setText(nr.p(videoPath));
        //分辨率设置默认值
        mDataBinding.tvFormatFbl.setText("1080P");
        //码率设置默认值
        mDataBinding.tvFormatMl.setText("5000kbps");
        //帧率设置默认值
        mDataBinding.tvFormatZl.setText("50fps");

        //获取视频原码率
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {
            @Override
            public void accept(MediaMetadataInfo info) {
                if (info != null) {
                    mOriVideoBitrate = info.getBitrate();
                }
            }

            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
                emitter.onNext(MediaUtil.getMediaMetadataInfo(videoPath));
            }
        });

        //格式列表数据
        List<MyFormatBean> formatBeans = new ArrayList<>();
        formatBeans.add(new MyFormatBean("mp4", VideoFormat.MP4.getSuffix(), false));
        formatBeans.add(new MyFormatBean("avi", VideoFormat.AVI.getSuffix(), false));
        formatBeans.add(new MyFormatBean("mkv", VideoFormat.MKV.getSuffix(), false));
        formatBeans.add(new MyFormatBean("3gp", VideoFormat.THREE_GP.getSuffix(), false));
        formatBeans.add(new MyFormatBean("mov", VideoFormat.MOV.getSuffix(), false));
        // formatAdapter is created in initView; calling this earlier would hit a null adapter.
        formatAdapter.setList(formatBeans);

        //初始化播放器
        setPlayer();
    }

    @Override
    public void initView() {
        // The back icon has its own listener; every other view below uses the activity as
        // listener.
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvFormatFileName.setOnClickListener(this);
        mDataBinding.tvFormatFbl.setOnClickListener(this);
        mDataBinding.tvFormatMl.setOnClickListener(this);
        mDataBinding.tvFormatZl.setOnClickListener(this);
        mDataBinding.tvFormatStart.setOnClickListener(this);
        // Three format cells per row.
        mDataBinding.rvFormatList.setLayoutManager(new GridLayoutManager(mContext, 3));
        formatAdapter = new FormatAdapter();
        mDataBinding.rvFormatList.setAdapter(formatAdapter);
        formatAdapter.setOnItemClickListener(this);
        // Dialogs are built once and reused; building them here fills the chip and dialog fields
        // that onClickCallback and startConv read.
        renameDialog();
        fblDialog();
        mlDialog();
        zlDialog();
        convDialog();
    }

    //视频播放控制
    private void setPlayer() {
        //获取视频宽高
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
            }
        });

        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        //视频时长
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        // The maximum is sv0.a of the duration with "ss", parsed as an int; the ticker uses the
        // same call on the current position, so both sides share one unit.
        mDataBinding.sbVideoProgress.setMax(Integer.parseInt(sv0.a(videoLength, "ss")));
        //进度条拖动
        mDataBinding.sbVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // VideoView.seekTo takes milliseconds, so the progress is scaled by 1000; progress
                // 42 seeks to 42000 ms.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.videoView.setVideoPath(videoPath);
        // Positions the player at 1 ms right after the path is set.
        mDataBinding.videoView.seekTo(1);

        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion the UI goes back to the paused state at 00:00, the player rewinds
                // to 1 ms, and the ticker stops so it does not keep posting.
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
                mDataBinding.sbVideoProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });

        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Refreshes the time label and the seek bar from the player position, then reposts itself
     * every 500 ms until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbVideoProgress.setProgress(Integer.parseInt(sv0.a(mDataBinding.videoView.getCurrentPosition(), "ss")));
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        // A null handler means setPlayer never ran, so there is nothing to post.
        if (mHandler == null) return;
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) return;
        // Removes every pending post of the ticker, which ends its self-reposting chain.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDialogFormatRenameCancel:
                myRenameDialog.dismiss();
                break;
            // An empty name shows a toast and keeps the dialog open. The name and the label change
            // only for a non-empty name.
            case R.id.ivDialogFormatRenameRight:
                //确定修改名称
                String inputName = dialogRename.getText().toString();
                if (TextUtils.isEmpty(inputName)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                newName = inputName;
                mDataBinding.tvFormatFileName.setText(newName + "." + suffix);
                myRenameDialog.dismiss();
                break;

            case R.id.ivDialogFblCancel:
                myFblDialog.dismiss();
                break;
            case R.id.ivDialogFblRight:
                // Confirm copies the last tapped value to the label; the chip taps themselves only
                // update selFbl and the highlight.
                myFblDialog.dismiss();
                mDataBinding.tvFormatFbl.setText(selFbl);
                break;

            case R.id.ivDialogMlCancel:
                myMlDialog.dismiss();
                break;
            // Same pattern as the resolution dialog, applied to the bitrate label.
            case R.id.ivDialogMlRight:
                myMlDialog.dismiss();
                mDataBinding.tvFormatMl.setText(selMl);
                break;

            case R.id.ivDialogZlCancel:
                myZlDialog.dismiss();
                break;
            // Same pattern again for the frame rate label.
            case R.id.ivDialogZlRight:
                myZlDialog.dismiss();
                mDataBinding.tvFormatZl.setText(selZl);
                break;

            case R.id.tvDialogConvCancel:
                // Only the flag is cleared and the dialog closed; nothing is called on the running
                // conversion, so it finishes and success skips the public copy.
                isConvComp = false;
                myConvDialog.dismiss();
                break;
            case R.id.tvDialogConvComp:
                // Shown only after success; it leaves for HomeActivity.
                myConvDialog.dismiss();
                startActivity(HomeActivity.class);
                break;

            case R.id.ivVideoPlay:
                //播放/暂停视频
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

            case R.id.tvDialogFbl2k:
                // Each chip case clears the whole group first and then highlights only the tapped
                // one, so a single chip is highlighted per dialog.
                clearViewFbl();
                fbl2K.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                fbl2K.setTextColor(Color.WHITE);
                selFbl = "2k";
                break;
            case R.id.tvDialogFbl1080P:
                clearViewFbl();
                fbl1080P.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                fbl1080P.setTextColor(Color.WHITE);
                selFbl = "1080P";
                break;
            case R.id.tvDialogFbl720P:
                clearViewFbl();
                fbl720P.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                fbl720P.setTextColor(Color.WHITE);
                selFbl = "720P";
                break;
            case R.id.tvDialogFbl540P:
                clearViewFbl();
                fbl540P.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                fbl540P.setTextColor(Color.WHITE);
                selFbl = "540P";
                break;
            case R.id.tvDialogFbl480P:
                clearViewFbl();
                fbl480P.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                fbl480P.setTextColor(Color.WHITE);
                selFbl = "480P";
                break;

            case R.id.tvDialogMl250:
                clearViewMl();
                ml250.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                ml250.setTextColor(Color.WHITE);
                selMl = "250kbps";
                break;
            case R.id.tvDialogMl2000:
                clearViewMl();
                ml2000.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                ml2000.setTextColor(Color.WHITE);
                selMl = "2000kbps";
                break;
            case R.id.tvDialogMl5000:
                clearViewMl();
                ml5000.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                ml5000.setTextColor(Color.WHITE);
                selMl = "5000kbps";
                break;
            case R.id.tvDialogMl8000:
                clearViewMl();
                ml8000.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                ml8000.setTextColor(Color.WHITE);
                selMl = "8000kbps";
                break;

            case R.id.tvDialogZl80:
                clearViewZl();
                zl80.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                zl80.setTextColor(Color.WHITE);
                selZl = "80fps";
                break;
            case R.id.tvDialogZl50:
                clearViewZl();
                zl50.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                zl50.setTextColor(Color.WHITE);
                selZl = "50fps";
                break;
            case R.id.tvDialogZl40:
                clearViewZl();
                zl40.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                zl40.setTextColor(Color.WHITE);
                selZl = "40fps";
                break;
            case R.id.tvDialogZl30:
                clearViewZl();
                zl30.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                zl30.setTextColor(Color.WHITE);
                selZl = "30fps";
                break;
            case R.id.tvDialogZl20:
                clearViewZl();
                zl20.setBackgroundResource(R.drawable.shape_dialog_public_bg);
                zl20.setTextColor(Color.WHITE);
                selZl = "20fps";
                break;

            case R.id.tvFormatFileName:
                // The input is cleared on each opening, so an earlier rename is not shown again.
                dialogRename.setText("");
                dialogSuffix.setText(new StringBuilder(".").append(suffix).toString());
                myRenameDialog.show();
                break;
            case R.id.tvFormatFbl:
                myFblDialog.show();
                break;
            case R.id.tvFormatMl:
                myMlDialog.show();
                break;
            case R.id.tvFormatZl:
                myZlDialog.show();
                break;
            case R.id.tvFormatStart:
                //开始转换
                if (!isCom) {
                    return;
                }
                if (TextUtils.isEmpty(format)) {
                    ToastUtils.showShort(R.string.please_sel_format);
                    return;
                }
                //修改分辨率，码率
                float fbl = getFbl();
                int ml = getMl();
                startConv(fbl, ml);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old highlight and sets the new one, refreshing only those two rows instead of
        // the whole list.
        formatAdapter.getItem(oldPosition).selected = false;
        formatAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        formatAdapter.getItem(position).selected = true;
        formatAdapter.notifyItemChanged(position);
        // The format string of the tapped item becomes the output suffix used in startConv.
        format = formatAdapter.getItem(position).format;
    }

    private void clearViewFbl() {
        // Resets every resolution chip to the unselected text color with no background before one
        // is highlighted again.
        fbl2K.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl1080P.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl720P.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl540P.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl480P.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl2K.setBackground(null);
        fbl1080P.setBackground(null);
        fbl720P.setBackground(null);
        fbl540P.setBackground(null);
        fbl480P.setBackground(null);
    }

    private void clearViewMl() {
        // Same reset for the bitrate chips.
        ml250.setTextColor(Color.parseColor("#90FFFFFF"));
        ml2000.setTextColor(Color.parseColor("#90FFFFFF"));
        ml5000.setTextColor(Color.parseColor("#90FFFFFF"));
        ml8000.setTextColor(Color.parseColor("#90FFFFFF"));
        ml250.setBackground(null);
        ml2000.setBackground(null);
        ml5000.setBackground(null);
        ml8000.setBackground(null);
    }

    private void clearViewZl() {
        // Same reset for the frame rate chips.
        zl80.setTextColor(Color.parseColor("#90FFFFFF"));
        zl50.setTextColor(Color.parseColor("#90FFFFFF"));
        zl40.setTextColor(Color.parseColor("#90FFFFFF"));
        zl30.setTextColor(Color.parseColor("#90FFFFFF"));
        zl20.setTextColor(Color.parseColor("#90FFFFFF"));
        zl80.setBackground(null);
        zl50.setBackground(null);
        zl40.setBackground(null);
        zl30.setBackground(null);
        zl20.setBackground(null);
    }

    //改名Dialog
    private void renameDialog() {
        // Every dialog is placed at the bottom, 90% of screen width and lifted 50 px; on a 1080 px
        // wide screen it is 972 px wide.
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_rename, null);
        myRenameDialog.setContentView(inflate);
        Window window = myRenameDialog.getWindow();
        // getWindow is called right after setContentView, before any show.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (d.widthPixels * 0.90);
        wl.y = 50;
        window.setAttributes(wl);
        ImageView renameCancel = inflate.findViewById(R.id.ivDialogFormatRenameCancel);
        ImageView renameRight = inflate.findViewById(R.id.ivDialogFormatRenameRight);
        // Kept in fields so the rename case can read the input and the opening case can reset it.
        dialogRename = inflate.findViewById(R.id.etDialogFormatRenameText);
        dialogSuffix = inflate.findViewById(R.id.tvDialogFormatRenameText);
        renameCancel.setOnClickListener(this);
        renameRight.setOnClickListener(this);
    }

    //分辨率Dialog
    private void fblDialog() {
        // Same window setup as the rename dialog; the confirm and cancel icons and the five chips
        // all report to onClickCallback.
        myFblDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_fbl, null);
        myFblDialog.setContentView(inflate);
        Window window = myFblDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (d.widthPixels * 0.90);
        wl.y = 50;
        window.setAttributes(wl);

        ImageView fblCancel = inflate.findViewById(R.id.ivDialogFblCancel);
        ImageView fblRight = inflate.findViewById(R.id.ivDialogFblRight);
        fbl2K = inflate.findViewById(R.id.tvDialogFbl2k);
        fbl1080P = inflate.findViewById(R.id.tvDialogFbl1080P);
        fbl720P = inflate.findViewById(R.id.tvDialogFbl720P);
        fbl540P = inflate.findViewById(R.id.tvDialogFbl540P);
        fbl480P = inflate.findViewById(R.id.tvDialogFbl480P);

        fblCancel.setOnClickListener(this);
        fblRight.setOnClickListener(this);
        fbl2K.setOnClickListener(this);
        fbl1080P.setOnClickListener(this);
        fbl720P.setOnClickListener(this);
        fbl540P.setOnClickListener(this);
        fbl480P.setOnClickListener(this);
    }

    //码率Dialog
    private void mlDialog() {
        // Same setup, with four bitrate chips.
        myMlDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_ml, null);
        myMlDialog.setContentView(inflate);
        Window window = myMlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (d.widthPixels * 0.90);
        wl.y = 50;
        window.setAttributes(wl);

        ImageView mlCancel = inflate.findViewById(R.id.ivDialogMlCancel);
        ImageView mlRight = inflate.findViewById(R.id.ivDialogMlRight);
        ml250 = inflate.findViewById(R.id.tvDialogMl250);
        ml2000 = inflate.findViewById(R.id.tvDialogMl2000);
        ml5000 = inflate.findViewById(R.id.tvDialogMl5000);
        ml8000 = inflate.findViewById(R.id.tvDialogMl8000);

        mlCancel.setOnClickListener(this);
        mlRight.setOnClickListener(this);
        ml250.setOnClickListener(this);
        ml2000.setOnClickListener(this);
        ml5000.setOnClickListener(this);
        ml8000.setOnClickListener(this);
    }

    //帧率Dialog
    private void zlDialog() {
        // Same setup, with five frame rate chips.
        myZlDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_zl, null);
        myZlDialog.setContentView(inflate);
        Window window = myZlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (d.widthPixels * 0.90);
        wl.y = 50;
        window.setAttributes(wl);

        ImageView zlCancel = inflate.findViewById(R.id.ivDialogZlCancel);
        ImageView zlRight = inflate.findViewById(R.id.ivDialogZlRight);
        zl80 = inflate.findViewById(R.id.tvDialogZl80);
        zl50 = inflate.findViewById(R.id.tvDialogZl50);
        zl40 = inflate.findViewById(R.id.tvDialogZl40);
        zl30 = inflate.findViewById(R.id.tvDialogZl30);
        zl20 = inflate.findViewById(R.id.tvDialogZl20);

        zlCancel.setOnClickListener(this);
        zlRight.setOnClickListener(this);
        zl80.setOnClickListener(this);
        zl50.setOnClickListener(this);
        zl40.setOnClickListener(this);
        zl30.setOnClickListener(this);
        zl20.setOnClickListener(this);
    }

    //转换进度Dialog
    private void convDialog() {
        myConvDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_conv, null);
        myConvDialog.setContentView(inflate);
        // The back key cannot close this dialog; only its cancel or finish button does.
        myConvDialog.setCancelable(false);
        Window window = myConvDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (d.widthPixels * 0.90);
        wl.y = 50;
        window.setAttributes(wl);
        // Kept in fields because startConv resets them on each start and the callbacks update them
        // while the conversion runs.
        dialogConvTitle = inflate.findViewById(R.id.tvDialogConvTitle);
        dialogConvText = inflate.findViewById(R.id.tvDialogConvText);
        dialogConvNum = inflate.findViewById(R.id.tvDialogConvNum);
        sbDialogConv = inflate.findViewById(R.id.sbDialogConv);
        dialogConvCancel = inflate.findViewById(R.id.tvDialogConvCancel);
        dialogConvComp = inflate.findViewById(R.id.tvDialogConvComp);

        dialogConvCancel.setOnClickListener(this);
        dialogConvComp.setOnClickListener(this);
    }

    //获取选择的分辨率
    private float getFbl() {
        // Maps the chosen label to a scale factor for width and height; any label not matched here
        // falls through to 1f.
        if (selFbl.equals("2K")) {
            return 1f;
        } else if (selFbl.equals("1080P")) {
            return 0.8f;
        } else if (selFbl.equals("720P")) {
            return 0.6f;
        } else if (selFbl.equals("540P")) {
            return 0.5f;
        } else if (selFbl.equals("480P")) {
            return 0.4f;
        }
        return 1f;
    }

    //获取选择的码率
    private int getMl() {
        // Starts at 1f, so an unmatched label keeps the full bitrate.
        float ratio = 1f;
        if (selMl.equals("250kbps")) {
            ratio = 0.4f;
        } else if (selMl.equals("2000kbps")) {
            ratio = 0.6f;
        } else if (selMl.equals("5000kbps")) {
            ratio = 0.8f;
        } else if (selMl.equals("8000kbps")) {
            ratio = 1f;
        }
        // The cast truncates; a source of 10,000,000 bps with 5000kbps chosen gives ratio 0.8 and
        // a target of 8,000,000.
        return (int) (mOriVideoBitrate * ratio);
    }

    //开始转换
    private void startConv(float fbl, int ml) {
        // isCom blocks another start; isConvComp allows the public copy unless cancel clears it
        // before success.
        isCom = false;
        isConvComp = true;
        // The dialog is reset to its in-progress state with zero progress each time, because the
        // same instance is reused.
        dialogConvTitle.setText(R.string.conv_title);
        dialogConvText.setText(R.string.conv_text1);
        dialogConvCancel.setVisibility(View.VISIBLE);
        dialogConvComp.setVisibility(View.GONE);
        sbDialogConv.setProgress(0);
        dialogConvNum.setText("0%");
        myConvDialog.show();
        //修改后的视频高宽
        int targetWidth = (int) (videoWidth * fbl);
        int targetHeight = (int) (videoHeight * fbl);
        int targetBitrate = ml;
        // The listener receives progress, success with the output path, and failure through a.
        sm.a.b(videoPath, targetWidth, targetHeight, targetBitrate, new vz() {
            @Override
            public void onSuccess(String convertedPath) {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The converted file is handed to nr.a with a new path under /myTemp using
                        // the chosen format, in the background.
                        String newPath = FileUtil.generateFilePath("/myTemp", format);
                        nr.a(convertedPath, newPath);
                        emitter.onNext(newPath);
                    }

                    @Override
                    public void accept(String path) {
                        // The dialog switches to its finished state: cancel is hidden and the
                        // finish button is shown.
                        dialogConvTitle.setText(R.string.conv_title2);
                        dialogConvText.setText(R.string.conv_text2);
                        dialogConvCancel.setVisibility(View.GONE);
                        dialogConvComp.setVisibility(View.VISIBLE);
                        // Only copied while cancel was not pressed; the public file is named
                        // newName followed by format.
                        if (isConvComp) {
                            FileP2pUtil.copyPrivateVideoToPublic(mContext, path, newName + format);
                        }
                        // Re-enables the start button only after the copy step.
                        isCom = true;
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
                // The progress value drives both the dialog seek bar and the percent label.
                sbDialogConv.setProgress(progress);
                dialogConvNum.setText(progress + "%");
            }

            @Override
            public void a(String msg) {
                // Failure shows a toast and re-enables the start button, but leaves the dialog as
                // it is.
                ToastUtils.showShort(R.string.conv_def);
                isCom = true;
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang1);
        mDataBinding.videoView.pause();
        stopTime();
    }

}
