/*
 * Helpers the activity tests share for making real media, playing the player's part for a
 * VideoView, and driving the UI deterministically. Media is generated with ffmpeg and measured
 * with ffprobe through run. register copies those measurements into Robolectric's metadata
 * retriever, so app code that reads duration and size gets real values. prepared and seeks deliver
 * the callbacks a device player or user would trigger. click and idle advance the fake clock and
 * drain the main looper. waitFor alternates looper time with real sleeps while work finishes on
 * other threads or processes.
 */
package flc.ast;

import android.media.MediaMetadataRetriever;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: real media made with ffmpeg and read with ffprobe, the device's part of
 * playing a video (the size a VideoView reports when prepared), taps, and waiting for work that runs
 * on other threads or processes.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs a command, failing the test if it fails; returns its standard output. */
    public static String run(String... command) {
        try {
            // Standard error is kept separate so that stdout carries only the requested value,
            // such as a number printed by ffprobe.
            Process p = new ProcessBuilder(command).redirectErrorStream(false).start();
            // trim drops the trailing newline, so callers can parse the text directly as a number
            // or split it.
            String out = new String(p.getInputStream().readAllBytes()).trim();
            String err = new String(p.getErrorStream().readAllBytes());
            // A timeout or a non-zero exit fails the test and reports the command line with its
            // stderr. The short-circuit means exitValue is read only after the process has ended,
            // where it cannot throw.
            if (!p.waitFor(120, TimeUnit.SECONDS) || p.exitValue() != 0) {
                fail(String.join(" ", command) + "\n" + err);
            }
            return out;
        } catch (Exception e) {
            // Checked failures such as a missing binary or an interrupt become AssertionError, so
            // callers need no throws clause. The AssertionError raised by fail is not an
            // Exception, so it passes through without being wrapped.
            throw new AssertionError(e);
        }
    }

    /** A w x h video of the given seconds with a tone, registered with the metadata retriever. */
    public static File video(File dir, String name, int w, int h, double seconds) {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        // testsrc supplies a coloured test pattern and sine a 440 Hz tone, and -shortest ends the
        // output with the shorter input. -y overwrites any existing file, so a name can be
        // generated again.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=" + w + "x" + h + ":rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-shortest",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", f.getAbsolutePath());
        // Registering here means every video built by this helper can already be read through
        // MediaMetadataRetriever.
        register(f);
        return f;
    }

    /** Tells the metadata retriever what a device would read from the file. */
    public static void register(File f) {
        String path = f.getAbsolutePath();
        // The duration is stored as text in whole milliseconds, truncated: 2.02 seconds from
        // ffprobe becomes "2020".
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf((long) (duration(f) * 1000)));
        int[] size = size(f);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(size[0]));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(size[1]));
    }

    /** A w x h JPEG test picture. */
    public static File photo(File dir, String name, int w, int h) {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        // Writes one frame of the pattern; ffmpeg chooses the image encoder from the file's
        // extension.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=" + w + "x" + h, "-frames:v", "1",
                f.getAbsolutePath());
        return f;
    }

    /**
     * Container duration in seconds; csv=p=0 prints the bare value with no section prefix.
     */
    public static double duration(File f) {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                f.getAbsolutePath()));
    }

    /** Width and height of the first video stream. */
    public static int[] size(File f) {
        // s=x makes ffprobe join the two fields with x, so a 320 by 240 stream prints 320x240 and
        // splits into {320, 240}.
        String[] wh = run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height",
                "-of", "csv=p=0:s=x", f.getAbsolutePath()).split("x");
        return new int[]{Integer.parseInt(wh[0]), Integer.parseInt(wh[1])};
    }

    public static void assertSize(File f, int w, int h) {
        int[] size = size(f);
        // Comparing a single WxH string makes a failure show both dimensions at once.
        assertEquals(w + "x" + h, size[0] + "x" + size[1]);
    }

    /** Reports the video's size to the view's prepared listener, as the device's player does. */
    public static void prepared(VideoView view, File video) {
        int[] size = size(video);
        // This player answers only the two size queries; every other call keeps the base
        // MediaPlayer's behaviour.
        MediaPlayer player = new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return size[0];
            }

            @Override
            public int getVideoHeight() {
                return size[1];
            }
        };
        // Calls the listener that the activity set on its VideoView; if none was set the getter
        // yields null and the test fails here.
        shadowOf(view).getOnPreparedListener().onPrepared(player);
    }

    /** The bar counts seconds: dropping it at 1 plays from 1000 ms. */
    public static void seeks(SeekBar bar, VideoView view) {
        // Progress 1 is in the bar's own units; the assertion below fixes that unit as one second
        // by expecting 1000 ms.
        bar.setProgress(1);
        // setProgress does not call onStopTrackingTouch, so the drop is delivered by hand to reach
        // the seek code.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(1000, view.getCurrentPosition());
    }

    /** Opened with no video (its static path empty), the screen's play button, stop and exit do nothing. */
    public static void opensEmpty(Class<? extends Activity> screen) {
        // setup runs create, start and resume, so everything the screen does while opening with an
        // empty path runs before the tap.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen).setup();
        // Nothing is asserted: the check is that the tap and the teardown throw no exception.
        click(c.get().findViewById(czqf.jljj.jsnab.R.id.ivVideoPlay));
        c.pause().stop().destroy();
    }

    /** Taps a view a second after the last tap, so that no fast-click guard drops it. */
    public static void click(View view) {
        // The advance happens on Robolectric's fake clock, so no real time passes.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** The text of the last toast, also when it is shown through a custom view as utilcode does. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // getTextOfLatestToast gives null for a toast with a custom view; in that case the view
        // tree is searched instead.
        return text != null ? text : textIn(toast.getView());
    }

    private static String textIn(View view) {
        // Depth-first search that returns the first TextView in child order.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        // A null view also ends here, because null matches neither instanceof test.
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after the timeout. */
    public static void waitFor(String what, BooleanSupplier condition, long timeoutMs) {
        // The deadline uses wall-clock time, because the awaited work runs on real threads or
        // processes that the fake clock does not pace.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Each round runs 100 ms of fake looper time, so delayed posts fall due. The condition
            // is checked before the deadline, so a success in the last round still counts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // The real sleep gives background threads time to post their results to the main
                // looper.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
