// Stand-in for the maker's cloud API access (not served): face beautification done locally.
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import stark.common.base.ResultCallback;

public class VisionAiApi {

    /**
     * Smooths (box blur blended 60% over the picture) and brightens (12% towards white) the
     * picture at uri. The result is null (failure) if the picture cannot be decoded.
     */
    public void facePretty(Context context, Uri uri, ResultCallback callback) {
        ApiManager.runAsync(() -> {
            Bitmap src;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                src = BitmapFactory.decodeStream(in);
            }
            return src == null ? null : pretty(src);
        }, callback);
    }

    static Bitmap pretty(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int r = Math.max(1, Math.min(w, h) / 150);
        int[] tmp = new int[px.length], blur = new int[px.length];
        blurPass(px, tmp, w, h, r, 1, w);
        blurPass(tmp, blur, h, w, r, w, 1);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], b = blur[i], out = c & 0xff000000;
            for (int s = 16; s >= 0; s -= 8) {
                int v = ((c >> s & 255) * 4 + (b >> s & 255) * 6) / 10;
                out |= (v + (255 - v) * 12 / 100) << s;
            }
            px[i] = out;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Sliding box average of radius r over each of `lines` lines of `len` pixels (edges clamped). */
    private static void blurPass(int[] in, int[] out, int len, int lines, int r, int step, int lineStride) {
        int n = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * lineStride, sr = 0, sg = 0, sb = 0;
            for (int j = -r; j <= r; j++) {
                int c = in[base + clamp(j, len) * step];
                sr += c >> 16 & 255;
                sg += c >> 8 & 255;
                sb += c & 255;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = 0xff000000 | sr / n << 16 | sg / n << 8 | sb / n;
                int a = in[base + clamp(i - r, len) * step], b = in[base + clamp(i + r + 1, len) * step];
                sr += (b >> 16 & 255) - (a >> 16 & 255);
                sg += (b >> 8 & 255) - (a >> 8 & 255);
                sb += (b & 255) - (a & 255);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : i >= len ? len - 1 : i;
    }
}
