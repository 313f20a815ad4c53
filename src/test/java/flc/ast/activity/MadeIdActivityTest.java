/*
 * Exercises the ID-photo making screen on synthetic portraits that ffmpeg draws as a white 240x320
 * frame, optionally with a filled box in the PERSON colour as the subject. The tests wait for the
 * cut-out to appear in a snapshot of the edit frame, then pick backgrounds and clothes from the
 * lists and compare pixels with a tolerance. They then save through IdPreviewActivity and check
 * the stored picture. A photo with no subject must end in an ErrorDialog. saveInPreview and near
 * are shared with PhotoEditActivityTest.
 */
package flc.ast.activity;

import android.app.*;
import android.graphics.*;
import android.view.View;
import com.blankj.utilcode.util.ImageUtils;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import java.io.File;
import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.databinding.ActivityMadeIdBinding;
import flc.ast.dialog.ErrorDialog;

import static flc.ast.TestSupport.*;
import static flc.ast.activity.SelectPhotoActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MadeIdActivityTest {
    /**
     * PERSON is the fill drawn by portrait(true). CLOTHES and BLUE are the colours expected where
     * the clothes overlay and the chosen background show.
     */
    private static final int PERSON = 0xE08020, CLOTHES = 0x1B227D, BLUE = 0x659CFF;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes one frame into the cache as true.jpg or false.jpg. The null filter leaves a plain
     * white frame with nothing to cut out.
     */
    private File portrait(boolean person) {
        File f = new File(app.getCacheDir(), person + ".jpg");
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=white:s=240x320", "-vf",
                person ? "drawbox=x=70:y=60:w=100:h=260:color=0xE08020:t=fill" : "null", "-frames:v", "1", f.getPath());
        return f;
    }

    static boolean near(int c, int rgb) {
        // Compares the low three bytes channel by channel with a tolerance of 23 and also requires
        // full alpha. For example, 0xFFE9801A is near 0xE08020 (differences 9, 0 and 6), but
        // 0x80E08020 is not, because its alpha is only 0x80.
        for (int s = 0; s < 24; s += 8) if (Math.abs((c >> s & 255) - (rgb >> s & 255)) > 23) return false;
        return c >>> 24 == 255;
    }

    /** Saves in the IdPreviewActivity just started; returns the picture written under folder. */
    static Bitmap saveInPreview(String folder) {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Counts album entries before saving so it can assert that exactly one is added. It also
        // asserts that the other of the two folders was never created.
        int album = FakeMediaStore.files("images").size();
        IdPreviewActivity p = next(IdPreviewActivity.class);
        // Save is clicked only once the preview's image view has a drawable, waiting up to five
        // seconds.
        waitFor("the picture", () -> p.mDataBinding.ivImg.getDrawable() != null, 5000);
        click(p.mDataBinding.ivSave);
        toast(R.string.save_success_hint);
        assertTrue(p.isFinishing());
        assertEquals(album + 1, FakeMediaStore.files("images").size());
        assertFalse(new File(files, folder.equals("idFolder") ? "otherFolder" : "idFolder").exists());
        // Decodes the first file listed in the given folder.
        return BitmapFactory.decodeFile(new File(files, folder).listFiles()[0].getPath());
    }

    private MadeIdActivity open(File photo, int title) {
        MadeIdActivity.start(app, photo.getPath(), app.getString(title));
        MadeIdActivity a = next(MadeIdActivity.class);
        assertEquals(app.getString(title), a.mDataBinding.tvTitle.getText().toString());
        return a;
    }

    /**
     * Renders the whole edit frame, so a pixel reflects background, cut-out and clothes together
     * as they are displayed.
     */
    private static int px(ActivityMadeIdBinding b, int x, int y) {
        return ImageUtils.view2Bitmap(b.flEdit).getPixel(x, y);
    }

    @Test
    public void cutOutTakesColourAndClothesAndTheSavedPreviewHoldsIt() {
        FakeMediaStore.register(new File(app.getCacheDir(), "media"));
        MadeIdActivity a = open(portrait(true), R.string.photo_made_title);
        ActivityMadeIdBinding b = a.mDataBinding;
        // Polls for up to ten seconds until the centre of the drawn box shows the subject colour.
        // Until a background is picked, the corner stays white.
        waitFor("the cut-out", () -> near(px(b, 120, 150), PERSON), 10000);
        assertEquals(Color.WHITE, px(b, 5, 5));
        // The third background is expected to be blue, and picking it must leave the subject's
        // colour in place.
        tap(b.rvBg, 2);
        assertTrue(near(px(b, 5, 5), BLUE) && near(px(b, 120, 150), PERSON));
        tap(b.rvTab, 1);
        assertEquals(View.GONE, b.rvBg.getVisibility());
        assertEquals(View.VISIBLE, b.rvClothes.getVisibility());
        // Clothes mode hides the background list and offers 19 items. Picking the first one puts
        // the clothes colour low on the subject at (120, 310) and red at (6, 30) in the edit
        // frame.
        assertEquals(19, tap(b.rvClothes, 0).getItemCount());
        assertTrue(near(px(b, 120, 310), CLOTHES) && near(px(b, 6, 30), Color.RED));

        click(b.ivSave);
        waitFor("the preview", () -> shadowOf(app).peekNextStartedActivity() != null, 5000);
        Bitmap shot = saveInPreview("idFolder");
        // The saved picture keeps the source's 240x320 size. At (6, 30) it holds the blue
        // background rather than the red seen on screen.
        assertEquals("240x320", shot.getWidth() + "x" + shot.getHeight());
        assertTrue(near(shot.getPixel(6, 30), BLUE) && near(shot.getPixel(120, 150), PERSON) && near(shot.getPixel(120, 310), CLOTHES));
        assertTrue(a.isFinishing());
    }

    @Test
    public void colourAndClothesModesListTheirItemsAndFailedCutOutShowsError() {
        File person = portrait(true);
        ActivityMadeIdBinding b = open(person, R.string.change_bg_color_title).mDataBinding;
        // The colour mode lists eight backgrounds, and the second one turns the corner pure black
        // once the cut-out is ready.
        assertEquals(8, tap(b.rvBg, -1).getItemCount());
        waitFor("the cut-out", () -> near(px(b, 120, 150), PERSON), 10000);
        tap(b.rvBg, 1);
        assertEquals(Color.BLACK, px(b, 5, 5));

        ActivityMadeIdBinding c = open(person, R.string.clothes_change_title).mDataBinding;
        // In clothes mode the tab list has two entries, and rvBg and rvClothes hold the man_ and
        // woman_ drawables, with man_10 and woman_10 tenth. Picking rvBg's first item after the
        // cut-out puts the clothes colour at (120, 310).
        assertEquals(2, tap(c.rvTab, -1).getItemCount());
        assertEquals(R.drawable.man_10, tap(c.rvBg, -1).getData().get(9));
        assertEquals(R.drawable.woman_10, tap(c.rvClothes, -1).getData().get(9));
        waitFor("the cut-out", () -> near(px(c, 120, 150), PERSON), 10000);
        tap(c.rvBg, 0);
        assertTrue(near(px(c, 120, 310), CLOTHES));

        // A plain white frame gives nothing to cut out. The screen must then show an ErrorDialog
        // as the only dialog still showing, and that dialog closes on its OK button.
        open(portrait(false), R.string.photo_made_title);
        waitFor("the error", () -> ShadowDialog.getLatestDialog() instanceof ErrorDialog, 10000);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        click(error.findViewById(R.id.tvErrorOk));
        assertFalse(error.isShowing());
    }
}
