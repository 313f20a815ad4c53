// Stand-in for the video editor SDK's UI helpers (not served): formats a duration.
package com.huawei.hms.videoeditor.ui.p;

public class sv0 {

    /** ms formatted by a pattern of HH, mm and ss; the largest unit present takes the whole rest, so "ss" gives total seconds. */
    public static String a(long ms, String pattern) {
        long s = ms / 1000;
        long h = pattern.contains("HH") ? s / 3600 : 0;
        long m = pattern.contains("mm") ? s / 60 - h * 60 : 0;
        return pattern.replace("HH", two(h)).replace("mm", two(m)).replace("ss", two(s - h * 3600 - m * 60));
    }

    private static String two(long v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }
}
