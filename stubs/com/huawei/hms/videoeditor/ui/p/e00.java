// Stand-in for the video editor SDK's UI helpers (not served): the screen a photo-movie presenter
// (com.stark.pmu.PhotoMoviePresenter) loads photos for and plays on.
package com.huawei.hms.videoeditor.ui.p;

import com.stark.photomovie.render.GLTextureView;

public interface e00 {

    /** 0..1 of the photos loaded. */
    void onPreparingPhoto(float progress);

    void onPreparedPhoto(int photoWidth, int photoHeight);

    void onPreparedError();

    GLTextureView getGLTextureView();
}
