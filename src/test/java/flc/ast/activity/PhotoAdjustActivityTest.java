/*
 * Checks the photo adjustment screen. Three tabs each show one of sbLight, sbContrast and
 * sbSaturation. Every bar move re-filters the original photo with all three current values. Save
 * hands the shown result to the preview.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;

import java.io.File;

import flc.ast.databinding.ActivityPhotoAdjustBinding;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.*;

public class PhotoAdjustActivityTest extends PhotoTest {
    @Test
    public void tabsShowOneBarAndEachMoveFiltersTheOriginalWithAllValues() {
        File p = photo("p.jpg", 96, 72);
        PhotoAdjustActivity.start(app(), p.getPath());
        ActivityPhotoAdjustBinding b = next(PhotoAdjustActivity.class).mDataBinding;
        waitFor("the photo", () -> b.ivEnhanceImage.getDrawable() != null, 10000);
        SeekBar[] bars = {b.sbLight, b.sbContrast, b.sbSaturation};
        // Moving saturation away and back fires change events, so tvPercent reads 50 on every tab.
        // Tabs are visited from last to first, and each shows only its own bar.
        bars[2].setProgress(60);
        bars[2].setProgress(50);
        for (int i = 2; i >= 0; i--) {
            tap(b.rvTab, i);
            for (int j = 0; j < 3; j++) assertEquals(i == j ? View.VISIBLE : View.GONE, bars[j].getVisibility());
            assertEquals("50", b.tvPercent.getText().toString());
        }
        Bitmap src = BitmapFactory.decodeFile(p.getPath());
        b.sbLight.setProgress(75);
        b.sbContrast.setProgress(75);
        // Each result combines all the bars. Light and contrast together differ from contrast
        // alone, which differs from the source, and with every bar back at 50 the source returns
        // unchanged.
        Bitmap both = shown(b);
        b.sbLight.setProgress(50);
        Bitmap contrast = shown(b);
        assertTrue(diff(both, contrast) > 0 && diff(src, contrast) > 0);
        b.sbContrast.setProgress(50);
        assertEquals(0, diff(src, shown(b)));
        // Saturation 0 must give grey: equal red, green and blue at the sampled pixel.
        b.sbSaturation.setProgress(0);
        assertEquals("0", b.tvPercent.getText().toString());
        int c = shown(b).getPixel(10, 10);
        assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));

        click(b.ivSave);
        // The saved preview must match what the image view shows.
        assertEquals(0, diff(shot(b.ivEnhanceImage), preview()));
    }

    /** A copy: the screen recycles each result once the next is shown. */
    static Bitmap shown(ActivityPhotoAdjustBinding b) {
        // Copies into an immutable ARGB_8888 bitmap so the pixels stay readable after the screen
        // moves on.
        return bmp(b.ivEnhanceImage).copy(Bitmap.Config.ARGB_8888, false);
    }
}
