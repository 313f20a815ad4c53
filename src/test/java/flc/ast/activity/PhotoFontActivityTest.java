/*
 * Drives the text sticker screen from start to save: it opens PhotoFontActivity on a generated
 * 160x120 photo, shows the sticker, types text, picks a colour and saves, then compares the
 * preview with what the container draws.
 */
package flc.ast.activity;

import android.view.View;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import flc.ast.databinding.ActivityPhotoFontBinding;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.*;

public class PhotoFontActivityTest extends PhotoTest {
    @Test
    public void typedTextBecomesAColouredStickerAndIsSaved() {
        File p = photo("p.jpg", 160, 120);
        PhotoFontActivity.start(app(), p.getPath());
        ActivityPhotoFontBinding b = next(PhotoFontActivity.class).mDataBinding;
        waitFor("the photo", () -> b.ivPhoto.getDrawable() != null, 10000);
        assertEquals(View.GONE, b.textStickerView.getVisibility());
        click(b.ivFontConfirm);
        assertEquals(View.VISIBLE, b.textStickerView.getVisibility());
        // The first confirm shows the sticker before anything is typed, and its text is then four
        // spaces.
        assertEquals("    ", ReflectionHelpers.getField(b.textStickerView, "mText"));
        b.etText.setText(" Hi ");
        tap(b.rvColor, 3);
        click(b.ivFontConfirm);
        // The typed " Hi " is stored trimmed, as "Hi".
        assertEquals("Hi", ReflectionHelpers.getField(b.textStickerView, "mText"));
        waitFor("the sticker", () -> b.textStickerView.getWidth() > 0, 5000);
        // Picking position 3 of the colour list must paint some sticker pixels exactly 0xFF5E8C4F.
        assertTrue(count(shot(b.textStickerView), 0xFF5E8C4F) > 0);

        click(b.ivSave);
        // The preview must get exactly what the container shows, and after saving the sticker
        // draws no pixel of pure opaque white.
        assertEquals(0, diff(shot(b.flContainer), preview()));
        assertEquals(0, count(shot(b.textStickerView), 0xFFFFFFFF));
    }
}
