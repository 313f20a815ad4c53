/*
 * Tests the saved record screen for a 64x48 photo under the app's idFolder. The info dialog shows
 * its name, resolution, path and size, and save copies its bytes to the fake store's images.
 * Delete asks first: cancel keeps the file, and confirm removes it and closes the screen.
 */
package flc.ast.activity;

import android.app.*;
import android.widget.TextView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import java.io.File;
import java.nio.file.Files;
import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.databinding.ActivityRecordDetailBinding;
import flc.ast.dialog.InfoDialog;

import static android.content.DialogInterface.*;
import static flc.ast.TestSupport.*;
import static flc.ast.activity.SelectPhotoActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static AlertDialog ask(ActivityRecordDetailBinding b) {
        click(b.ivDelete);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsInfoSavesToAlbumAndDeletesAfterConfirm() throws Exception {
        // The store root is under the app's cache directory, as this class has no TemporaryFolder.
        FakeMediaStore.register(new File(app.getCacheDir(), "media"));
        File saved = photo(new File(app.getFilesDir(), "idFolder"), "1.JPG", 64, 48);
        RecordDetailActivity.start(app, saved.getPath());
        RecordDetailActivity a = next(RecordDetailActivity.class);
        ActivityRecordDetailBinding b = a.mDataBinding;
        waitFor("the photo", () -> b.ivImg.getDrawable() != null, 5000);

        click(b.ivInfo);
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof InfoDialog && info.isShowing());
        assertEquals(saved.getName(), text(info, R.id.tvInfoName));
        assertEquals("64x48", text(info, R.id.tvInfoResolution));
        assertEquals(saved.getPath(), text(info, R.id.tvInfoPath));
        // The size text is digits and dots followed by B or KB, such as "1.5KB".
        assertTrue(text(info, R.id.tvInfoSize).matches("[0-9.]+K?B"));
        click(info.findViewById(R.id.tvInfoOk));
        assertFalse(info.isShowing());

        click(b.ivSave);
        toast(R.string.save_to_local_album_hint);
        // The first image in the store must be byte for byte the saved file.
        assertArrayEquals(Files.readAllBytes(saved.toPath()), Files.readAllBytes(FakeMediaStore.files("images").get(0).toPath()));

        AlertDialog ask = ask(b);
        assertEquals(app.getString(R.string.delete_hint), shadowOf(ask).getMessage().toString());
        // Cancel keeps both the file and the screen.
        click(ask.getButton(BUTTON_NEGATIVE));
        assertTrue(saved.exists() && !a.isFinishing());
        // A second tap opens the dialog again, this time for the confirm path.
        click(ask(b).getButton(BUTTON_POSITIVE));
        assertFalse(saved.exists());
        toast(R.string.delete_success);
        assertTrue(a.isFinishing());
    }
}
