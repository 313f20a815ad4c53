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

    public vc0(String projectId, String coverPath, String name, long durationMs, boolean selected) {
        this.a = projectId;
        this.b = coverPath;
        this.c = name;
        this.d = durationMs;
        this.e = selected;
    }
}
