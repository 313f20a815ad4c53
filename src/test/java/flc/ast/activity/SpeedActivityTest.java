/*
 * Runs SpeedActivity on a two-second clip. It checks that a speed change renders a video of about
 * half the length, and that save copies it into the media store and then goes home. The activity
 * takes its input from the static videoPath, which the test sets before building the screen. The
 * activity replaces videoPath with the rendered file, so polling it shows when the render is done.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivitySpeedBinding;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.duration;
import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.opensEmpty;
import static flc.ast.TestSupport.seeks;
import static flc.ast.TestSupport.video;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeedActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        FakeMediaStore.register(tmp.newFolder("media"));
    }

    @Test
    public void doubleSpeedHalvesTheVideoAndSavesIt() throws Exception {
        File in = video(tmp.getRoot(), "in.mp4", 320, 240, 2);
        // An empty path is set first for opensEmpty, then the real clip path is set before
        // building the screen that is tested.
        SpeedActivity.videoPath = "";
        opensEmpty(SpeedActivity.class);
        SpeedActivity.videoPath = in.getAbsolutePath();
        SpeedActivity activity = Robolectric.buildActivity(SpeedActivity.class).setup().get();
        ActivitySpeedBinding binding = activity.mDataBinding;
        seeks(binding.sbVideo, binding.videoView);

        // setProgress alone does not report the end of a drag, so the stop-tracking callback is
        // fired by hand. Progress 15 is expected to mean double speed: 2 s in, about 1 s out,
        // within 0.25 s.
        binding.sbSpeed.setProgress(15);
        shadowOf(binding.sbSpeed).getOnSeekBarChangeListener().onStopTrackingTouch(binding.sbSpeed);
        click(binding.ivSpeedStart);
        // The render counts as done when videoPath no longer names the input file.
        waitFor("the speed render", () -> !SpeedActivity.videoPath.equals(in.getAbsolutePath()), 60000);
        File out = new File(SpeedActivity.videoPath);
        assertEquals(1.0, duration(out), 0.25);
        // After the render the test expects the speed bar back at progress 5.
        assertEquals(5, binding.sbSpeed.getProgress());

        click(binding.tvSpeedSave);
        waitFor("the save", () -> activity.getString(R.string.save_suc).equals(latestToast()), 20000);
        assertEquals(1, FakeMediaStore.files("video").size());
        // Equal length checks that the store holds a copy of the rendered file, not some other
        // encode.
        assertEquals(out.length(), FakeMediaStore.files("video").get(0).length());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
