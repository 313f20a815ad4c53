// Stand-in for the maker's photo-movie UI library (com.stark.pmu, not served): loads the photos,
// plays them on the screen's GLTextureView with the chosen transition, filter and music, and saves
// the movie as an mp4 slideshow made by Debian's ffmpeg (a process).
package com.stark.pmu;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.huawei.hms.videoeditor.ui.p.e00;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.filter.IMovieFilter;
import com.stark.photomovie.render.GLMovieRenderer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoMoviePresenter {

    private static final int PREVIEW_SIZE = 720;
    private static final int MOVIE_SIZE = 1280;

    /** The player; null until the photos are loaded. */
    public PhotoMoviePlayer a;
    /** The renderer of the attached screen's GLTextureView. */
    public GLMovieRenderer b;
    public Context e;
    /** The music; null = none. */
    public Uri f;
    /** The transition. */
    public PhotoMovieFactory.PhotoMovieType g = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private e00 view;
    private List<String> paths = new ArrayList<>();
    private List<Bitmap> photos;

    /** Save callback; all calls come on the main thread. */
    public interface c {
        void onStart();

        void onProgress(int progress);

        void a(boolean isSuc, String localPath);
    }

    public PhotoMoviePresenter(Context context, e00 view) {
        e = context;
        this.view = view;
    }

    /** Attaches the screen: its GLTextureView gets a new renderer. */
    public void a(e00 view) {
        this.view = view;
        if (a != null) a.release();
        a = null;
        b = new GLMovieRenderer(view.getGLTextureView());
        if (photos != null) play();
    }

    /** Resumes the preview (after a failed save). */
    public void b() {
        if (a != null) a.start();
    }

    /** Saves the movie: photos (through the renderer's filter) PHOTO_MS each, with the music. */
    public void c(c callback) {
        if (a != null) a.pause();
        callback.onStart();
        IMovieFilter filter = b == null ? null : b.getMovieFilter();
        List<String> list = paths;
        Uri music = f;
        new Thread(() -> {
            String out = save(list, filter, music, callback);
            handler.post(() -> callback.a(out != null, out));
        }).start();
    }

    /** Loads the photos off the main thread, reporting to the screen, then plays them. */
    public void d(List<String> paths) {
        List<String> list = new ArrayList<>(paths);
        this.paths = list;
        new Thread(() -> {
            List<Bitmap> loaded = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Bitmap bm = decode(list.get(i), PREVIEW_SIZE);
                if (bm != null) loaded.add(bm);
                float progress = (i + 1f) / list.size();
                handler.post(() -> view.onPreparingPhoto(progress));
            }
            handler.post(() -> {
                if (loaded.isEmpty()) {
                    view.onPreparedError();
                    return;
                }
                photos = loaded;
                view.onPreparedPhoto(loaded.get(0).getWidth(), loaded.get(0).getHeight());
                play();
            });
        }).start();
    }

    /** Sets the transition and plays the movie again from the start. */
    public void e(PhotoMovieFactory.PhotoMovieType type) {
        g = type;
        if (photos != null) play();
    }

    private void play() {
        if (a == null) {
            a = new PhotoMoviePlayer(b);
            if (f != null) a.setMusic(e, f);
        }
        a.setMovie(photos, g);
        a.start();
    }

    private String save(List<String> list, IMovieFilter filter, Uri music, c callback) {
        File tmp = new File(e.getCacheDir(), "photo_movie");
        File outDir = new File(e.getFilesDir(), "photo_movie");
        tmp.mkdirs();
        outDir.mkdirs();
        try {
            // each photo scaled to at most MOVIE_SIZE, filtered, as a JPEG listed for ffmpeg's concat
            StringBuilder concat = new StringBuilder();
            int w = 0, h = 0, n = 0;
            String last = null;
            for (String path : list) {
                Bitmap bm = decode(path, MOVIE_SIZE);
                if (bm == null) continue;
                if (filter != null) bm = filter.apply(bm);
                if (n == 0) {
                    w = bm.getWidth() / 2 * 2;
                    h = bm.getHeight() / 2 * 2;
                }
                // ffmpeg's concat drops the frames before a change of size: every photo gets the movie's
                if (bm.getWidth() != w || bm.getHeight() != h) bm = fit(bm, w, h);
                File jpg = new File(tmp, n++ + ".jpg");
                try (OutputStream os = new FileOutputStream(jpg)) {
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
                last = jpg.getPath();
                concat.append("file '").append(last).append("'\nduration ")
                        .append(PhotoMoviePlayer.PHOTO_MS / 1000f).append('\n');
            }
            if (n == 0) return null;
            // the concat demuxer takes the last duration only when the file is listed once more
            concat.append("file '").append(last).append("'\n");
            File listFile = new File(tmp, "list.txt");
            Files.write(listFile.toPath(), concat.toString().getBytes(StandardCharsets.UTF_8));

            List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error",
                    "-nostdin", "-progress", "pipe:1", "-f", "concat", "-safe", "0", "-i", listFile.getPath()));
            if (music != null) {
                File audio = new File(tmp, "music");
                try (InputStream in = openMusic(music)) {
                    Files.copy(in, audio.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                cmd.addAll(Arrays.asList("-stream_loop", "-1", "-i", audio.getPath()));
            }
            String size = w + ":" + h;
            cmd.addAll(Arrays.asList("-vf", "scale=" + size + ":force_original_aspect_ratio=decrease,pad="
                    + size + ":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25,format=yuv420p", "-c:v", "libx264"));
            if (music != null) cmd.addAll(Arrays.asList("-c:a", "aac", "-shortest"));
            String out = new File(outDir, "movie_" + System.currentTimeMillis() + ".mp4").getPath();
            cmd.add(out);

            Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            long totalUs = (long) n * PhotoMoviePlayer.PHOTO_MS * 1000;
            try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = r.readLine()) != null) {
                    if (line.matches("out_time_ms=\\d+")) {
                        int progress = (int) Math.min(99, Long.parseLong(line.substring(12)) * 100 / totalUs);
                        handler.post(() -> callback.onProgress(progress));
                    }
                }
            }
            return process.waitFor() == 0 ? out : null;
        } catch (IOException | InterruptedException ex) {
            return null;
        } finally {
            FileUtils.deleteAllInDir(tmp);
        }
    }

    /** The photo scaled whole into w x h and centred on black, as the -vf pads. */
    private static Bitmap fit(Bitmap bm, int w, int h) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.BLACK);
        GLMovieRenderer.drawFit(canvas, bm, w, h, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /** android.resource://pkg/id (a raw resource) or any uri the ContentResolver opens. */
    private InputStream openMusic(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
            return e.getResources().openRawResource(Integer.parseInt(uri.getLastPathSegment()));
        }
        return e.getContentResolver().openInputStream(uri);
    }

    /** The photo at a file path or content uri, at most maxSide pixels on its long side. */
    private Bitmap decode(String path, int maxSide) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        o.inSampleSize = 1;
        decode(path, o);
        while (Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= maxSide) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap bm = decode(path, o);
        if (bm == null) return null;
        float k = (float) maxSide / Math.max(bm.getWidth(), bm.getHeight());
        return k >= 1 ? bm : Bitmap.createScaledBitmap(bm, Math.round(bm.getWidth() * k),
                Math.round(bm.getHeight() * k), true);
    }

    private Bitmap decode(String path, BitmapFactory.Options o) {
        if (!path.startsWith("content://")) return BitmapFactory.decodeFile(path, o);
        try (InputStream in = e.getContentResolver().openInputStream(Uri.parse(path))) {
            return BitmapFactory.decodeStream(in, null, o);
        } catch (IOException ex) {
            return null;
        }
    }
}
