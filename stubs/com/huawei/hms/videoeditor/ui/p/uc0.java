// Stand-in for the video editor SDK's UI helpers (not served): one music choice.
package com.huawei.hms.videoeditor.ui.p;

public class uc0 {

    /** Icon drawable. */
    public int a;
    /** Raw audio resource. */
    public int b;
    /** Selected. */
    public boolean c;

    public uc0(int a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
