// Stand-in for the maker's photo-movie library (com.stark.photomovie, not served): a filter applied
// to every photo of the movie (on the CPU; the library's GL shaders are not served).
package com.stark.photomovie.filter;

import android.graphics.Bitmap;

public interface IMovieFilter {

    /** A filtered copy of src (or src itself when nothing changes). */
    Bitmap apply(Bitmap src);
}
