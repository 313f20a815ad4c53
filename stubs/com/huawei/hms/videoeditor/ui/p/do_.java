// Stand-in for the video editor SDK's UI helpers (not served): hands an EpEditor job's callbacks on to a vz on the
// main thread (progress as a percentage, the output path on success).
package com.huawei.hms.videoeditor.ui.p;

import VideoHandle.OnEditorListener;

public class do_ implements OnEditorListener {

    private final eo editor;
    private final vz callback;
    private final String outPath;
    private final String tempPath;

    /** tempPath: a file deleted when the job ends, or null. */
    public do_(eo editor, vz callback, String outPath, String tempPath) {
        this.editor = editor;
        this.callback = callback;
        this.outPath = outPath;
        this.tempPath = tempPath;
    }

    @Override
    public void onSuccess() {
        if (tempPath != null) nr.h(tempPath);
        editor.mainHandler.post(() -> callback.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        if (tempPath != null) nr.h(tempPath);
        nr.h(outPath);
        editor.mainHandler.post(() -> callback.a("ffmpeg failed"));
    }

    @Override
    public void onProgress(float progress) {
        editor.mainHandler.post(() -> callback.onProgress((int) (progress * 100)));
    }
}
