// Stand-in for the video editor SDK's UI helpers (not served): accepts video files (by extension).
package com.huawei.hms.videoeditor.ui.p;

import java.io.File;
import java.io.FileFilter;

public class mr implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().toLowerCase().matches(".*\\.(mp4|3gp|mkv|mov|avi|webm|flv|wmv|m4v|ts)");
    }
}
