/*
 * Base for the video-job tests. Each test gets an empty media store folder. Clips are made and
 * single frames read with the ffmpeg command line. A job's output is followed through a path that
 * the activity under test replaces when the job finishes, and render polls that path. saves then
 * expects exactly one video in the store, byte-identical to the output, and a start of
 * HomeActivity.
 */
package flc.ast.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Supplier;

import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.TestSupport;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.run;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the video job tests share: a MediaStore in a temporary folder, frames as RGB, list taps, renders and saving. */
@RunWith(RobolectricTestRunner.class)
public abstract class VideoJobs {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // A new folder per test keeps the store empty at the start, which saves relies on when it
        // expects exactly one file.
        FakeMediaStore.register(tmp.newFolder("media"));
    }

    /** The frame at t seconds as w*h*3 RGB bytes. */
    static byte[] frame(File video, double t) throws Exception {
        // -y overwrites the temp file ffmpeg is given. rgb24 writes 3 bytes per pixel, so a
        // 320x240 frame is 230400 bytes.
        File raw = File.createTempFile("frame", ".rgb");
        run("ffmpeg", "-y", "-loglevel", "error", "-ss", String.valueOf(t), "-i", video.getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", raw.getPath());
        return Files.readAllBytes(raw.toPath());
    }

    static int[] rgb(byte[] f, int w, int x, int y) {
        // Pixels are row-major at 3 bytes each. For example, x 160, y 120 and w 320 give
        // (120*320+160)*3 = 115680.
        int i = (y * w + x) * 3;
        // Java bytes are signed, so & 255 maps -1 back to 255.
        return new int[]{f[i] & 255, f[i + 1] & 255, f[i + 2] & 255};
    }

    /** A 1 s 320x240 clip with a tone: blue, red where drawbox's options (box) draw. */
    File clip(String box) {
        File f = new File(tmp.getRoot(), "in.mp4");
        // A blue 320x240 source at 25 fps plus a sine tone, with red filled wherever the drawbox
        // options apply. For example, enable='lt(t,0.5)' draws red for the first half second. The
        // name is fixed, so a second call overwrites the first clip.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=blue:s=320x240:d=1:r=25", "-f", "lavfi",
                "-i", "sine=d=1", "-vf", "drawbox=c=red:t=fill:" + box, "-shortest", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                "-c:a", "aac", f.getPath());
        TestSupport.register(f);
        return f;
    }

    /** An item tap as BRVAH reports it. */
    static void tap(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Unlike SelectPhotoActivityTest.tap, this does not wait for the list to lay out again.
        a.getOnItemClickListener().onItemClick(a, list, position);
    }

    /** Taps start and waits until path leaves its value and source: the new output. */
    static File render(View start, Supplier<String> path, String source) {
        // The value is read before the click, so the wait cannot pass on a path the job has not
        // yet replaced.
        String before = path.get();
        click(start);
        // Excluding the source keeps an undo, which sets the path back to the source, from
        // counting as a new output.
        waitFor("the render", () -> !path.get().equals(before) && !path.get().equals(source), 60000);
        return new File(path.get());
    }

    /** Taps save: the MediaStore holds a copy of out, then the home screen opens. */
    static void saves(Activity activity, View save, File out) throws Exception {
        click(save);
        waitFor("the save", () -> activity.getString(R.string.save_suc).equals(latestToast()), 20000);
        List<File> files = FakeMediaStore.files("video");
        assertEquals(1, files.size());
        // Files.mismatch gives -1 only when both files have the same bytes.
        assertEquals(-1, Files.mismatch(out.toPath(), files.get(0).toPath()));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
