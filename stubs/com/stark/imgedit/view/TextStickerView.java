// Stand-in for the maker's image-edit library (not served): one movable text sticker. Drawn
// centred at its position (lines split at '\n'), dragged with one finger, scaled with two; a help
// box frames it while shown.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class TextStickerView extends View {
    private String mText = "";
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowHelpBox = true;
    private float mCx = -1, mCy;
    private float mScale = 1f;
    private final float mDp;
    private final ScaleGestureDetector mScaleDetector;
    private float mLastX, mLastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDp = context.getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(mDp);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                mScale = Math.max(0.3f, Math.min(6f, mScale * d.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    /** Text bounds around the current position. */
    private RectF textRect() {
        mTextPaint.setTextSize(24 * mDp * mScale);
        String[] lines = mText.split("\n");
        float w = 0;
        for (String l : lines) w = Math.max(w, mTextPaint.measureText(l));
        float h = lines.length * mTextPaint.getFontSpacing();
        return new RectF(mCx - w / 2, mCy - h / 2, mCx + w / 2, mCy + h / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCx < 0) {
            mCx = getWidth() / 2f;
            mCy = getHeight() / 2f;
        }
        RectF r = textRect();
        float y = r.top - mTextPaint.ascent();
        for (String l : mText.split("\n")) {
            canvas.drawText(l, mCx, y, mTextPaint);
            y += mTextPaint.getFontSpacing();
        }
        if (mShowHelpBox) {
            r.inset(-8 * mDp, -8 * mDp);
            canvas.drawRect(r, mBoxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mShowHelpBox = true;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    mCx += x - mLastX;
                    mCy += y - mLastY;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int other = event.getActionIndex() == 0 ? 1 : 0;
                x = event.getX(other);
                y = event.getY(other);
                break;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }
}
