/*
 * Tests the drafts screen, which lists project folders under files/drafts and opens one in
 * VideoClipsActivity by its folder name. setUp writes three project.json files that share one
 * cover image, then starts the activity. names reads the rendered rows, tap calls the adapter's
 * item listener directly, and dialogClick taps inside the dialog on screen. The tests cover
 * opening a draft, deleting a selection, deleting with nothing selected, cancelled and confirmed
 * clears, and the empty state.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import czqf.jljj.jsnab.R;
import flc.ast.databinding.ActivityHomeRecordBinding;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeRecordActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Resolved from the Robolectric application, the same context the activity runs in.
     */
    private final File drafts = new File(RuntimeEnvironment.getApplication().getFilesDir(), "drafts");
    private HomeRecordActivity act;
    private ActivityHomeRecordBinding hb;

    /** Three drafts in the SDK stand-in's format, d1 the newest; then the screen. */
    @Before
    public void setUp() throws Exception {
        File cover = photo(tmp.getRoot(), "cover.jpg", 160, 120);
        for (int i = 1; i <= 3; i++) {
            File dir = new File(drafts, "d" + i);
            dir.mkdirs();
            // time is 10 - i, so d1 has 9 and d3 has 7, and duration is i seconds in milliseconds.
            // The expected order Draft 1, 2, 3 therefore lists the largest time first.
            Files.writeString(new File(dir, "project.json").toPath(), "{\"name\":\"Draft " + i + "\",\"time\":" + (10 - i)
                    + ",\"duration\":" + i * 1000 + ",\"cover\":\"" + cover + "\"}");
        }
        // The drafts are written before setup, so the screen's first load finds them.
        act = Robolectric.buildActivity(HomeRecordActivity.class).setup().get();
        hb = act.mDataBinding;
    }

    private String names() {
        StringBuilder sb = new StringBuilder();
        RecyclerView rv = hb.rvRecordList;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Every row must be laid out, since findViewHolderForAdapterPosition gives null for a
            // row that is not.
            sb.append(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvRecordItemName))
                    .getText()).append(';');
        }
        return sb.toString();
    }

    private void tap(int pos) {
        BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) hb.rvRecordList.getAdapter();
        ad.getOnItemClickListener().onItemClick(ad, hb.rvRecordList, pos);
        // idle drains the work the listener posts.
        idle();
    }

    /** Taps a view of the dialog on screen, which then closes. */
    private void dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        click(d.findViewById(id));
        assertFalse(d.isShowing());
    }

    @Test
    public void draftsOpenInTheEditorAndSelectedOnesAreDeleted() {
        assertEquals(View.VISIBLE, hb.rvRecordList.getVisibility());
        assertEquals(View.GONE, hb.recordEmptyView.getVisibility());
        assertEquals("Draft 1;Draft 2;Draft 3;", names());

        tap(1);
        Intent i = shadowOf(act).getNextStartedActivity();
        assertEquals(VideoClipsActivity.class.getName(), i.getComponent().getClassName());
        // The projectId extra is the draft's folder name, d2 for the second row.
        assertEquals("d2", i.getStringExtra("projectId"));

        click(hb.ivRecordEdit);
        dialogClick(R.id.tvDialogEditMore);
        // Edit mode swaps the edit button for the delete bar.
        assertEquals(View.GONE, hb.ivRecordEdit.getVisibility());
        assertEquals(View.VISIBLE, hb.rlRecordDelete.getVisibility());
        // Taps on 0, 2, 2 and 1 leave rows 0 and 1 selected, because the second tap on row 2
        // undoes the first. In edit mode a tap selects instead of opening, so no activity starts.
        tap(0);
        tap(2);
        tap(2);
        tap(1);
        assertNull(shadowOf(act).getNextStartedActivity());
        click(hb.rlRecordDelete);
        assertEquals(act.getString(R.string.dialog_text),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogDeleteText)).getText().toString());
        dialogClick(R.id.ivDialogDeleteRight);
        // Folders d1 and d2 are removed from disk, leaving only d3.
        assertEquals("[d3]", Arrays.toString(drafts.list()));
        assertEquals("Draft 3;", names());
        assertEquals(View.VISIBLE, hb.ivRecordEdit.getVisibility());
        assertEquals(View.GONE, hb.rlRecordDelete.getVisibility());
        // After the deletion the positions shift, so row 0 is now d3.
        tap(0);
        assertEquals("d3", shadowOf(act).getNextStartedActivity().getStringExtra("projectId"));
    }

    @Test
    public void deleteAllLeavesTheEmptyViewAndNoEditMenu() {
        click(hb.ivRecordEdit);
        dialogClick(R.id.tvDialogEditMore);
        click(hb.rlRecordDelete);
        // With nothing selected the delete bar opens no dialog; the latest one is still the closed
        // edit menu.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(hb.llRecordCancel);

        click(hb.ivRecordEdit);
        dialogClick(R.id.tvDialogEditClear);
        assertEquals(act.getString(R.string.dialog_text2),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogDeleteText)).getText().toString());
        dialogClick(R.id.ivDialogDeleteCancel);
        // Cancelling the clear keeps all three folders.
        assertEquals(3, drafts.list().length);

        click(hb.ivRecordEdit);
        dialogClick(R.id.tvDialogEditClear);
        dialogClick(R.id.ivDialogDeleteRight);
        assertEquals(0, drafts.list().length);
        assertEquals(View.GONE, hb.rvRecordList.getVisibility());
        assertEquals(View.VISIBLE, hb.recordEmptyView.getVisibility());
        // With no drafts left, the edit button shows nothing: no new dialog appears and the old
        // one stays closed.
        Dialog last = ShadowDialog.getLatestDialog();
        click(hb.ivRecordEdit);
        assertSame(last, ShadowDialog.getLatestDialog());
        assertFalse(last.isShowing());
    }
}
