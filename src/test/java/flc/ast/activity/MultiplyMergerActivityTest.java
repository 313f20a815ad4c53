/*
 * Checks the multi-photo puzzle screen. It loads picked photos into a PuzzleView and checks that
 * every offered layout has the same area count. It switches between the layout and border lists
 * and saves the rendered puzzle to the preview. Private state of the view and the layout adapter
 * (mLayout, mPieces, mLayouts) is read by reflection. filled() decides that loading has finished
 * by sampling the centre of every area.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import flc.ast.databinding.ActivityMultiplyMergerBinding;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.*;

public class MultiplyMergerActivityTest extends PhotoTest {
    @Test
    public void piecesLayoutsAndBorderColourAreAppliedAndSaved() {
        ArrayList<String> paths = new ArrayList<>();
        // Creates three photos 72 high and 96, 128 and 160 wide, so the pieces differ in shape.
        for (int i = 0; i < 3; i++) paths.add(photo("p" + i + ".jpg", 96 + 32 * i, 72).getPath());
        MultiplyMergerActivity a = open(paths);
        ActivityMultiplyMergerBinding b = a.mDataBinding;
        PuzzleView v = b.puzzleView;
        List<PuzzleLayout> offered = layouts(b.rvLayout);
        assertTrue(offered.size() > 2);
        // Clicking the second layout must give the view a layout of the same class and theme as
        // the offered one, with every area still showing a picture.
        b.rvLayout.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        PuzzleLayout shown = ReflectionHelpers.getField(v, "mLayout");
        assertEquals(offered.get(1).getClass(), shown.getClass());
        assertEquals(offered.get(1).getTheme(), shown.getTheme());
        assertTrue(filled(v));

        // With the default border, the left edge halfway down is white. After the fourth border
        // colour is chosen, it becomes the exact colour asserted below.
        assertEquals(Color.WHITE, shot(v).getPixel(0, v.getHeight() / 2));
        tap(b.rvTitle, 1);
        assertEquals(View.VISIBLE, b.rvBorder.getVisibility());
        assertEquals(View.GONE, b.rvLayout.getVisibility());
        tap(b.rvBorder, 3);
        Bitmap puzzle = shot(v);
        assertEquals(0xFFF72323, puzzle.getPixel(0, v.getHeight() / 2));
        click(b.ivSave);
        // The saved preview must match the on-screen puzzle pixel for pixel.
        assertEquals(0, diff(puzzle, preview()));
    }

    @Test
    public void moreThanNinePathsKeepNine() {
        String p = photo("p.jpg", 64, 48).getPath();
        // Passes ten copies of one path. Both the shown layout and every offered layout must have
        // exactly nine areas, so the tenth path is dropped.
        MultiplyMergerActivity a = open(new ArrayList<>(Collections.nCopies(10, p)));
        assertEquals(9, ((PuzzleLayout) ReflectionHelpers.getField(a.mDataBinding.puzzleView, "mLayout")).getAreaCount());
        for (PuzzleLayout l : layouts(a.mDataBinding.rvLayout)) assertEquals(9, l.getAreaCount());
    }

    @Test
    public void anUnreadableFileLeavesItsPieceEmpty() throws Exception {
        File bad = tmp.newFile("bad.jpg");
        // Writes text content that cannot decode as an image.
        Files.write(bad.toPath(), "not a photo".getBytes());
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(photo("p.jpg", 64, 48).getPath(), bad.getPath()));
        // Starts the screen directly instead of using open(): the empty piece would draw grey, so
        // filled() would never become true.
        MultiplyMergerActivity.start(app(), MultiplyMergerActivity.class, paths);
        PuzzleView v = next(MultiplyMergerActivity.class).mDataBinding.puzzleView;
        List<Bitmap> pieces = ReflectionHelpers.getField(v, "mPieces");
        // Once loading ends, the pieces list has one slot per path, with null in the slot of the
        // unreadable file.
        waitFor("the pieces", () -> pieces.size() == 2, 20000);
        assertNotNull(pieces.get(0));
        assertNull(pieces.get(1));
    }

    static MultiplyMergerActivity open(ArrayList<String> paths) {
        MultiplyMergerActivity.start(app(), MultiplyMergerActivity.class, paths);
        MultiplyMergerActivity a = next(MultiplyMergerActivity.class);
        // Loading is asynchronous, so callers get the activity only after every area shows a
        // picture, waiting up to twenty seconds.
        waitFor("the pieces", () -> filled(a.mDataBinding.puzzleView), 20000);
        return a;
    }

    static List<PuzzleLayout> layouts(RecyclerView rv) {
        List<PuzzleLayout> list = ReflectionHelpers.getField(rv.getAdapter(), "mLayouts");
        // Besides returning the adapter's layouts, asserts that they all share the first one's
        // area count.
        for (PuzzleLayout l : list) assertEquals(list.get(0).getAreaCount(), l.getAreaCount());
        return list;
    }

    /** Every area shows a picture, none the grey of an empty piece. */
    static boolean filled(PuzzleView v) {
        PuzzleLayout l = ReflectionHelpers.getField(v, "mLayout");
        Bitmap s = shot(v);
        for (int i = 0; i < l.getAreaCount(); i++) {
            RectF r = new RectF();
            // Takes each area's bounds from its path at the view's current size. Only the centre
            // pixel is sampled, so an area counts as filled when that pixel is not light grey.
            l.getAreaPath(i, v.getWidth(), v.getHeight()).computeBounds(r, true);
            if (s.getPixel((int) r.centerX(), (int) r.centerY()) == Color.LTGRAY) return false;
        }
        return true;
    }
}
