/*
 * Checks WaterMarkActivity's text by comparing screenshots of its image view after each change,
 * using PhotoTest's helpers. Typed text changes the image, and each of three angles gives a
 * different picture. Colour 3 brings in pixels of 0xFFF72323. Opacity 0 restores the plain photo,
 * size 40 changes it again, and the saved preview must equal the last screenshot.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import org.junit.Test;

import java.io.File;

import flc.ast.databinding.ActivityWaterMarkBinding;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.*;

public class WaterMarkActivityTest extends PhotoTest {
    @Test
    public void textIsDrawnInTheChosenStyleColourOpacityAndSizeAndSaved() {
        File p = photo("p.jpg", 160, 120);
        WaterMarkActivity.start(app(), p.getPath());
        ActivityWaterMarkBinding b = next(WaterMarkActivity.class).mDataBinding;
        // Waits for both a drawable and a laid-out width, so the screenshots have pixels to
        // compare.
        waitFor("the photo", () -> b.watermarkImg.getDrawable() != null && b.watermarkImg.getWidth() > 0, 10000);
        Bitmap plain = shot(b.watermarkImg);
        b.etName.setText("Mark");
        Bitmap slant = shot(b.watermarkImg);
        assertTrue(diff(plain, slant) > 0);
        tap(b.rvAngle, 1);
        Bitmap hor = shot(b.watermarkImg);
        tap(b.rvAngle, 2);
        Bitmap ver = shot(b.watermarkImg);
        assertTrue(diff(slant, hor) > 0 && diff(hor, ver) > 0 && diff(slant, ver) > 0);
        tap(b.rvColor, 3);
        Bitmap red = shot(b.watermarkImg);
        // The colour's pixels are absent before row 3 is picked, so their count afterwards shows
        // the pick took effect.
        assertEquals(0, count(ver, 0xFFF72323));
        assertTrue(count(red, 0xFFF72323) > 0);
        b.sbAlpha.setProgress(0);
        // At opacity 0 the text leaves no trace, so the view matches the untouched photo pixel for
        // pixel.
        assertEquals(0, diff(plain, shot(b.watermarkImg)));
        // Full opacity is restored, so the size change below is visible.
        b.sbAlpha.setProgress(255);
        b.sbSize.setProgress(40);
        Bitmap big = shot(b.watermarkImg);
        assertTrue(diff(red, big) > 0);

        click(b.ivSave);
        assertEquals(0, diff(big, preview()));
    }
}
