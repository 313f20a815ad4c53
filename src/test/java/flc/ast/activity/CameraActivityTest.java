/*
 * Follows a shot from the home screen's shoot button through CameraActivity to
 * ShootResultActivity, then saves it to each of three places. The shutter produces a real clip,
 * and ShootResultActivity reads its path from the static videoPath. The result intent opens a
 * fresh result screen for each save button, and each save returns to HomeActivity with a toast. At
 * the end both album folders and the media store must each hold one file of the clip's length.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityShootResultBinding;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static Intent next(Activity activity, String what) {
        // peek leaves the intent queued until the condition holds, and 30 s of wall time allows
        // for producing the clip.
        waitFor(what, () -> shadowOf(activity).peekNextStartedActivity() != null, 30000);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shotClipIsPlayedAndSavedToEachPlaceThenHome() throws Exception {
        FakeMediaStore.register(tmp.newFolder("media"));
        ShootResultActivity.videoPath = "";
        opensEmpty(ShootResultActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ivShootImport));
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, next(home, "camera")).setup().get();
        click(camera.mDataBinding.ivCameraShutter);
        Intent result = next(camera, "the clip");
        assertEquals(ShootResultActivity.class.getName(), result.getComponent().getClassName());
        File clip = new File(ShootResultActivity.videoPath);
        // The shutter must yield a 640x480 clip of about 2 s; the 0.2 s delta absorbs container
        // rounding.
        assertEquals(2, duration(clip), 0.2);
        assertSize(clip, 640, 480);
        // Registered so that the result screen can read the clip's duration and size.
        register(clip);

        int[] buttons = {R.id.ivToPublicAlbum, R.id.ivToPrivacyAlbum, R.id.ivToLocationAlbum};
        for (int button : buttons) {
            // A new screen is built for each button, since each save ends by starting
            // HomeActivity.
            ShootResultActivity shoot = Robolectric.buildActivity(ShootResultActivity.class, result).setup().get();
            ActivityShootResultBinding b = shoot.mDataBinding;
            assertEquals(clip.getPath(), shadowOf(b.videoView).getVideoPath());
            // The screen starts playback on opening; the play button then pauses it.
            assertTrue(b.videoView.isPlaying());
            assertEquals("00:02", b.tvTotalTime.getText().toString());
            // The seek bar's maximum is the duration in whole seconds, 2 for this clip.
            assertEquals(2, b.sbVideo.getMax());
            seeks(b.sbVideo, b.videoView);
            click(b.ivVideoPlay);
            assertFalse(b.videoView.isPlaying());
            click(shoot.findViewById(button));
            assertEquals(HomeActivity.class.getName(), next(shoot, "the save").getComponent().getClassName());
            assertEquals(shoot.getString(R.string.save_suc), latestToast());
        }
        // Each button saved to exactly one place: one copy per destination, each the same size as
        // the clip.
        for (List<File> saved : List.of(AlbumActivityTest.albumFiles("/myPublicAlbum"),
                AlbumActivityTest.albumFiles("/myPrivacyAlbum"), FakeMediaStore.files("video"))) {
            assertEquals(1, saved.size());
            assertEquals(clip.length(), saved.get(0).length());
        }
    }
}
