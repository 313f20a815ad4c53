/*
 * Checks SizeEditActivity's size lists and its output on a 320x240 photo. The second list chooses
 * a class of sizes, which refills the first list, and output writes a photo scaled to the chosen
 * pixel size. With false, the result is saved through the preview and the screen finishes. With
 * true, the scaled photo goes into the media store and is handed to MadeIdActivity with the
 * photo-made title.
 */
package flc.ast.activity;

import android.app.Application;
import android.content.Intent;
import android.graphics.*;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import java.io.File;
import java.util.Arrays;
import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.bean.ClassifyBean.IdPhotosBean;
import flc.ast.databinding.ActivitySizeEditBinding;

import static flc.ast.TestSupport.*;
import static flc.ast.activity.MadeIdActivityTest.saveInPreview;
import static flc.ast.activity.SelectPhotoActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SizeEditActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Formats a size row as "name WxH", so that name and both dimensions are checked in one
     * assertion.
     */
    private static String size(Object o) {
        IdPhotosBean s = (IdPhotosBean) o;
        return s.getName() + " " + s.getPixelW() + "x" + s.getPixelH();
    }

    @Test
    public void threeClassesOfSizesAndOutputScalesToTheChosenSize() {
        FakeMediaStore.register(new File(app.getCacheDir(), "media"));
        String in = photo(app.getCacheDir(), "in.jpg", 320, 240).getPath();
        SizeEditActivity.start(app, in, false);
        SizeEditActivity a = next(SizeEditActivity.class);
        ActivitySizeEditBinding b = a.mDataBinding;
        // tap with -1 only fetches the adapter. The same adapter object is read again after each
        // class switch because it is refilled, not replaced.
        BaseQuickAdapter<?, ?> sizes = tap(b.firstList, -1);
        assertEquals(Arrays.asList(app.getResources().getStringArray(R.array.size_title)), tap(b.secondList, -1).getData());
        assertEquals(4, sizes.getItemCount());
        assertEquals("Resident ID card 358x441", size(sizes.getItem(0)));
        // Class 2 holds three sizes, the first Driver's licence at 260x378.
        tap(b.secondList, 2);
        assertEquals(3, sizes.getItemCount());
        assertEquals("Driver's licence 260x378", size(sizes.getItem(0)));
        tap(b.secondList, 1);
        // Picks row 1 of class 1, Small 1 inch at 260x378, which the saved output must match
        // exactly.
        assertEquals("Small 1 inch 260x378", size(tap(b.firstList, 1).getItem(1)));
        click(b.ivOutPut);
        Bitmap out = saveInPreview("otherFolder");
        assertEquals("260x378", out.getWidth() + "x" + out.getHeight());
        assertTrue(a.isFinishing());

        // A fresh screen in the second mode keeps the first class's first size, 358x441, which the
        // stored photo must have.
        SizeEditActivity.start(app, in, true);
        click(next(SizeEditActivity.class).mDataBinding.ivOutPut);
        // peek leaves the intent queued, so next(MadeIdActivity.class) below can still consume and
        // build it.
        Intent made = shadowOf(app).peekNextStartedActivity();
        assertEquals(app.getString(R.string.photo_made_title), made.getStringExtra("title"));
        File shot = new File(made.getStringExtra("path"));
        assertTrue(FakeMediaStore.files("images").contains(shot));
        out = BitmapFactory.decodeFile(shot.getPath());
        assertEquals("358x441", out.getWidth() + "x" + out.getHeight());
        next(MadeIdActivity.class);
    }
}
