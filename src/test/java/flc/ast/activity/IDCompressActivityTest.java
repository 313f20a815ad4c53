package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;

import flc.ast.databinding.ActivityIdcompressBinding;

import static flc.ast.TestSupport.click;
import static org.junit.Assert.*;

public class IDCompressActivityTest extends PhotoTest {
    @Test
    public void barSetsQualityAndEstimateAndSaveReencodes() {
        File p = photo("p.jpg", 160, 120);
        IDCompressActivity.start(app(), p.getPath());
        ActivityIdcompressBinding b = next(IDCompressActivity.class).mDataBinding;
        assertEquals(FileUtils.getSize(p), b.tvCompressSize.getText().toString());
        b.sbCompress.setProgress(30);
        assertEquals("30%", b.tvProgress.getText().toString());
        assertEquals(ConvertUtils.byte2FitMemorySize((long) (p.length() * 0.4f), 2), b.tvCompressSize.getText().toString());

        click(b.ivSave);
        Bitmap out = preview(), src = BitmapFactory.decodeFile(p.getPath());
        assertEquals(0, diff(jpeg(src, 30), out));
        assertTrue(diff(jpeg(src, 90), out) > 0);
    }

    static Bitmap jpeg(Bitmap b, int quality) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, quality, o);
        return BitmapFactory.decodeByteArray(o.toByteArray(), 0, o.size());
    }
}
