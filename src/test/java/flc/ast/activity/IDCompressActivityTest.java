/*
 * Drives the ID-photo compression screen under Robolectric on a generated photo. It moves the
 * quality bar, then checks the size estimate and the preview that save re-encodes. It also checks
 * the bytes IdPreviewActivity writes to its folder and to the fake album. Photo creation, activity
 * capture, preview capture and the pixel diff are inherited helpers.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;

import flc.ast.FakeMediaStore;
import flc.ast.databinding.ActivityIdcompressBinding;

import static flc.ast.TestSupport.click;
import static org.junit.Assert.*;

public class IDCompressActivityTest extends PhotoTest {
    @Test
    public void barSetsQualityAndEstimateAndSaveReencodes() {
        File p = photo("p.jpg", 160, 120);
        IDCompressActivity.start(app(), p.getPath());
        ActivityIdcompressBinding b = next(IDCompressActivity.class).mDataBinding;
        // Before the bar moves, the size label shows the file's whole size, formatted the way
        // FileUtils.getSize formats it.
        assertEquals(FileUtils.getSize(p), b.tvCompressSize.getText().toString());
        b.sbCompress.setProgress(30);
        assertEquals("30%", b.tvProgress.getText().toString());
        // The estimate is not simply 30% of the file: the expected text scales the byte count by
        // 0.4. For example, a 10000-byte file shows the fit-memory string for 4000 bytes, with two
        // decimals.
        assertEquals(ConvertUtils.byte2FitMemorySize((long) (p.length() * 0.4f), 2), b.tvCompressSize.getText().toString());

        click(b.ivSave);
        Intent shown = peek();
        Bitmap out = preview(), src = BitmapFactory.decodeFile(p.getPath());
        // Save must re-encode at the bar's value. The preview equals a JPEG round-trip of the
        // source at quality 30 and differs from one at quality 90.
        assertEquals(0, diff(jpeg(src, 30), out));
        assertTrue(diff(jpeg(src, 90), out) > 0);

        // the preview saves that picture at quality 30 too, in its folder and in the album
        ByteArrayOutputStream q30 = new ByteArrayOutputStream();
        out.compress(Bitmap.CompressFormat.JPEG, 30, q30);
        FakeMediaStore.register(new File(tmp.getRoot(), "media"));
        click(Robolectric.buildActivity(IdPreviewActivity.class, shown).setup().get().mDataBinding.ivSave);
        // Both save targets must hold exactly as many bytes as compressing the preview at quality
        // 30, so their lengths are compared with the q30 buffer.
        assertEquals(q30.size(), new File(app().getFilesDir(), "otherFolder").listFiles()[0].length());
        assertEquals(q30.size(), FakeMediaStore.files("images").get(0).length());
    }

    /**
     * Round-trips a bitmap through JPEG at the given quality and decodes it back, giving the
     * pixels a saved copy would show.
     */
    static Bitmap jpeg(Bitmap b, int quality) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, quality, o);
        return BitmapFactory.decodeByteArray(o.toByteArray(), 0, o.size());
    }
}
