// Stand-in for the maker's cloud API access (not served): body segmentation done locally.
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;

import stark.common.base.ResultCallback;

public class HumanApi {
    private static final int MIN_DIST = 60;

    /**
     * Cuts the person out of bitmap: the most frequent colour along the border is taken as the
     * background, and pixels close to it become transparent. The result is null (failure) when
     * bitmap is null or less than 1% of it differs from the background.
     */
    public void hmBodySegBmp(Context context, Bitmap bitmap, ResultCallback callback) {
        ApiManager.runAsync(() -> segment(bitmap), callback);
    }

    static Bitmap segment(Bitmap src) {
        if (src == null) return null;
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        // Border colours in 16 levels per channel; the fullest bin is the background.
        int[] bins = new int[4096];
        for (int x = 0; x < w; x++) {
            bins[bin(px[x])]++;
            bins[bin(px[(h - 1) * w + x])]++;
        }
        for (int y = 0; y < h; y++) {
            bins[bin(px[y * w])]++;
            bins[bin(px[y * w + w - 1])]++;
        }
        int bg = 0;
        for (int i = 1; i < bins.length; i++) {
            if (bins[i] > bins[bg]) bg = i;
        }
        int br = (bg >> 8) * 16 + 8, bgg = (bg >> 4 & 15) * 16 + 8, bb = (bg & 15) * 16 + 8;
        int kept = 0;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int dr = (c >> 16 & 255) - br, dg = (c >> 8 & 255) - bgg, db = (c & 255) - bb;
            if (dr * dr + dg * dg + db * db > MIN_DIST * MIN_DIST) {
                kept++;
            } else {
                px[i] = 0;
            }
        }
        if (kept < px.length / 100) return null;
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int bin(int c) {
        return (c >> 20 & 15) << 8 | (c >> 12 & 15) << 4 | (c >> 4 & 15);
    }
}
