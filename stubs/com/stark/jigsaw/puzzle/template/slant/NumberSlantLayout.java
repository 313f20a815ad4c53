// Stand-in for the maker's jigsaw library (not served): slant layouts (tilted cuts) for a number
// of pieces.
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {
    public NumberSlantLayout(int num, int theme) {
        super(num, theme, true);
    }
}
