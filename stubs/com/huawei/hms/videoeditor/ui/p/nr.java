// Stand-in for the video editor SDK's UI helpers (not served): file helpers.
package com.huawei.hms.videoeditor.ui.p;

import android.net.Uri;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class nr {

    /** Copies src (a file path or a content:// uri) to dst; false on failure. */
    public static boolean a(String src, String dst) {
        if (!src.startsWith("content://")) return FileUtils.copy(src, dst);
        try {
            return FileIOUtils.writeFileFromIS(dst, Utils.getApp().getContentResolver().openInputStream(Uri.parse(src)));
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    /** Deletes the file or folder. */
    public static boolean h(String path) {
        return FileUtils.delete(path);
    }

    public static File m(String path) {
        return new File(path);
    }

    /** The files of dir the filter accepts (an ArrayList, empty if dir is missing). */
    public static List<File> v(File dir, FileFilter filter, boolean recursive) {
        return new ArrayList<>(FileUtils.listFilesInDirWithFilter(dir, filter, recursive));
    }

    /** Extension without the dot, e.g. "mp4". */
    public static String n(String path) {
        return FileUtils.getFileExtension(path);
    }

    /** File name, e.g. "a.mp4". */
    public static String p(String path) {
        return FileUtils.getFileName(path);
    }

    /** File name without extension, e.g. "a". */
    public static String q(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }
}
