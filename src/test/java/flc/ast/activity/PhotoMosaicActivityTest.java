/*
 * Checks the mosaic screen. The second pattern in the list must be the URL of the second file
 * under the mosaic assets, the pen and the eraser must each keep their own stroke width, and
 * saving must write the strokes into the photo at its full size. Strokes are sent to the
 * MosaicPaintView as raw touch events, and painted pixels are read through the alpha of its paint
 * bitmap.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.MosaicPaintView;

import org.junit.Test;

import java.io.File;

import flc.ast.databinding.ActivityPhotoMosaicBinding;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.*;

public class PhotoMosaicActivityTest extends PhotoTest {
    @Test
    public void penPaintsEraserClearsEachWithItsWidthAndSaveDrawsOnThePhoto() throws Exception {
        File p = photo("p.jpg", 160, 120);
        PhotoMosaicActivity.start(app(), p.getPath());
        PhotoMosaicActivity a = next(PhotoMosaicActivity.class);
        ActivityPhotoMosaicBinding b = a.mDataBinding;
        MosaicPaintView m = b.mosaicView;
        // Item 1 must be the asset URL built from the second name AssetManager lists under
        // "mosaic".
        assertEquals("file:///android_asset/mosaic/" + a.getAssets().list("mosaic")[1],
                ((BaseQuickAdapter<?, ?>) b.rvMosaicImg.getAdapter()).getItem(1));
        waitFor("the photo and the pen", () -> b.ivPen.isSelected() && b.imgViewTouch.getDrawable() != null, 10000);
        // The pen's width is 30.
        b.sbWidth.setProgress(30);
        // Strokes run along the middle row; x0 is a quarter of the width and x is half of it.
        int y = m.getHeight() / 2, x0 = m.getWidth() / 4, x = m.getWidth() / 2;
        // stroke always returns false, so every poll draws one more stroke from x0 to 3·x0, until
        // the middle pixel is painted.
        waitFor("the pattern", () -> alpha(m, x, y) > 0 || stroke(m, x0, 3 * x0, y), 10000);
        assertEquals(255, alpha(m, x, y + 12));

        click(b.ivEraser);
        // The eraser starts at 10, apart from the pen's 30.
        assertEquals(10, b.sbWidth.getProgress());
        b.sbWidth.setProgress(20);
        // A short eraser stroke 20 wide around x clears up to 10 pixels off the row. That is why
        // y+7 is cleared and y+12 keeps its paint.
        stroke(m, x - 3, x + 3, y);
        assertEquals(0, alpha(m, x, y + 7));
        assertEquals(255, alpha(m, x, y + 12));
        click(b.ivPen);
        // Going back to the pen restores its own width of 30.
        assertEquals(30, b.sbWidth.getProgress());

        click(b.ivSave);
        Bitmap out = preview(), src = BitmapFactory.decodeFile(p.getPath());
        Matrix inv = new Matrix();
        // Inverting the view's image matrix maps view coordinates back to pixels of the source
        // photo.
        b.imgViewTouch.getImageViewMatrix().invert(inv);
        // (x0+20, y) lies on the painted stroke, away from the erased spot; (x, y) is the erased
        // spot.
        float[] q = {x0 + 20, y, x, y};
        inv.mapPoints(q);
        assertEquals(src.getWidth(), out.getWidth());
        int changed = 0;
        // A 5x5 block holds 25 pixels around the stroke point, and more than 20 of them must
        // differ from the source.
        for (int i = -2; i <= 2; i++) for (int j = -2; j <= 2; j++) {
            if (out.getPixel((int) q[0] + i, (int) q[1] + j) != src.getPixel((int) q[0] + i, (int) q[1] + j)) changed++;
        }
        assertTrue(changed > 20);
        // The erased spot must be left as in the source, and so must the corner pixel far from any
        // stroke.
        assertEquals(src.getPixel((int) q[2], (int) q[3]), out.getPixel((int) q[2], (int) q[3]));
        assertEquals(src.getPixel(2, 2), out.getPixel(2, 2));
    }

    static int alpha(MosaicPaintView m, int x, int y) {
        return Color.alpha(m.getPaintBit().getPixel(x, y));
    }

    static boolean stroke(MosaicPaintView m, int x0, int x1, int y) {
        m.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y, 0));
        m.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x1, y, 0));
        m.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y, 0));
        return false;
    }
}
