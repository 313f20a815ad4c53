// Stand-in for the maker's photo-movie library (com.stark.photomovie, not served): draws the current
// movie frame (a photo, or two photos in a transition) through the chosen filter onto its
// GLTextureView with a Canvas (no GL).
package com.stark.photomovie.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.filter.IMovieFilter;

import java.util.HashMap;
import java.util.Map;

public class GLMovieRenderer {

    private static final int BLINDS = 6;

    private final GLTextureView view;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /** Filtered copies of the photos, made when first drawn. */
    private final Map<Bitmap, Bitmap> filtered = new HashMap<>();
    private IMovieFilter filter;
    private Bitmap from;
    private Bitmap to;
    private float progress;
    private PhotoMovieFactory.PhotoMovieType type;

    public GLMovieRenderer(GLTextureView view) {
        this.view = view;
        view.setRenderer(this);
    }

    public GLTextureView getView() {
        return view;
    }

    public void setMovieFilter(IMovieFilter filter) {
        this.filter = filter;
        filtered.clear();
        view.invalidate();
    }

    public IMovieFilter getMovieFilter() {
        return filter;
    }

    /** Shows from, moving to photo to by progress 0..1 with the transition type. */
    public void setFrame(Bitmap from, Bitmap to, float progress, PhotoMovieFactory.PhotoMovieType type) {
        this.from = from;
        this.to = to;
        this.progress = progress;
        this.type = type;
        view.invalidate();
    }

    void draw(Canvas canvas, int w, int h) {
        canvas.drawColor(Color.BLACK);
        if (from == null) return;
        Bitmap a = filtered(from);
        if (to == null || progress <= 0) {
            drawFit(canvas, a, w, h, 255);
            return;
        }
        Bitmap b = filtered(to);
        float p = progress;
        canvas.save();
        switch (type) {
            case VERTICAL_TRANS:
            case HORIZONTAL_TRANS:
                boolean v = type == PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS;
                canvas.translate(v ? 0 : -p * w, v ? -p * h : 0);
                drawFit(canvas, a, w, h, 255);
                canvas.translate(v ? 0 : w, v ? h : 0);
                drawFit(canvas, b, w, h, 255);
                break;
            case GRADIENT:
                drawFit(canvas, a, w, h, 255);
                drawFit(canvas, b, w, h, (int) (255 * p));
                break;
            case THAW:
                drawFit(canvas, b, w, h, (int) (255 * p));
                canvas.translate(0, p * h / 3);
                drawFit(canvas, a, w, h, (int) (255 * (1 - p)));
                break;
            case WINDOW:
                drawFit(canvas, a, w, h, 255);
                for (int i = 0; i < BLINDS; i++) {
                    canvas.save();
                    float top = (float) h * i / BLINDS;
                    canvas.clipRect(0, top, w, top + p * h / BLINDS);
                    drawFit(canvas, b, w, h, 255);
                    canvas.restore();
                }
                break;
            case SCALE:
                drawFit(canvas, a, w, h, 255);
                canvas.scale(p, p, w / 2f, h / 2f);
                drawFit(canvas, b, w, h, 255);
                break;
        }
        canvas.restore();
    }

    private Bitmap filtered(Bitmap src) {
        return filter == null ? src : filtered.computeIfAbsent(src, filter::apply);
    }

    /** drawFit with the renderer's paint at alpha. */
    private void drawFit(Canvas canvas, Bitmap bm, int w, int h, int alpha) {
        paint.setAlpha(alpha);
        drawFit(canvas, bm, w, h, paint);
    }

    /** Draws bm centred, as large as fits in w x h. */
    public static void drawFit(Canvas canvas, Bitmap bm, int w, int h, Paint paint) {
        float s = Math.min((float) w / bm.getWidth(), (float) h / bm.getHeight());
        float bw = bm.getWidth() * s, bh = bm.getHeight() * s;
        canvas.drawBitmap(bm, null, new RectF((w - bw) / 2, (h - bh) / 2, (w + bw) / 2, (h + bh) / 2), paint);
    }
}
