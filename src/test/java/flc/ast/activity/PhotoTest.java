/*
 * Base class for the photo screen tests. It runs them under Robolectric with native graphics, so
 * drawn pixels are real, and gives each test a temporary folder for generated photos. A test calls
 * a screen's start method, then next() takes the recorded intent, checks its target and builds
 * that activity. Results are read from the preview hand-off, whose bitmap sits in a static field
 * of IdPreviewActivity, and are compared pixel by pixel with count() and diff().
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import flc.ast.TestSupport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** What the photo edit screens' tests share: a test photo, the next screen, the preview's picture, pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class PhotoTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    File photo(String name, int w, int h) {
        return TestSupport.photo(tmp.getRoot(), name, w, h);
    }

    static Intent nextIntent() {
        // getNextStartedActivity removes the intent it returns, so calling it again yields the
        // following intent or null. peek() leaves the intent queued.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the screen the last start(...) asked for. */
    static <T extends Activity> T next(Class<T> cls) {
        Intent i = nextIntent();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its binding and views
        // exist on return.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static Intent peek() {
        return shadowOf(app()).peekNextStartedActivity();
    }

    /** An item tap on a BRVAH list, as the library reports it. */
    static void tap(RecyclerView rv, int pos) {
        // The adapter's listener is called directly, not through a view, so the item need not be
        // laid out. idle() then runs the main-looper work that the tap queued.
        BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        ad.getOnItemClickListener().onItemClick(ad, rv, pos);
        TestSupport.idle();
    }

    static Bitmap bmp(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** The picture handed to IdPreviewActivity, which must be the next screen started. */
    static Bitmap preview() {
        // Polls with peek for up to 20 s, so the intent stays queued until it is checked below.
        TestSupport.waitFor("the preview", () -> peek() != null, 20000);
        Intent i = nextIntent();
        assertEquals(IdPreviewActivity.class.getName(), i.getComponent().getClassName());
        // The bitmap is read from the static field after the intent is consumed, so the preview
        // screen itself is never built here.
        return ReflectionHelpers.getStaticField(IdPreviewActivity.class, "sPhotoBitmap");
    }

    static Bitmap shot(View v) {
        // Bitmap.createBitmap throws for a width or height of 0, so the view must already be laid
        // out.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    static int count(Bitmap b, int color) {
        int n = 0;
        // Counts exact ARGB matches; for example, a 2x2 bitmap with one matching pixel gives 1.
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if (b.getPixel(x, y) == color) n++;
        return n;
    }

    /** Pixels that differ (sizes must match). */
    static int diff(Bitmap a, Bitmap b) {
        // Comparing "WxH" strings makes a size mismatch fail with both sizes in its message.
        assertEquals(a.getWidth() + "x" + a.getHeight(), b.getWidth() + "x" + b.getHeight());
        int n = 0;
        for (int x = 0; x < a.getWidth(); x++) for (int y = 0; y < a.getHeight(); y++) if (a.getPixel(x, y) != b.getPixel(x, y)) n++;
        return n;
    }
}
