// Stand-in for the maker's image-edit library (not served): the colour tuning filter.
package com.stark.imgedit.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class a {
    /**
     * A new bitmap with the colours of src recomputed: saturation (1 = unchanged, 0 = grey),
     * contrast (0 = unchanged, scales around mid grey by 1 + contrast), brightness (1 = unchanged,
     * multiplies RGB). Null when src is null.
     */
    public static Bitmap a(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null) return null;
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        float c = 1 + contrast, t = (1 - c) * 127.5f;
        cm.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0}));
        ColorMatrix b = new ColorMatrix();
        b.setScale(brightness, brightness, brightness, 1);
        cm.postConcat(b);
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
