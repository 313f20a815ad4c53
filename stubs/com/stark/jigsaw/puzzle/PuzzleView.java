// Stand-in for the maker's jigsaw library (not served): draws a puzzle layout over the whole view,
// piece i showing bitmap i centre-cropped into its area (grey while it has none), with lines in the
// line colour between and around the pieces.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private PuzzleLayout mLayout;
    private final List<Bitmap> mPieces = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineWidth;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLineWidth = 2 * context.getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.WHITE);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        invalidate();
    }

    /** The pieces' bitmaps, in area order; replaces the previous ones. */
    public void addPieces(List<Bitmap> bitmaps) {
        mPieces.clear();
        mPieces.addAll(bitmaps);
        invalidate();
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayout == null) return;
        float w = getWidth(), h = getHeight();
        mLinePaint.setStrokeWidth(mLineWidth);
        for (int i = 0; i < mLayout.getAreaCount(); i++) {
            Path path = mLayout.getAreaPath(i, w, h);
            Bitmap bm = i < mPieces.size() ? mPieces.get(i) : null;
            if (bm == null) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawPath(path, mPaint);
            } else {
                RectF r = new RectF();
                path.computeBounds(r, true);
                float s = Math.max(r.width() / bm.getWidth(), r.height() / bm.getHeight());
                Matrix m = new Matrix();
                m.setScale(s, s);
                m.postTranslate(r.centerX() - bm.getWidth() * s / 2, r.centerY() - bm.getHeight() * s / 2);
                canvas.save();
                canvas.clipPath(path);
                canvas.drawBitmap(bm, m, mPaint);
                canvas.restore();
            }
            canvas.drawPath(path, mLinePaint);
        }
        // The outer edge gets the same visible width as the inner lines.
        mLinePaint.setStrokeWidth(mLineWidth * 2);
        canvas.drawRect(0, 0, w, h, mLinePaint);
    }
}
