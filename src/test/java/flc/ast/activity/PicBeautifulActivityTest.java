/*
 * Covers the beautify flow. Picking a photo through SelectPhotoActivity opens PicBeautifulActivity
 * twice, and the third pick neither starts it nor closes the picker. On the edit screen, the
 * switch applies or drops the effect, and the compare button shows another picture only while it
 * is held. Saving unchanged work only shows a hint, while saving the effect hands exactly the
 * effect bitmap to the preview.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.databinding.ActivityPicBeautifulBinding;
import flc.ast.databinding.ActivitySelectPhotoBinding;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;

public class PicBeautifulActivityTest extends PhotoTest {
    @Test
    public void twoFreeUsesThenSwitchCompareAndSave() throws Exception {
        FakeMediaStore.register(tmp.newFolder("media"));
        File src = FakeMediaStore.add("images", photo("p.jpg", 96, 72));
        Intent first = null;
        // There are two successful picks and then a refused one. first ends up holding the intent
        // of the second pick, and the edit screen is built from it.
        for (int i = 0; i < 3; i++) {
            SelectPhotoActivity.start(app(), 6);
            SelectPhotoActivity s = next(SelectPhotoActivity.class);
            ActivitySelectPhotoBinding sb = s.mDataBinding;
            waitFor("the photos", () -> sb.rvList.getAdapter().getItemCount() > 0, 10000);
            tap(sb.rvList, 0);
            click(sb.tvConfirm);
            Intent it = nextIntent();
            if (i < 2) {
                assertEquals(PicBeautifulActivity.class.getName(), it.getComponent().getClassName());
                assertEquals(src.getPath(), it.getStringExtra("path"));
                first = it;
            } else {
                // The third pick starts no screen at all.
                assertNull(it);
            }
            // The picker finishes only when it opened the edit screen.
            assertEquals(i < 2, s.isFinishing());
        }

        PicBeautifulActivity a = Robolectric.buildActivity(PicBeautifulActivity.class, first).setup().get();
        ActivityPicBeautifulBinding b = a.mDataBinding;
        waitFor("the photo", () -> b.ivImage.getDrawable() != null, 10000);
        click(b.ivSave);
        // Saving before any effect only shows no_change_hint.
        assertEquals(a.getString(R.string.no_change_hint), latestToast());
        click(b.textSwitch);
        waitFor("the beautify", () -> a.mSpecialEffectBmp != null, 10000);
        Bitmap fx = a.mSpecialEffectBmp;
        assertSame(fx, bmp(b.ivImage));
        // The effect must change at least one pixel of the decoded source.
        assertTrue(diff(BitmapFactory.decodeFile(src.getPath()), fx) > 0);
        // Pressing compare swaps in another bitmap; releasing it puts back the very same effect
        // bitmap, not a new one.
        b.ivCompare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        waitFor("the original", () -> bmp(b.ivImage) != fx, 10000);
        b.ivCompare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertSame(fx, bmp(b.ivImage));

        // Switching off shows the original again, and saving then counts as no change and starts
        // nothing.
        click(b.textSwitch);
        waitFor("the original", () -> bmp(b.ivImage) != fx, 10000);
        click(b.ivSave);
        assertEquals(a.getString(R.string.no_change_hint), latestToast());
        assertNull(nextIntent());
        click(b.textSwitch);
        // Switching on again computes a new mSpecialEffectBmp, and that new bitmap is the one
        // shown.
        waitFor("the beautify", () -> a.mSpecialEffectBmp != fx && bmp(b.ivImage) == a.mSpecialEffectBmp, 10000);
        click(b.ivSave);
        // The intent is peeked before preview() consumes it, so the same intent can build the
        // preview screen below.
        Intent pv = peek();
        assertEquals(0, diff(a.mSpecialEffectBmp, preview()));
        // Closed once it shows the picture: closing recycles it, which Glide must not be drawing then.
        ActivityController<IdPreviewActivity> c = Robolectric.buildActivity(IdPreviewActivity.class, pv).setup();
        waitFor("the preview", () -> c.get().mDataBinding.ivImg.getDrawable() != null, 10000);
        c.pause().stop().destroy();
        // Draws the edit image once more after the preview screen is destroyed, so the test fails
        // if that left the shown bitmap unusable for drawing.
        shot(b.ivImage);
    }
}
