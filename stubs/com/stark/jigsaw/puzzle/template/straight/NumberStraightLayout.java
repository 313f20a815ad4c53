// Stand-in for the maker's jigsaw library (not served): straight (rectangular) layouts for a
// number of pieces.
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {
    public NumberStraightLayout(int num, int theme) {
        super(num, theme, false);
    }
}
