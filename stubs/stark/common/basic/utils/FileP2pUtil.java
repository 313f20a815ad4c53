// Stand-in for the maker's stark.common framework (not served): copies private files into the
// public MediaStore collections.
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class FileP2pUtil {

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copyPrivateVideoToPublic(context, path, FileUtils.getFileName(path));
    }

    /** Inserts displayName into Movies and copies the file's bytes there; the new Uri, null on failure. */
    public static Uri copyPrivateVideoToPublic(Context context, String path, String displayName) {
        return copy(context, path, displayName, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_MOVIES, "video");
    }

    /** Inserts the file into Pictures and copies its bytes there; the new Uri, null on failure. */
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copy(context, path, FileUtils.getFileName(path), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_PICTURES, "image");
    }

    private static Uri copy(Context context, String path, String name, Uri collection, String dir, String kind) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType(name, kind));
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        } else {
            File target = new File(Environment.getExternalStoragePublicDirectory(dir), name);
            target.getParentFile().mkdirs();
            values.put(MediaStore.MediaColumns.DATA, target.getPath());
        }
        Uri uri = context.getContentResolver().insert(collection, values);
        if (uri == null) return null;
        try (InputStream in = new FileInputStream(path);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return uri;
        } catch (Exception e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }

    private static String mimeType(String name, String kind) {
        String ext = FileUtils.getFileExtension(name).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "mkv":
                return "video/x-matroska";
            case "3gp":
                return "video/3gpp";
            case "mov":
                return "video/quicktime";
            case "avi":
                return "video/avi";
            default:
                return kind + "/" + ext;
        }
    }
}
