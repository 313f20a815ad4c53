/*
 * Tests the rotate screen with real video renders. Each option is tapped and rendered with the
 * start button, and the output's size and the quarter holding red pixels show which turn or flip
 * was applied. Every render reads its source from RotateActivity.videoPath, and the final save
 * goes through the base class's saves helper.
 */
package flc.ast.activity;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import flc.ast.databinding.ActivityRotateBinding;

import static flc.ast.TestSupport.assertSize;
import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.opensEmpty;
import static flc.ast.TestSupport.seeks;
import static org.junit.Assert.assertEquals;

public class RotateActivityTest extends VideoJobs {
    /** Taps option and start; names the quarter of the w x h output that is red (TL, TR, BL, BR). */
    private static String turn(ActivityRotateBinding b, View option, int w, int h) throws Exception {
        click(option);
        File out = render(b.ivRotateStart, () -> RotateActivity.videoPath, RotateActivity.videoPath);
        assertSize(out, w, h);
        // Takes one frame at 0.5 as raw bytes; rgb reads a pixel from it by position in the w x h
        // frame.
        byte[] f = frame(out, 0.5);
        String red = "";
        for (String q : new String[]{"TL", "TR", "BL", "BR"}) {
            // Samples the centre of each quarter; for a 320x240 output, TR is read at (240, 60).
            int[] p = rgb(f, w, q.charAt(1) == 'L' ? w / 4 : w * 3 / 4, q.charAt(0) == 'T' ? h / 4 : h * 3 / 4);
            // A pixel counts as red when R is above 200 and B below 60. Names are appended, so the
            // result is "" if no quarter is red and, for example, "TLTR" if two are.
            red += p[0] > 200 && p[2] < 60 ? q : "";
        }
        return red;
    }

    @Test
    public void turnsAndFlipsEachResultAndSaves() throws Exception {
        File in = clip("w=160:h=120");
        // The path is emptied first, so the screen is checked once with no video.
        RotateActivity.videoPath = "";
        opensEmpty(RotateActivity.class);
        RotateActivity.videoPath = in.getAbsolutePath();
        RotateActivity activity = Robolectric.buildActivity(RotateActivity.class).setup().get();
        ActivityRotateBinding b = activity.mDataBinding;
        seeks(b.sbVideoProgress, b.videoView);

        // Start with no option chosen leaves the path unchanged.
        click(b.ivRotateStart);
        assertEquals(in.getAbsolutePath(), RotateActivity.videoPath);
        assertEquals("TR", turn(b, b.rlRotateHor180, 320, 240));
        assertEquals("TL", turn(b, b.rlRotateLeft90, 240, 320));
        // After the 90-degree turn, the marker of the horizontal flip is hidden, so only one
        // option shows as selected.
        assertEquals(View.GONE, b.vRotateHor180Sel.getVisibility());
        assertEquals("BR", turn(b, b.rlRotateHor180, 320, 240));
        assertEquals("BL", turn(b, b.rlRotateRight90, 240, 320));
        saves(activity, b.tvRotateSave, new File(RotateActivity.videoPath));
    }
}
