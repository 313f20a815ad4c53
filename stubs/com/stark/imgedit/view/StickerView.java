// Stand-in for the maker's image-edit library (not served): draws a main bitmap fitted to the view
// and bitmap stickers over it. A touched sticker is selected (help box with a delete corner),
// dragged with one finger and scaled with two.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private Bitmap mBitmap;
    private final List<Bitmap> mStickers = new ArrayList<>();
    private final List<Matrix> mMatrices = new ArrayList<>();
    private int mSelected = -1;
    private boolean mShowHelpTool = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    private final float mDp;
    private float mLastX, mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDp = context.getResources().getDisplayMetrics().density;
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (mSelected < 0) return false;
                mMatrices.get(mSelected).postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    /** The main picture, drawn fitted and centred. */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    /** Adds a sticker, scaled to the view width and resting on the bottom edge, and selects it. */
    public void a(Bitmap bitmap) {
        Matrix m = new Matrix();
        float s = (float) getWidth() / bitmap.getWidth();
        m.postScale(s, s);
        m.postTranslate(0, getHeight() - bitmap.getHeight() * s);
        mStickers.add(bitmap);
        mMatrices.add(m);
        mSelected = mStickers.size() - 1;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            Matrix m = new Matrix();
            m.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            canvas.drawBitmap(mBitmap, m, mPaint);
        }
        for (int i = 0; i < mStickers.size(); i++) {
            canvas.drawBitmap(mStickers.get(i), mMatrices.get(i), mPaint);
        }
        if (mShowHelpTool && mSelected >= 0) {
            RectF r = bounds(mSelected);
            mPaint.setColor(Color.WHITE);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mDp);
            canvas.drawRect(r, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.RED);
            canvas.drawCircle(r.left, r.top, 10 * mDp, mPaint);
            mPaint.setColor(Color.WHITE);
            mPaint.setStrokeWidth(2 * mDp);
            float k = 4 * mDp;
            canvas.drawLine(r.left - k, r.top - k, r.left + k, r.top + k, mPaint);
            canvas.drawLine(r.left - k, r.top + k, r.left + k, r.top - k, mPaint);
        }
    }

    private RectF bounds(int i) {
        RectF r = new RectF(0, 0, mStickers.get(i).getWidth(), mStickers.get(i).getHeight());
        mMatrices.get(i).mapRect(r);
        return r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mShowHelpTool = true;
                if (mSelected >= 0) {
                    RectF r = bounds(mSelected);
                    if (Math.hypot(x - r.left, y - r.top) < 16 * mDp) {
                        mStickers.remove(mSelected);
                        mMatrices.remove(mSelected);
                        mSelected = -1;
                        invalidate();
                        return true;
                    }
                }
                mSelected = -1;
                for (int i = mStickers.size() - 1; i >= 0 && mSelected < 0; i--) {
                    if (bounds(i).contains(x, y)) mSelected = i;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSelected >= 0 && event.getPointerCount() == 1) {
                    mMatrices.get(mSelected).postTranslate(x - mLastX, y - mLastY);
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
