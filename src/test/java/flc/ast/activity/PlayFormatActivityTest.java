/*
 * Tests the format conversion screen with real ffmpeg runs. The first test reaches
 * PlayFormatActivity as a user does, from HomeActivity through SelVideoActivity. It then renames
 * the output and sets resolution, bitrate and frame rate through their dialogs. Finally it
 * converts to the format at list position 1 and checks the new file's name, size and bitrate. The
 * second test feeds a file that is not a video, expects the failure toast, then replaces the file
 * and converts again from the same screen. Each dialog is found as the latest one shown after a
 * tap.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPlayFormatBinding;

import static flc.ast.TestSupport.assertSize;
import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.opensEmpty;
import static flc.ast.TestSupport.prepared;
import static flc.ast.TestSupport.register;
import static flc.ast.TestSupport.run;
import static flc.ast.TestSupport.seeks;
import static flc.ast.TestSupport.video;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayFormatActivityTest extends VideoJobs {
    private static int bitrate(File f, String entry) {
        // ffprobe prints only the requested entry, with no header or key. For example,
        // "format=bit_rate" prints one integer in bits per second, which parseInt reads.
        return Integer.parseInt(run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entry, "-of", "csv=p=0", f.getPath()));
    }

    private static Dialog open(View v) {
        click(v);
        return ShadowDialog.getLatestDialog();
    }

    private static void choose(View label, int option) {
        // Each setting dialog needs its option tapped and then its own confirm icon. The two named
        // options map to their confirm ids, and any other option falls through to the frame rate
        // confirm.
        Dialog d = open(label);
        click(d.findViewById(option));
        click(d.findViewById(option == R.id.tvDialogFbl480P ? R.id.ivDialogFblRight
                : option == R.id.tvDialogMl250 ? R.id.ivDialogMlRight : R.id.ivDialogZlRight));
    }

    /** Taps start and waits for the done button of the conversion dialog. */
    private static void convert(ActivityPlayFormatBinding b) {
        // The done view is looked up when the dialog opens and polled for up to 60 s, because it
        // only turns visible once the conversion ends.
        View done = open(b.tvFormatStart).findViewById(R.id.tvDialogConvComp);
        waitFor("the conversion", () -> done.getVisibility() == View.VISIBLE, 60000);
    }

    @Test
    public void pickedFromTheFormatEntryRenamedResizedAndConverted() throws Exception {
        // noise keeps the bitrate up to the encoder's target
        File in = new File(tmp.getRoot(), "in.mp4");
        // Builds a 2 s clip: 320x240 at 25 fps with noise that changes every frame, plus a sine
        // audio track, cut to the shorter stream and encoded as H.264 with AAC.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=s=320x240:r=25:d=2,noise=alls=30:allf=t",
                "-f", "lavfi", "-i", "sine=d=2", "-shortest", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", in.getPath());
        File picked = FakeMediaStore.add("video", in);
        register(picked);
        int source = bitrate(picked, "format=bit_rate");
        // The measured source bitrate is handed to the shadow retriever, because a
        // MediaMetadataRetriever under Robolectric only returns values added this way.
        ShadowMediaMetadataRetriever.addMetadata(picked.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "" + source);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

        // The path is emptied first, so the screen is checked once with no video.
        PlayFormatActivity.videoPath = "";
        opensEmpty(PlayFormatActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ivPlayFormat));
        SelVideoActivity sel = Robolectric.buildActivity(SelVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = sel.findViewById(R.id.rvSelVideoList);
        // The list must hold exactly one video, the one registered.
        waitFor("the video list", () -> list.getAdapter().getItemCount() == 1, 10000);
        tap(list, 0);
        PlayFormatActivity activity = Robolectric.buildActivity(PlayFormatActivity.class, shadowOf(sel).getNextStartedActivity()).setup().get();
        ActivityPlayFormatBinding b = activity.mDataBinding;
        prepared(b.videoView, picked);
        seeks(b.sbVideoProgress, b.videoView);

        Dialog rename = open(b.tvFormatFileName);
        ((EditText) rename.findViewById(R.id.etDialogFormatRenameText)).setText("clip2");
        click(rename.findViewById(R.id.ivDialogFormatRenameRight));
        // The typed name gets ".mp4" appended in the label.
        assertEquals("clip2.mp4", b.tvFormatFileName.getText().toString());
        // The same dialog instance is shown again. Confirming it gives please_input_name and
        // leaves it open.
        open(b.tvFormatFileName);
        click(rename.findViewById(R.id.ivDialogFormatRenameRight));
        assertEquals(activity.getString(R.string.please_input_name), latestToast());
        assertTrue(rename.isShowing());
        click(rename.findViewById(R.id.ivDialogFormatRenameCancel));

        choose(b.tvFormatFbl, R.id.tvDialogFbl480P);
        choose(b.tvFormatMl, R.id.tvDialogMl250);
        choose(b.tvFormatZl, R.id.tvDialogZl30);
        assertEquals("480P 250kbps 30fps", b.tvFormatFbl.getText() + " " + b.tvFormatMl.getText() + " " + b.tvFormatZl.getText());
        // Starting with no format chosen only shows a toast.
        click(b.tvFormatStart);
        assertEquals(activity.getString(R.string.please_sel_format), latestToast());

        // Position 1 of the format list gives the ".avi" output checked below.
        tap(b.rvFormatList, 1);
        convert(b);
        File out = new File(FakeMediaStore.root, "video/clip2.avi");
        // The store then holds the source and the output.
        assertEquals(2, FakeMediaStore.files("video").size());
        assertSize(out, 128, 96);
        // The output bitrate must be within 0.25 of the source's rate around 0.4 of it. For a
        // source of 1,000,000 bit/s, anything from 150,000 to 650,000 passes.
        assertEquals(0.4 * source, bitrate(out, "stream=bit_rate"), 0.25 * source);
        // The done button leads back to HomeActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConvComp));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedConversionShowsConvDefAndCanStartAgain() throws Exception {
        File bad = tmp.newFile("bad.mp4");
        // Plain text bytes, so the conversion of this file fails.
        Files.write(bad.toPath(), "not a video".getBytes());
        PlayFormatActivity.videoPath = bad.getAbsolutePath();
        PlayFormatActivity activity = Robolectric.buildActivity(PlayFormatActivity.class).setup().get();
        ActivityPlayFormatBinding b = activity.mDataBinding;
        // Position 2 of the format list gives the ".mkv" output seen after the retry.
        tap(b.rvFormatList, 2);
        click(b.tvFormatStart);
        waitFor("the failure", () -> activity.getString(R.string.conv_def).equals(latestToast()), 60000);
        // A failed conversion adds nothing to the store.
        assertTrue(FakeMediaStore.files("video").isEmpty());

        // A real 320x240 video is written to the same path, so the retry reads a valid file.
        Files.copy(video(tmp.getRoot(), "good.mp4", 320, 240, 1).toPath(), bad.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Cancel closes the failure dialog, and convert() then starts again with the same
        // settings.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConvCancel));
        convert(b);
        // The output takes the source's base name "bad" with the new extension, and keeps 320x240
        // because no resolution was chosen.
        assertSize(new File(FakeMediaStore.root, "video/bad.mkv"), 320, 240);
    }
}
