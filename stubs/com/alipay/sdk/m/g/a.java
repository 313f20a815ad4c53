/*
 * Stand-in for a 3x3 matrix helper that the first commit reaches under an obfuscated name of a
 * library that is not served. Values are row-major, as android.graphics.Matrix.getValues gives them.
 */
package com.alipay.sdk.m.g;

public class a {
    private final float[] m;

    public a(float[] values) {
        m = values.clone();
    }

    /** The inverse matrix: the adjugate divided by the determinant. */
    public a e() {
        float[] r = {
                m[4] * m[8] - m[5] * m[7], m[2] * m[7] - m[1] * m[8], m[1] * m[5] - m[2] * m[4],
                m[5] * m[6] - m[3] * m[8], m[0] * m[8] - m[2] * m[6], m[2] * m[3] - m[0] * m[5],
                m[3] * m[7] - m[4] * m[6], m[1] * m[6] - m[0] * m[7], m[0] * m[4] - m[1] * m[3]};
        float det = m[0] * r[0] + m[1] * r[3] + m[2] * r[6];
        for (int i = 0; i < 9; i++) r[i] /= det;
        return new a(r);
    }

    /** The nine values, row-major. */
    public float[] d() {
        return m.clone();
    }
}
