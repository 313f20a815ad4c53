// Stand-in for the maker's photo-movie library (com.stark.photomovie, not served): the transitions a
// photo movie can use between two photos; GLMovieRenderer draws them.
package com.stark.photomovie;

public final class PhotoMovieFactory {

    public enum PhotoMovieType {
        /** The next photo pushes the current one up. */
        VERTICAL_TRANS,
        /** The next photo pushes the current one to the left. */
        HORIZONTAL_TRANS,
        /** Cross-fade. */
        GRADIENT,
        /** The current photo sinks and fades out while the next one fades in. */
        THAW,
        /** The next photo opens through horizontal blinds. */
        WINDOW,
        /** The next photo grows from the centre. */
        SCALE
    }
}
