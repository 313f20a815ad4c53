// Stand-in for the maker's stark.common framework (not served): the app's work folder.
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class WorkPathUtil {

    /** The base of all work files: external files dir of the app, else its files dir. */
    public static String getWorkDir() {
        Context app = Utils.getApp();
        File dir = app.getExternalFilesDir(null);
        if (dir == null) dir = app.getFilesDir();
        return dir.getAbsolutePath();
    }

    /** A new unique .mp4 path under "/video", named after srcPath. */
    public static String generateVideoFilePath(String srcPath) {
        return FileUtil.generateFilePath("/video", ".mp4", srcPath);
    }
}
