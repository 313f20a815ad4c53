// Stand-in for the maker's photo-movie UI library (com.stark.pmu, not served): the movie filters,
// each a per-pixel operation on the CPU. LUT1-LUT5 are fixed colour curves.
package com.stark.pmu.bean;

import android.graphics.Bitmap;

import com.stark.photomovie.filter.IMovieFilter;

public enum FilterType implements IMovieFilter {
    NONE, GRAY, SNOW, KUWAHARA, LUT1, LUT2, LUT3, LUT4, LUT5, CAMEO;

    private static final int KUWAHARA_RADIUS = 2;

    @Override
    public Bitmap apply(Bitmap src) {
        if (this == NONE) return src;
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                out[y * w + x] = pixel(in, w, h, x, y);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private int pixel(int[] in, int w, int h, int x, int y) {
        int c = in[y * w + x];
        int r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
        switch (this) {
            case GRAY:
                int l = luma(c);
                return rgb(l, l, l);
            case SNOW: {
                // cool, lighter picture with white flakes of 2x2 pixels at pseudo-random places
                int cell = (x / 2) * 73856093 ^ (y / 2) * 19349663;
                if (((cell >>> 8) & 255) < 5) return rgb(255, 255, 255);
                return rgb(r + (255 - r) / 5, g + (255 - g) / 5, b + (255 - b) / 4);
            }
            case KUWAHARA:
                return kuwahara(in, w, h, x, y);
            case LUT1: // warm
                return rgb(r + 25, g + 8, b - 20);
            case LUT2: // cool
                return rgb(r - 20, g + 5, b + 25);
            case LUT3: // sepia
                return rgb((r * 393 + g * 769 + b * 189) / 1000, (r * 349 + g * 686 + b * 168) / 1000,
                        (r * 272 + g * 534 + b * 131) / 1000);
            case LUT4: // strong contrast
                return rgb((r - 128) * 3 / 2 + 128, (g - 128) * 3 / 2 + 128, (b - 128) * 3 / 2 + 128);
            case LUT5: { // faded
                int m = luma(c);
                return rgb((r + m) / 2 * 4 / 5 + 40, (g + m) / 2 * 4 / 5 + 40, (b + m) / 2 * 4 / 5 + 45);
            }
            case CAMEO: {
                // relief: brightness difference to the lower-right neighbour around mid grey
                int d = in[Math.min(y + 1, h - 1) * w + Math.min(x + 1, w - 1)];
                int v = luma(c) - luma(d) + 128;
                return rgb(v, v, v);
            }
            default:
                return c;
        }
    }

    /** Mean colour of the one of the four quadrants around (x, y) whose brightness varies least. */
    private static int kuwahara(int[] in, int w, int h, int x, int y) {
        int n = KUWAHARA_RADIUS;
        double best = Double.MAX_VALUE;
        int result = in[y * w + x];
        for (int q = 0; q < 4; q++) {
            int x0 = (q & 1) == 0 ? x - n : x, y0 = (q & 2) == 0 ? y - n : y;
            long sr = 0, sg = 0, sb = 0, sl = 0, sll = 0;
            int count = 0;
            for (int yy = Math.max(y0, 0); yy <= Math.min(y0 + n, h - 1); yy++) {
                for (int xx = Math.max(x0, 0); xx <= Math.min(x0 + n, w - 1); xx++) {
                    int c = in[yy * w + xx], l = luma(c);
                    sr += (c >> 16) & 255;
                    sg += (c >> 8) & 255;
                    sb += c & 255;
                    sl += l;
                    sll += l * l;
                    count++;
                }
            }
            double variance = (double) (sll * count - sl * sl) / count / count;
            if (variance < best) {
                best = variance;
                result = rgb((int) (sr / count), (int) (sg / count), (int) (sb / count));
            }
        }
        return result;
    }

    private static int luma(int c) {
        return (((c >> 16) & 255) * 77 + ((c >> 8) & 255) * 150 + (c & 255) * 29) >> 8;
    }

    private static int rgb(int r, int g, int b) {
        return 0xff000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
