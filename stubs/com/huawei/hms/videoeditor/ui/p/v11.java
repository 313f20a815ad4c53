// Stand-in for the video editor SDK's UI helpers (not served): string building.
package com.huawei.hms.videoeditor.ui.p;

public class v11 {

    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
