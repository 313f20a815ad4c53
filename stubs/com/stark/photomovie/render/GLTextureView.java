// Stand-in for the maker's photo-movie library (com.stark.photomovie, not served): the movie's
// surface. A plain View drawn by its GLMovieRenderer on the canvas (no GL).
package com.stark.photomovie.render;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class GLTextureView extends View {

    private GLMovieRenderer renderer;

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setRenderer(GLMovieRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer != null) renderer.draw(canvas, getWidth(), getHeight());
    }
}
