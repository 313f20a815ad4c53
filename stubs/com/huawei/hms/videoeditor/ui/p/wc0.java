// Stand-in for the video editor SDK's UI helpers (not served): one photo-movie transition choice.
package com.huawei.hms.videoeditor.ui.p;

import com.stark.photomovie.PhotoMovieFactory;

public class wc0 {

    /** Icon drawable. */
    public int a;
    public PhotoMovieFactory.PhotoMovieType b;
    /** Selected. */
    public boolean c;

    public wc0(int iconRes, PhotoMovieFactory.PhotoMovieType type, boolean selected) {
        this.a = iconRes;
        this.b = type;
        this.c = selected;
    }
}
