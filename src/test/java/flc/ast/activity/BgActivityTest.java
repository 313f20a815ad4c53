/*
 * Checks that BgActivity frames a video in a chosen colour at its original size, and that saving
 * before rendering only warns. The render, frame, tap and saves steps come from VideoJobs. The
 * screen is opened once with an empty path and then with a 320x240 clip. The test then delivers
 * the seek and prepared callbacks, picks colour 3 and samples the rendered frame at its edges and
 * centre.
 */
package flc.ast.activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.databinding.ActivityBgBinding;

import static flc.ast.TestSupport.assertSize;
import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.opensEmpty;
import static flc.ast.TestSupport.prepared;
import static flc.ast.TestSupport.seeks;
import static flc.ast.TestSupport.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BgActivityTest extends VideoJobs {
    private static boolean pink(byte[] f, int x, int y) {
        // A tolerance of 12 per channel absorbs colour drift from lossy encoding.
        int[] p = rgb(f, 320, x, y);
        return Math.abs(p[0] - 0xFF) < 12 && Math.abs(p[1] - 0x8F) < 12 && Math.abs(p[2] - 0x8F) < 12;
    }

    @Test
    public void colourFramesTheVideoAtItsSizeAndSavingNeedsARender() throws Exception {
        File in = video(tmp.getRoot(), "in.mp4", 320, 240, 1);
        BgActivity.videoPath = "";
        opensEmpty(BgActivity.class);
        BgActivity.videoPath = in.getAbsolutePath();
        BgActivity activity = Robolectric.buildActivity(BgActivity.class).setup().get();
        ActivityBgBinding b = activity.mDataBinding;
        seeks(b.sbBgProgress, b.videoView);
        prepared(b.videoView, in);

        click(b.tvBgSave);
        assertEquals(activity.getString(R.string.please_sel_video_bg), latestToast());
        // The warning also means nothing was written to the media store.
        assertTrue(FakeMediaStore.files("video").isEmpty());

        tap(b.rvBgColor, 3);
        File out = render(b.ivBgStart, () -> BgActivity.videoPath, in.getAbsolutePath());
        assertSize(out, 320, 240);
        byte[] f = frame(out, 0.5);
        // The corners and the points at 160,60 and 60,120 must be the background colour, while the
        // centre pixel must not be. So the picture sits shrunk inside the unchanged 320x240 frame.
        for (int[] xy : new int[][]{{4, 4}, {315, 4}, {4, 235}, {315, 235}, {160, 60}, {60, 120}}) {
            assertTrue(pink(f, xy[0], xy[1]));
        }
        assertFalse(pink(f, 160, 120));
        saves(activity, b.tvBgSave, out);
    }
}
