// Stand-in for the maker's photo-movie library (com.stark.photomovie, not served): plays the photos
// on a GLMovieRenderer, PHOTO_MS each with a transition at the end of each, looping, with
// background music through MediaPlayer. Released when the renderer's view leaves the window.
package com.stark.photomovie;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.stark.photomovie.render.GLMovieRenderer;

import java.util.ArrayList;
import java.util.List;

public class PhotoMoviePlayer {

    public static final int PHOTO_MS = 2000;
    private static final int TRANS_MS = 600;
    private static final int FRAME_MS = 40;

    private final GLMovieRenderer renderer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<Bitmap> photos = new ArrayList<>();
    private PhotoMovieFactory.PhotoMovieType type = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS;
    private MediaPlayer music;
    private long elapsed;
    private boolean playing;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsed += FRAME_MS;
            showFrame();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public PhotoMoviePlayer(GLMovieRenderer renderer) {
        this.renderer = renderer;
        renderer.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                release();
            }
        });
    }

    /** Sets the movie and rewinds it (and the music) to the start. */
    public void setMovie(List<Bitmap> photos, PhotoMovieFactory.PhotoMovieType type) {
        this.photos = photos;
        this.type = type;
        elapsed = 0;
        if (music != null) music.seekTo(0);
        showFrame();
    }

    /** Loops the audio at uri under the movie; may be called from any thread. */
    public void setMusic(Context context, Uri uri) {
        handler.post(() -> {
            if (music != null) music.release();
            // null when the audio cannot be opened: the movie then plays silent
            music = MediaPlayer.create(context, uri);
            if (music != null) {
                music.setLooping(true);
                if (playing) music.start();
            }
        });
    }

    public void start() {
        if (playing) return;
        playing = true;
        if (music != null) music.start();
        handler.postDelayed(tick, FRAME_MS);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
        if (music != null && music.isPlaying()) music.pause();
    }

    public void release() {
        pause();
        if (music != null) music.release();
        music = null;
    }

    private void showFrame() {
        int n = photos.size();
        if (n == 0) return;
        long t = elapsed % ((long) n * PHOTO_MS);
        int i = (int) (t / PHOTO_MS);
        float p = Math.max(0, t % PHOTO_MS - (PHOTO_MS - TRANS_MS)) / (float) TRANS_MS;
        renderer.setFrame(photos.get(i), n > 1 ? photos.get((i + 1) % n) : null, p, type);
    }
}
