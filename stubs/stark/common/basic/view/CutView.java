// Stand-in for the maker's stark.common framework (not served): a free crop frame over a video.
// The whole view is the video's area; setMargin puts the frame that far in from its sides;
// corners resize the frame, dragging inside moves it, within the view.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CutView extends View {
    private final Rect mMargin = new Rect();
    private final RectF mArea = new RectF();
    private final RectF mCut = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDp;
    /** -1 none, 0..3 corner (top-left, top-right, bottom-right, bottom-left), 4 move. */
    private int mMode = -1;
    private float mLastX, mLastY;

    public CutView(Context context) {
        this(context, null);
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDp = context.getResources().getDisplayMetrics().density;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        mMargin.set(left, top, right, bottom);
        resetArea();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        resetArea();
    }

    private void resetArea() {
        mArea.set(0, 0, getWidth(), getHeight());
        mCut.set(mMargin.left, mMargin.top, getWidth() - mMargin.right, getHeight() - mMargin.bottom);
        invalidate();
    }

    /** Frame left, top, right, bottom in the view. */
    public float[] getCutArr() {
        return new float[]{mCut.left, mCut.top, mCut.right, mCut.bottom};
    }

    public int getRectWidth() {
        return (int) mArea.width();
    }

    public int getRectHeight() {
        return (int) mArea.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x88000000);
        canvas.drawRect(mArea.left, mArea.top, mArea.right, mCut.top, mPaint);
        canvas.drawRect(mArea.left, mCut.bottom, mArea.right, mArea.bottom, mPaint);
        canvas.drawRect(mArea.left, mCut.top, mCut.left, mCut.bottom, mPaint);
        canvas.drawRect(mCut.right, mCut.top, mArea.right, mCut.bottom, mPaint);
        mPaint.setColor(Color.WHITE);
        for (int i = 0; i < 4; i++) canvas.drawCircle(cornerX(i), cornerY(i), 5 * mDp, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * mDp);
        canvas.drawRect(mCut, mPaint);
    }

    private float cornerX(int i) {
        return i == 0 || i == 3 ? mCut.left : mCut.right;
    }

    private float cornerY(int i) {
        return i < 2 ? mCut.top : mCut.bottom;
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
                if (mMode < 0 && mCut.contains(x, y)) mMode = 4;
                break;
            case MotionEvent.ACTION_MOVE:
                float min = 40 * mDp;
                float cx = Math.max(mArea.left, Math.min(mArea.right, x));
                float cy = Math.max(mArea.top, Math.min(mArea.bottom, y));
                if (mMode == 4) {
                    mCut.offset(Math.max(mArea.left - mCut.left, Math.min(mArea.right - mCut.right, x - mLastX)),
                            Math.max(mArea.top - mCut.top, Math.min(mArea.bottom - mCut.bottom, y - mLastY)));
                } else if (mMode >= 0) {
                    if (mMode == 0 || mMode == 3) mCut.left = Math.min(cx, mCut.right - min);
                    else mCut.right = Math.max(cx, mCut.left + min);
                    if (mMode < 2) mCut.top = Math.min(cy, mCut.bottom - min);
                    else mCut.bottom = Math.max(cy, mCut.top + min);
                }
                invalidate();
                break;
        }
        mLastX = x;
        mLastY = y;
        return mMode >= 0;
    }
}
