// Stand-in for the video editor SDK's UI helpers (not served): holder of the video editor.
package com.huawei.hms.videoeditor.ui.p;

public class sm {

    public static uz a = new eo();
}
