/*
 * Checks that CropActivity crops first to a ratio and then to a frame the user drags. Each render
 * replaces the static videoPath with its output. The screen runs on a 360x640 dp configuration.
 * The cut view's rectangle size is read while the 1:1 frame is shown, and the drag distances are
 * derived from it.
 */
package flc.ast.activity;

import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;

import flc.ast.databinding.ActivityCropBinding;

import static flc.ast.TestSupport.assertSize;
import static flc.ast.TestSupport.duration;
import static flc.ast.TestSupport.opensEmpty;
import static flc.ast.TestSupport.prepared;
import static flc.ast.TestSupport.seeks;
import static flc.ast.TestSupport.size;
import static flc.ast.TestSupport.video;
import static org.junit.Assert.assertEquals;

@Config(qualifiers = "w360dp-h640dp")
public class CropActivityTest extends VideoJobs {
    @Test
    public void cropsToTheFramePickedAndDraggedAndSaves() throws Exception {
        File in = video(tmp.getRoot(), "in.mp4", 320, 240, 1);
        CropActivity.videoPath = "";
        opensEmpty(CropActivity.class);
        CropActivity.videoPath = in.getAbsolutePath();
        CropActivity activity = Robolectric.buildActivity(CropActivity.class).setup().get();
        ActivityCropBinding b = activity.mDataBinding;
        seeks(b.sbVideoProgress, b.videoView);
        prepared(b.videoView, in);

        // 1:1 frames the largest centred square of the video
        tap(b.rvCropList, 1);
        // Read now, while the 1:1 frame is shown, and used below to move by half of the rectangle.
        float w = b.cutView.getRectWidth(), h = b.cutView.getRectHeight();
        File framed = render(b.ivCropStart, () -> CropActivity.videoPath, in.getAbsolutePath());
        int[] size = size(framed);
        // 240 is the height of the 320x240 source, so the largest square it holds is 240x240; 2
        // pixels of slack allow for rounding.
        assertEquals(240, size[0], 2);
        assertEquals(240, size[1], 2);
        // Reporting the cropped file as prepared lets the cut view fit the new video before the
        // second crop.
        prepared(b.videoView, framed);
        // then the user drags the frame's top-left corner to the middle of the view
        tap(b.rvCropList, 0);
        // Events go through dispatchTouchEvent so the cut view's own touch handling runs; the
        // times 0, 50 and 99 ms keep them in order.
        b.cutView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        b.cutView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, w / 2, h / 2, 0));
        b.cutView.dispatchTouchEvent(MotionEvent.obtain(0, 99, MotionEvent.ACTION_UP, w / 2, h / 2, 0));
        File out = render(b.ivCropStart, () -> CropActivity.videoPath, framed.getAbsolutePath());
        // Halving and then masking with ~1 rounds down to an even size: 240 gives 120, and 242
        // gives 121 & ~1 = 120.
        assertSize(out, size[0] / 2 & ~1, size[1] / 2 & ~1);
        // Cropping keeps the clip's full length of one second.
        assertEquals(1.0, duration(out), 0.1);
        saves(activity, b.tvCropSave, out);
    }
}
