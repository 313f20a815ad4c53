/*
 * Checks UpendActivity's reverse and undo on a one-second clip that is red for its first half,
 * using VideoJobs' store, frame and render helpers. rlUpendMode is tapped between start taps. The
 * test expects tip1 when undoing the untouched clip and tip2 when reversing twice without an undo.
 * An undo must restore videoPath to the source, after which a second reversal gives a new file
 * that is saved.
 */
package flc.ast.activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import czqf.jljj.jsnab.R;
import flc.ast.databinding.ActivityUpendBinding;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.duration;
import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.opensEmpty;
import static flc.ast.TestSupport.seeks;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class UpendActivityTest extends VideoJobs {
    /** The clip is red for half a second, then blue: a reversal starts blue. */
    private static File reverse(ActivityUpendBinding b) throws Exception {
        // Current value and source are the same here, so the wait ends on the first new path.
        File out = render(b.ivUpendStart, () -> UpendActivity.videoPath, UpendActivity.videoPath);
        assertEquals(1.0, duration(out), 0.1);
        // The pixel at 160,120 of a 320-wide frame: a red channel near 0 (within 40) at t = 0
        // means the reversed clip opens on the blue half.
        assertEquals(0, rgb(frame(out, 0), 320, 160, 120)[0], 40);
        return out;
    }

    @Test
    public void reverseUndoReverseAgainAndSave() throws Exception {
        File in = clip("enable='lt(t,0.5)'");
        String src = in.getAbsolutePath();
        UpendActivity.videoPath = "";
        opensEmpty(UpendActivity.class);
        UpendActivity.videoPath = src;
        UpendActivity activity = Robolectric.buildActivity(UpendActivity.class).setup().get();
        ActivityUpendBinding b = activity.mDataBinding;
        seeks(b.sbVideoProgress, b.videoView);
        // The source's first frame is red, with red near 255, which is the contrast the reversal
        // check relies on.
        assertEquals(255, rgb(frame(in, 0), 320, 160, 120)[0], 40);

        click(b.rlUpendMode);
        click(b.ivUpendStart);
        assertEquals(activity.getString(R.string.upend_tip1), latestToast());
        click(b.rlUpendMode);
        File first = reverse(b);
        click(b.ivUpendStart);
        assertEquals(activity.getString(R.string.upend_tip2), latestToast());
        // A refused second reversal must leave the first output in place.
        assertEquals(first.getPath(), UpendActivity.videoPath);

        click(b.rlUpendMode);
        click(b.ivUpendStart);
        // The undo counts as done only when videoPath is back to the source path.
        waitFor("the undo", () -> UpendActivity.videoPath.equals(src), 5000);
        click(b.rlUpendMode);
        File second = reverse(b);
        // A second reversal writes a new file rather than returning the first one.
        assertNotEquals(first, second);
        saves(activity, b.ivUpendSave, second);
    }
}
