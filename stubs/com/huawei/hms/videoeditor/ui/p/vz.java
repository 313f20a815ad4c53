// Stand-in for the video editor SDK's UI helpers (not served): callbacks of one edit by eo, made on the main
// thread.
package com.huawei.hms.videoeditor.ui.p;

public interface vz {

    /** The edited video. */
    void onSuccess(String path);

    /** 0..100. */
    void onProgress(int progress);

    /** The edit failed. */
    void a(String msg);
}
