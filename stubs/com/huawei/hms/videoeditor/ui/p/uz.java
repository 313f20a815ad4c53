// Stand-in for the video editor SDK's UI helpers (not served): the video editor held in sm.a; each edit writes a
// new video in the work dir and reports to a vz.
package com.huawei.hms.videoeditor.ui.p;

public interface uz {

    /** Changes the speed by times; audioMode 1 = the audio follows, otherwise it is dropped. */
    void a(String path, float times, int audioMode, vz callback);

    /** Converts to width x height at bitrate bits/s (0 = encoder default). */
    void b(String path, int width, int height, int bitrate, vz callback);

    /** Keeps the width x height area at x, y. */
    void c(String path, int width, int height, int x, int y, vz callback);

    /** Turns by rotate degrees anticlockwise (0, 90, 180, 270), then mirrors if mirror. */
    void d(String path, int rotate, boolean mirror, vz callback);
}
