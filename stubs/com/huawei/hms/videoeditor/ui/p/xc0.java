// Stand-in for the video editor SDK's UI helpers (not served): one video filter choice.
package com.huawei.hms.videoeditor.ui.p;

public class xc0 {

    /** ffmpeg video filter, "" = none. */
    public String a;
    /** Name. */
    public String b;
    /** Preview tint, e.g. "#C376F3". */
    public String c;
    /** Selected. */
    public boolean d;

    public xc0(String filter, String name, String tint, boolean selected) {
        this.a = filter;
        this.b = name;
        this.c = tint;
        this.d = selected;
    }
}
