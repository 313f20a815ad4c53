/*
 * Checks the size-range compression screen. Bad bounds each give their own toast and start
 * nothing. A valid range opens the preview with a bitmap whose quality-100 JPEG falls inside the
 * range and keeps the photo's 4:3 shape.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;

import czqf.jljj.jsnab.R;
import flc.ast.databinding.ActivityRangeCompressBinding;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.run;
import static org.junit.Assert.*;

public class RangeCompressActivityTest extends PhotoTest {
    @Test
    public void wrongBoundsAreToldAndValidOnesOpenThePreview() {
        File p = photo("p.jpg", 320, 240);
        // The photo's size is floored to whole KB, and it must be at least 2 so that 1 to kb is a
        // valid range.
        int kb = (int) (p.length() / 1024);
        assertTrue(kb >= 2);
        RangeCompressActivity.start(app(), p.getPath());
        RangeCompressActivity a = next(RangeCompressActivity.class);
        ActivityRangeCompressBinding b = a.mDataBinding;
        // Each case is max, min and the expected toast: an empty max, a max below the min, and a
        // max above the photo's size, such as 31 for a 30 KB photo.
        Object[][] cases = {{"", "1", R.string.please_input_rang_size_text}, {"1", "2", R.string.max_min_hint},
                {"" + (kb + 1), "1", R.string.min_hint}};
        for (Object[] c : cases) {
            b.etMax.setText((String) c[0]);
            b.etMin.setText((String) c[1]);
            click(b.ivSave);
            assertEquals(a.getString((Integer) c[2]), latestToast());
            assertNull(nextIntent());
        }
        b.etMax.setText("" + kb);
        b.etMin.setText("1");
        click(b.ivSave);
        // The preview intent carries "type" as true.
        assertTrue(peek().getBooleanExtra("type", false));
        Bitmap out = preview();
        // Only the preview screen was started.
        assertNull(nextIntent());
        assertKb(out, 1, kb);
    }

    @Test
    public void aPhotoOfMegabytesIsScaledIntoARangeInKilobytes() {
        File p = new File(tmp.getRoot(), "big.jpg");
        // A 1600x1200 gray frame with heavy noise, saved at the best JPEG quality, so the file
        // exceeds 1 MB.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=gray:s=1600x1200", "-vf", "noise=alls=80:allf=t",
                "-frames:v", "1", "-q:v", "1", p.getPath());
        assertTrue(p.length() > 1024 * 1024);
        RangeCompressActivity.start(app(), p.getPath());
        ActivityRangeCompressBinding b = next(RangeCompressActivity.class).mDataBinding;
        b.etMax.setText("400");
        b.etMin.setText("300");
        click(b.ivSave);
        // For this range the preview intent carries a quality of 100.
        assertEquals(100, peek().getIntExtra("quality", 0));
        assertKb(preview(), 300, 400);
    }

    /** The picture's JPEG at quality 100, as the preview saves it, is min to max KB; its shape is the photo's. */
    static void assertKb(Bitmap out, int min, int max) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        out.compress(Bitmap.CompressFormat.JPEG, 100, o);
        // Sizes are whole KB by integer division, with both bounds inclusive. For example, 400.9
        // KB counts as 400 and passes a max of 400.
        assertTrue(o.size() / 1024 + " KB", o.size() / 1024 >= min && o.size() / 1024 <= max);
        // The height must be within 1 pixel of three quarters of the width; for example, 640 wide
        // allows 479 to 481.
        assertEquals(out.getWidth() * 3 / 4.0, out.getHeight(), 1);
    }
}
