// Stand-in for the video editor SDK's UI helpers (not served): the video editor: speed, convert, crop and rotate
// through VideoHandle.EpEditor (Debian's ffmpeg); outputs go to WorkPathUtil's "/video".
package com.huawei.hms.videoeditor.ui.p;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import stark.common.basic.utils.WorkPathUtil;

public class eo implements uz {

    /** Main-thread handler the vz callbacks are posted on. */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void a(String path, float times, int audioMode, vz callback) {
        exec(path, new EpVideo(path).speed(times, audioMode == 1), 0, 0, 0, callback);
    }

    @Override
    public void b(String path, int width, int height, int bitrate, vz callback) {
        exec(path, new EpVideo(path), width, height, bitrate, callback);
    }

    @Override
    public void c(String path, int width, int height, int x, int y, vz callback) {
        exec(path, new EpVideo(path).crop(width, height, x, y), 0, 0, 0, callback);
    }

    @Override
    public void d(String path, int rotate, boolean mirror, vz callback) {
        exec(path, new EpVideo(path).rotation(rotate, mirror), 0, 0, 0, callback);
    }

    private void exec(String path, EpVideo video, int width, int height, int bitrate, vz callback) {
        String out = WorkPathUtil.generateVideoFilePath(path);
        EpEditor.OutputOption option = new EpEditor.OutputOption(out);
        option.width = width;
        option.height = height;
        option.bitRate = bitrate;
        EpEditor.exec(video, option, new do_(this, callback, out, null));
    }
}
