// Stand-in for the maker's image-edit library (not served): paints a tiled mosaic pattern into a
// view-sized layer where touched, or clears it in eraser mode. Widths are in dp, one per tool.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MosaicPaintView extends View {
    private Bitmap mPaintBit;
    private Canvas mPaintCanvas;
    private BitmapShader mShader;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mEraser;
    private int mWidth = 10, mEraserWidth = 10;
    private final float mDp;

    public MosaicPaintView(Context context) {
        this(context, null);
    }

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDp = context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** The pattern tiled under the pen for strokes made from now on. */
    public void setMosaicBitmap(Bitmap pattern) {
        mShader = new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setEraserWidth(int width) {
        mEraserWidth = width;
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    /** The painted layer, view-sized (null before layout). */
    public Bitmap getPaintBit() {
        return mPaintBit;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0 && mPaintBit == null) {
            mPaintBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mPaintCanvas = new Canvas(mPaintBit);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaintBit != null) canvas.drawBitmap(mPaintBit, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPaintCanvas == null || (!mEraser && mShader == null)) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                mPath.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(x, y);
                break;
            default:
                return true;
        }
        mPaint.setStrokeWidth((mEraser ? mEraserWidth : mWidth) * mDp);
        mPaint.setShader(mEraser ? null : mShader);
        mPaint.setXfermode(mEraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        mPaintCanvas.drawPath(mPath, mPaint);
        mPath.reset();
        mPath.moveTo(x, y);
        invalidate();
        return true;
    }
}
