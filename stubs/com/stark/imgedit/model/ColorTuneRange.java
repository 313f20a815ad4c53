// Stand-in for the maker's image-edit library (not served): value ranges of the colour tuning
// bars; the middle of each range leaves the picture unchanged.
package com.stark.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f), CONTRAST(-1f, 1f), SATURATION(0f, 2f);

    private final float mMin, mMax;

    ColorTuneRange(float min, float max) {
        mMin = min;
        mMax = max;
    }

    public float getMin() {
        return mMin;
    }

    public float getRange() {
        return mMax - mMin;
    }
}
