/*
 * Checks that PlayActivity plays whatever its static videoPlayUrl holds. It runs once with a plain
 * file path and once with a content URI for the same video, and expects playback to start on setup
 * and pause with the activity.
 */
package flc.ast.activity;

import android.net.Uri;

import com.stark.picselect.utils.MediaLoadUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.InputStream;

import flc.ast.FakeMediaStore;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void playsAPathOrAContentUri() throws Exception {
        FakeMediaStore.register(tmp.newFolder("media"));
        File f = FakeMediaStore.add("video", video(tmp.getRoot(), "a.mp4", 320, 240, 1));
        // The first entry MediaLoadUtil returns from the fake store gives the content form of the
        // registered video.
        String uri = MediaLoadUtil.loadMedia(RuntimeEnvironment.getApplication(), 2).get(0).getUri();
        for (String url : new String[]{f.getPath(), uri}) {
            // The URL is set before the activity is built, because the activity reads it from the
            // static field and not from an intent.
            PlayActivity.videoPlayUrl = url;
            ActivityController<PlayActivity> c = Robolectric.buildActivity(PlayActivity.class).setup();
            ShadowVideoView view = shadowOf(c.get().mDataBinding.videoView);
            assertEquals(url, view.getVideoPath());
            // ShadowVideoView records the path and the play state instead of decoding the video.
            assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
            c.pause();
            assertEquals(ShadowVideoView.PAUSE, view.getCurrentVideoState());
        }
        // Reading the URI through the ContentResolver must give exactly the file's length, so the
        // URI resolves to the registered file.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(uri))) {
            assertEquals(f.length(), in.readAllBytes().length);
        }
    }
}
