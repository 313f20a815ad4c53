/*
 * The mode flag, read once from the intent, decides what the shutter does. In photo mode the
 * shutter draws a fresh frame, shows it, writes it under a generated /myCamera path and passes
 * that path on, so the photo carries the time of the press. In video mode a background job runs
 * ffmpeg into clipPath. The callback then dismisses the progress dialog and either hands the path
 * over through ShootResultActivity's static field or shows a failure toast.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import czqf.jljj.jsnab.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCameraBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Camera screen, photo mode (start(ctx, false)) or video mode (plain start). The camera is a
 * device, so this is a plain stand-in: the preview and the photo are a frame drawn in code (a
 * head-and-shoulders figure with the time), saved as JPEG when the shutter is pressed; in video
 * mode the shutter makes a 2 s clip (test pattern and a 440 Hz tone) with Debian's ffmpeg run as
 * a process. A photo goes on to SizeEditActivity, a clip to ShootResultActivity.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {
    private boolean isVideo;
    /**
     * Set before the background job starts and read both by it and by the callback; each video
     * shutter press replaces it.
     */
    private String clipPath;

    public static void start(Context context, boolean isVideo) {
        Intent intent = IntentUtil.getIntent(context, CameraActivity.class);
        intent.putExtra("isVideo", isVideo);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        // A missing extra counts as video, so only an explicit false gives photo mode.
        isVideo = getIntent().getBooleanExtra("isVideo", true);
        mDataBinding.tvCameraBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivCameraShutter.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.ivCameraPreview.setImageBitmap(drawFrame());
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() != R.id.ivCameraShutter) {
            return;
        }
        if (isVideo) {
            recordClip();
        } else {
            Bitmap frame = drawFrame();
            mDataBinding.ivCameraPreview.setImageBitmap(frame);
            String path = FileUtil.generateFilePath("/myCamera", ".jpg");
            ImageUtils.save(frame, path, Bitmap.CompressFormat.JPEG);
            SizeEditActivity.start(mContext, path, true);
        }
    }

    private void recordClip() {
        showDialog(getString(R.string.handling));
        clipPath = FileUtil.generateFilePath("/myCamera", ".mp4");
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                boolean ok;
                try {
                    // Both inputs are generated and last 2 s: a 640x480 test pattern at 25 fps and
                    // a sine tone. -shortest stops at the shorter one, -y overwrites clipPath,
                    // -nostdin keeps ffmpeg from reading input, and inheritIO sends its output to
                    // this process's streams.
                    Process process = new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-y",
                            "-f", "lavfi", "-i", "testsrc=size=640x480:rate=25:duration=2",
                            "-f", "lavfi", "-i", "sine=frequency=440:duration=2",
                            "-c:v", "mpeg4", "-q:v", "5", "-c:a", "aac", "-shortest", clipPath)
                            .inheritIO().start();
                    // Only exit status 0 counts as success. A missing binary makes start() throw,
                    // and that, like an interrupted wait, is turned into false.
                    ok = process.waitFor() == 0;
                } catch (Exception e) {
                    ok = false;
                }
                emitter.onNext(ok);
            }

            @Override
            public void accept(Boolean ok) {
                dismissDialog();
                if (ok) {
                    ShootResultActivity.videoPath = clipPath;
                    startActivity(ShootResultActivity.class);
                } else {
                    ToastUtils.showShort(R.string.save_def);
                }
            }
        });
    }

    /**
     * One 720x960 frame: a person's head and shoulders on a light backdrop, stamped with the time.
     */
    private Bitmap drawFrame() {
        Bitmap bitmap = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(0, 0, 0, 960, Color.parseColor("#DCE8F2"), Color.parseColor("#A9C3D8"), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, 720, 960, paint);
        paint.setShader(null);
        paint.setColor(Color.parseColor("#2E3A4F"));
        // The bottom edge at 1260 lies past the bitmap's 960, so only the top of this oval shows,
        // as shoulders.
        canvas.drawOval(new RectF(110, 700, 610, 1260), paint);
        paint.setColor(Color.parseColor("#E8B996"));
        canvas.drawRect(315, 540, 405, 730, paint);
        canvas.drawOval(new RectF(250, 260, 470, 580), paint);
        paint.setColor(Color.parseColor("#3B2A20"));
        // Start 180 with sweep 180 fills the upper half of this ellipse as a wedge, down to its
        // centre at y=370. It caps the face and stays above the eyes at y=420.
        canvas.drawArc(new RectF(240, 240, 480, 500), 180, 180, true, paint);
        canvas.drawCircle(320, 420, 10, paint);
        canvas.drawCircle(400, 420, 10, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.parseColor("#B5655A"));
        // From 20 to 160 degrees, clockwise from three o'clock, the stroke follows the bottom of
        // the ellipse, giving an upward-curving mouth.
        canvas.drawArc(new RectF(325, 460, 395, 520), 20, 140, false, paint);
        // Back to FILL, or the timestamp would be drawn as 6 px outlines.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#66000000"));
        paint.setTextSize(24);
        canvas.drawText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()), 20, 940, paint);
        return bitmap;
    }
}
