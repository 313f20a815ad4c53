/*
 * Draws its whole look in onDraw from the one boolean open: the track color, the knob side and the
 * label all follow it. The click listener set in the constructor flips open, requests a redraw and
 * then notifies the listener, if one is set. The Paint and RectF are reused on every draw.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track with a knob and an "ON"/"OFF" label. A tap flips it and tells
 * the listener. It starts off.
 */
public class TextSwitch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean open;
    private Listener listener;

    public TextSwitch(Context context) {
        this(context, null);
    }

    public TextSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                open = !open;
                // The redraw happens even with no listener, so the picture always matches open.
                invalidate();
                if (listener == null) {
                    return;
                }
                if (open) {
                    listener.onOpen();
                } else {
                    listener.onClose();
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 72 × 30 dp, e.g. 144 × 60 px at density 2. resolveSize caps that at an AT_MOST
        // limit and yields to an EXACTLY size.
        setMeasuredDimension(resolveSize((int) (72 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2;
        track.set(0, 0, w, h);
        paint.setColor(open ? Color.parseColor("#FF1272") : Color.parseColor("#55555F"));
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob's center sits one radius in from the active end, and its radius is 80% of the
        // half-height, leaving a margin.
        canvas.drawCircle(open ? w - r : r, r, r * 0.8f, paint);
        // The label sits in the part of the track the knob leaves free.
        paint.setTextSize(h * 0.4f);
        // With w 144 and h 60 (r 30): when on, the knob covers 84..144 and x = 42 + 15 = 57; when
        // off, it covers 0..60 and x = 102 − 15 = 87.
        float x = open ? (w - h) / 2 + r / 2 : (w + h) / 2 - r / 2;
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down and
        // centers the text on r.
        canvas.drawText(open ? "ON" : "OFF", x, r - (paint.descent() + paint.ascent()) / 2, paint);
    }

    /**
     * onOpen when the switch turns on, onClose when it turns off.
     */
    public interface Listener {
        void onOpen();

        void onClose();
    }
}
