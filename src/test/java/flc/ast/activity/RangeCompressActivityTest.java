package flc.ast.activity;

import android.graphics.Bitmap;

import org.junit.Test;

import java.io.File;

import czqf.jljj.jsnab.R;
import flc.ast.databinding.ActivityRangeCompressBinding;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.latestToast;
import static org.junit.Assert.*;

public class RangeCompressActivityTest extends PhotoTest {
    @Test
    public void wrongBoundsAreToldAndValidOnesOpenThePreview() {
        File p = photo("p.jpg", 320, 240);
        int kb = (int) (p.length() / 1024);
        assertTrue(kb >= 2);
        RangeCompressActivity.start(app(), p.getPath());
        RangeCompressActivity a = next(RangeCompressActivity.class);
        ActivityRangeCompressBinding b = a.mDataBinding;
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
        assertTrue(peek().getBooleanExtra("type", false));
        Bitmap out = preview();
        assertNull(nextIntent());
        // a random sample size of 1 to 4 (0 counts as 1)
        assertTrue(out.getWidth() >= 80 && out.getWidth() <= 320);
        assertEquals(out.getWidth() * 3 / 4.0, out.getHeight(), 1);
    }
}
