// Stand-in for the maker's jigsaw library (not served): a puzzle layout is a list of piece areas,
// polygons in the unit square. A theme picks a band spec (pieces per band) and whether the bands
// are rows or columns.
package com.stark.jigsaw.puzzle;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    /** Per piece count, the band specs; themes take each as rows and, unless square, as columns. */
    private static final int[][][] SPECS = {
            {}, {{1}}, {{2}}, {{3}, {1, 2}, {2, 1}}, {{2, 2}, {4}, {1, 3}, {3, 1}},
            {{2, 3}, {3, 2}, {1, 4}, {2, 1, 2}}, {{3, 3}, {2, 2, 2}, {1, 2, 3}, {2, 4}},
            {{3, 4}, {4, 3}, {2, 3, 2}, {1, 3, 3}}, {{4, 4}, {2, 2, 2, 2}, {3, 2, 3}, {2, 3, 3}},
            {{3, 3, 3}, {2, 3, 4}, {4, 1, 4}, {4, 5}}};

    protected final int mTheme;
    /** Areas as x0, y0, x1, y1, ... in the unit square. */
    protected final List<float[]> mAreas = new ArrayList<>();

    protected PuzzleLayout(int num, int theme, boolean slant) {
        mTheme = theme;
        int[] t = themes(num).get(theme);
        int[] spec = SPECS[num][t[0]];
        int bands = spec.length;
        for (int k = 0; k < bands; k++) {
            int c = spec[k];
            for (int i = 0; i < c; i++) {
                // corners: top-left, top-right, bottom-right, bottom-left
                float[] xs = {cutX(i, c, k, true, slant), cutX(i + 1, c, k, true, slant),
                        cutX(i + 1, c, k, false, slant), cutX(i, c, k, false, slant)};
                float[] p = new float[8];
                for (int j = 0; j < 4; j++) {
                    float y = bandY(j < 2 ? k : k + 1, bands, xs[j], slant);
                    p[2 * j] = t[1] == 0 ? xs[j] : y;
                    p[2 * j + 1] = t[1] == 0 ? y : xs[j];
                }
                mAreas.add(p);
            }
        }
    }

    /** x of cut j (of c pieces) in band k at the band's top or bottom edge; slant cuts lean. */
    private static float cutX(int j, int c, int k, boolean top, boolean slant) {
        float d = !slant || j == 0 || j == c ? 0 : ((j + k) % 2 == 0 ? 0.15f : -0.15f) / c;
        return (float) j / c + (top ? d : -d);
    }

    /** y of band boundary k at x; inner boundaries tilt in slant layouts. */
    private static float bandY(int k, int bands, float x, boolean slant) {
        float s = !slant || k == 0 || k == bands ? 0 : (k % 2 == 0 ? 0.25f : -0.25f) / bands;
        return (float) k / bands + s * (x - 0.5f);
    }

    /** Themes for num pieces as {spec index, 0 rows / 1 columns}. */
    static List<int[]> themes(int num) {
        List<int[]> list = new ArrayList<>();
        for (int i = 0; i < SPECS[num].length; i++) {
            int[] spec = SPECS[num][i];
            list.add(new int[]{i, 0});
            boolean square = true;
            for (int c : spec) square &= c == spec.length;
            if (!square) list.add(new int[]{i, 1});
        }
        return list;
    }

    public int getTheme() {
        return mTheme;
    }

    public int getAreaCount() {
        return mAreas.size();
    }

    /** Outline of area i scaled to a w x h view. */
    public Path getAreaPath(int i, float w, float h) {
        float[] p = mAreas.get(i);
        Path path = new Path();
        path.moveTo(p[0] * w, p[1] * h);
        for (int j = 2; j < p.length; j += 2) path.lineTo(p[j] * w, p[j + 1] * h);
        path.close();
        return path;
    }
}
