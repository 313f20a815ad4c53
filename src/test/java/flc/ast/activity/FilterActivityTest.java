/*
 * Checks that FilterActivity's grey filter removes colour and that the original filter afterwards
 * renders from the source rather than from the grey result. colour decodes one frame as packed RGB
 * bytes and returns the widest gap between channels. The test pattern must score above 100 and a
 * grey frame under 12.
 */
package flc.ast.activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import flc.ast.databinding.ActivityFilterBinding;

import static flc.ast.TestSupport.assertSize;
import static flc.ast.TestSupport.duration;
import static flc.ast.TestSupport.opensEmpty;
import static flc.ast.TestSupport.seeks;
import static flc.ast.TestSupport.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FilterActivityTest extends VideoJobs {
    /** Largest difference between the colour channels of a pixel of the frame: 0 for grey. */
    private static int colour(File video) throws Exception {
        byte[] f = frame(video, 0.5);
        int max = 0;
        for (int i = 0; i < f.length; i += 3) {
            // Bytes are masked with 255 because Java bytes are signed. Only the red-green and
            // green-blue gaps are compared, since both are zero for a grey pixel.
            max = Math.max(max, Math.max(Math.abs((f[i] & 255) - (f[i + 1] & 255)), Math.abs((f[i + 1] & 255) - (f[i + 2] & 255))));
        }
        return max;
    }

    @Test
    public void greyFilterThenOriginalBothFromTheSourceAndSave() throws Exception {
        File in = video(tmp.getRoot(), "in.mp4", 320, 240, 1);
        String src = in.getAbsolutePath();
        FilterActivity.videoPath = "";
        opensEmpty(FilterActivity.class);
        FilterActivity.videoPath = src;
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
        ActivityFilterBinding b = activity.mDataBinding;
        seeks(b.sbVideoProgress, b.videoView);
        assertTrue(colour(in) > 100);

        tap(b.rvFilterList, 1);
        File grey = render(b.ivFilterStart, () -> FilterActivity.videoPath, src);
        assertSize(grey, 320, 240);
        assertTrue(colour(grey) < 12);

        tap(b.rvFilterList, 0);
        // This render is also given src as its starting path, and it must show colour again, so it
        // started from src and not from the grey file.
        File original = render(b.ivFilterStart, () -> FilterActivity.videoPath, src);
        assertEquals(1.0, duration(original), 0.1);
        assertTrue(colour(original) > 100);
        saves(activity, b.ivFilterSave, original);
    }
}
