// Stand-in for the maker's jigsaw library (not served): the layouts offered for a piece count.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    /** type 0 slant, 1 straight. */
    public static PuzzleLayout getPuzzleLayout(int type, int num, int theme) {
        return type == 0 ? new NumberSlantLayout(num, theme) : new NumberStraightLayout(num, theme);
    }

    /** Every slant layout, then every straight one, for num pieces. */
    public static List<PuzzleLayout> getPuzzleLayouts(int num) {
        List<PuzzleLayout> list = new ArrayList<>();
        int count = PuzzleLayout.themes(num).size();
        for (int type = 0; type < 2; type++) {
            for (int theme = 0; theme < count; theme++) list.add(getPuzzleLayout(type, num, theme));
        }
        return list;
    }
}
