// Stand-in for the video editor SDK's UI helpers (not served): one draft in the drafts list.
package com.huawei.hms.videoeditor.ui.p;

public class vc0 {

    /** Project id. */
    public String a;
    /** Cover image path. */
    public String b;
    /** Name. */
    public String c;
    /** Duration, ms. */
    public long d;
    /** Selected in edit mode. */
    public boolean e;

    public vc0(String a, String b, String c, long d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
