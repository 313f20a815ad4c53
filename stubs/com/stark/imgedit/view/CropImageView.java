// Stand-in for the maker's image-edit library (not served): a crop frame drawn over an image view.
// The frame stays inside the image rect; corners resize it (keeping the ratio when one is set) and
// dragging inside moves it. The area outside the frame is dimmed.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private float mRatio = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDp;
    /** -1 none, 0..3 dragged corner (top-left, top-right, bottom-right, bottom-left), 4 move. */
    private int mMode = -1;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDp = context.getResources().getDisplayMetrics().density;
    }

    /** Sets both the image bounds and the frame to the given rect (view coordinates). */
    public void setCropRect(RectF rect) {
        mImageRect.set(rect);
        mCropRect.set(rect);
        invalidate();
    }

    /** Sets the image bounds and the largest centred frame of the given width/height ratio in them;
     * a ratio of 0 or less leaves the frame free over the whole image. */
    public void b(RectF imageRect, float ratio) {
        mImageRect.set(imageRect);
        mRatio = ratio;
        mCropRect.set(imageRect);
        if (ratio > 0) {
            float w = imageRect.width(), h = imageRect.height();
            if (w / h > ratio) w = h * ratio; else h = w / ratio;
            mCropRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2,
                    imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        }
        invalidate();
    }

    /** A copy of the frame in view coordinates. */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropRect.isEmpty()) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mPaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mPaint);
        mPaint.setColor(Color.WHITE);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(cornerX(i), cornerY(i), 5 * mDp, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * mDp);
        canvas.drawRect(mCropRect, mPaint);
    }

    private float cornerX(int i) {
        return i == 0 || i == 3 ? mCropRect.left : mCropRect.right;
    }

    private float cornerY(int i) {
        return i < 2 ? mCropRect.top : mCropRect.bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMode = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - cornerX(i), y - cornerY(i)) < 24 * mDp) mMode = i;
                }
                if (mMode < 0 && mCropRect.contains(x, y)) mMode = 4;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMode == 4) {
                    float dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, x - mLastX));
                    float dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, y - mLastY));
                    mCropRect.offset(dx, dy);
                } else if (mMode >= 0) {
                    resize(x, y);
                }
                invalidate();
                break;
        }
        mLastX = x;
        mLastY = y;
        return mMode >= 0;
    }

    /** Moves the dragged corner to (x, y), anchored at the opposite corner. */
    private void resize(float x, float y) {
        int anchor = (mMode + 2) % 4;
        float ax = cornerX(anchor), ay = cornerY(anchor);
        boolean left = mMode == 0 || mMode == 3, top = mMode < 2;
        float maxW = left ? ax - mImageRect.left : mImageRect.right - ax;
        float maxH = top ? ay - mImageRect.top : mImageRect.bottom - ay;
        float min = 48 * mDp;
        float w = Math.max(min, Math.min(maxW, left ? ax - x : x - ax));
        float h = Math.max(min, Math.min(maxH, top ? ay - y : y - ay));
        if (mRatio > 0) {
            if (w / h > mRatio) w = h * mRatio; else h = w / mRatio;
        }
        mCropRect.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
    }
}
