// Stand-in for the maker's custom-view library (not served): an ImageView that tiles a watermark
// text over the shown picture, slanted, horizontal or vertical, with its own colour, alpha and size.
package com.stark.customview.img;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class StkWatermarkImgView extends ImageView {
    public enum Style {
        ZUO_XIE(-45), HORIZONTAL(0), VERTICAL(-90);

        final int angle;

        Style(int angle) {
            this.angle = angle;
        }
    }

    private Style mStyle = Style.ZUO_XIE;
    private String mText = "";
    private int mAlpha = 255;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StkWatermarkImgView(Context context) {
        this(context, null);
    }

    public StkWatermarkImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setStyle(Style style) {
        mStyle = style;
        invalidate();
    }

    public void setWatermarkText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        mPaint.setAlpha(mAlpha);
        invalidate();
    }

    /** 0 (clear) to 255 (opaque). */
    public void setTextAlpha(int alpha) {
        mAlpha = alpha;
        mPaint.setAlpha(alpha);
        invalidate();
    }

    /** Size in px. */
    public void setTextSize(int size) {
        mPaint.setTextSize(size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable d = getDrawable();
        if (d == null || mText.isEmpty()) return;
        RectF area = new RectF(d.getBounds());
        getImageMatrix().mapRect(area);
        area.offset(getPaddingLeft(), getPaddingTop());
        canvas.save();
        canvas.clipRect(area);
        canvas.rotate(mStyle.angle, area.centerX(), area.centerY());
        // Rows of the text, repeated over a square covering the rotated area.
        float stepX = mPaint.measureText(mText) + mPaint.getTextSize() * 2;
        float stepY = mPaint.getTextSize() * 4;
        float r = (float) Math.hypot(area.width(), area.height()) / 2;
        int row = 0;
        for (float y = area.centerY() - r; y < area.centerY() + r + stepY; y += stepY, row++) {
            for (float x = area.centerX() - r - (row % 2) * stepX / 2; x < area.centerX() + r; x += stepX) {
                canvas.drawText(mText, x, y, mPaint);
            }
        }
        canvas.restore();
    }
}
