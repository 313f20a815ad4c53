// Stand-in for the video editor SDK's UI helpers (not served): one music choice.
package com.huawei.hms.videoeditor.ui.p;

public class uc0 {

    /** Icon drawable. */
    public int a;
    /** Raw audio resource. */
    public int b;
    /** Selected. */
    public boolean c;

    public uc0(int iconRes, int rawRes, boolean selected) {
        this.a = iconRes;
        this.b = rawRes;
        this.c = selected;
    }
}
