/*
 * Drives SelectPhotoActivity under Robolectric against a fake media store seeded with ten photos.
 * It checks that each single-pick type opens the right tool with the picked path, and that merge
 * mode keeps its two-to-nine limit. Each test starts the screen through its static starter. next
 * builds the activity from the recorded intent, and open waits for the list to fill. tap fires the
 * adapter's item listener, and confirm clicks the button and returns whatever activity was
 * launched, or null. next, toast and tap are static so that other tests import them.
 */
package flc.ast.activity;

import android.app.*;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import java.io.File;
import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.databinding.ItemRvPhotoStyleBinding;
import stark.common.basic.utils.FastClickUtil;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectPhotoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private RecyclerView rv;
    private View confirm;

    /** Creates the screen last started, as the system does. */
    static <T extends Activity> T next(Class<T> c) {
        FastClickUtil.isFastClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checking the recorded component first makes a wrong destination fail here with both
        // class names, rather than later at the cast of the built activity.
        assertEquals(c.getName(), intent.getComponent().getClassName());
        // Building with the recorded intent passes its extras to the activity; setup() runs it
        // through create, start and resume so its binding and list exist.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static void toast(int id) {
        assertEquals(RuntimeEnvironment.getApplication().getString(id), latestToast());
    }

    /** Taps row pos (none if < 0) as BRVAH does; the adapter. */
    static BaseQuickAdapter<?, ?> tap(RecyclerView list, int pos) {
        BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // A negative position only returns the adapter, so callers can read its data without
        // selecting anything.
        if (pos >= 0) {
            // The listener is called directly, as BRVAH would on a row click; it must be set, or
            // this throws.
            ad.getOnItemClickListener().onItemClick(ad, list, pos);
            // Waiting until the list no longer requests layout lets
            // findViewHolderForAdapterPosition see the rows as redrawn after the tap.
            waitFor("the rows", () -> !list.isLayoutRequested(), 2000);
        }
        return ad;
    }

    @Before
    public void setUp() throws Exception {
        // A fresh store per test. The ten 64x48 photos are added in the order p0 to p9, and the
        // tests compare list rows with files("images") by that same index.
        FakeMediaStore.register(new File(app.getCacheDir(), "media"));
        for (int i = 0; i < 10; i++) {
            FakeMediaStore.add("images", photo(app.getCacheDir(), "p" + i + ".jpg", 64, 48));
        }
    }

    private void open() {
        SelectPhotoActivity a = next(SelectPhotoActivity.class);
        rv = a.mDataBinding.rvList;
        confirm = a.mDataBinding.tvConfirm;
        // The tests that follow rely on all ten photos being listed, so row i matches store index
        // i.
        waitFor("the photos", () -> rv.getAdapter().getItemCount() == 10, 10000);
    }

    private ItemRvPhotoStyleBinding item(int pos) {
        // The cast is unchecked and works only for a row that is laid out; a row off screen gives
        // a null holder and a NullPointerException.
        return ((BaseDataBindingHolder<ItemRvPhotoStyleBinding>) rv.findViewHolderForAdapterPosition(pos)).getDataBinding();
    }

    private Intent confirm() {
        click(confirm);
        // Null here means the click started nothing, which is how the tests detect the "choose
        // first" and "at least two" refusals.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void singlePickOpensTheToolOfEachType() {
        // types and tools pair by index; for example, t = 3 is type 5 and opens WaterMarkActivity.
        // Only type 13 is started through startForSize, with pos 4. titles covers only the first
        // three types, so later passes expect no title extra.
        int[] types = {1, 2, 3, 5, 7, 8, 9, 10, 11, 12, 13};
        String[] tools = "MadeId MadeId MadeId WaterMark IDCompress RangeCompress PhotoFont PhotoMosaic PhotoAdjust SizeEdit PhotoEdit".split(" ");
        int[] titles = {R.string.photo_made_title, R.string.change_bg_color_title, R.string.clothes_change_title};
        for (int t = 0; t < types.length; t++) {
            if (types[t] == 13) SelectPhotoActivity.startForSize(app, 13, 4);
            else SelectPhotoActivity.start(app, types[t]);
            open();
            // Only the first pass checks the empty confirm and selects row 1 first. On later
            // passes, row 1 was never tapped, so the assertFalse below holds trivially.
            if (t == 0) {
                assertNull(confirm());
                toast(R.string.please_first_choose_hint);
                tap(rv, 1);
                assertTrue(item(1).ivSelect.isSelected());
            }
            tap(rv, 2);
            assertTrue(item(2).ivSelect.isSelected());
            // In single-pick mode, selecting row 2 clears row 1's earlier selection.
            assertFalse(item(1).ivSelect.isSelected());
            Intent next = confirm();
            assertEquals("flc.ast.activity." + tools[t] + "Activity", next.getComponent().getClassName());
            // The path extra must be the file at store index 2, which ties list order to store
            // order.
            assertEquals(FakeMediaStore.files("images").get(2).getPath(), next.getStringExtra("path"));
            assertEquals(t < 3 ? app.getString(titles[t]) : null, next.getStringExtra("title"));
            // -1 is the default for a missing extra, so only the type-13 pass carries a pos.
            assertEquals(types[t] == 13 ? 4 : -1, next.getIntExtra("pos", -1));
        }
    }

    @Test
    public void mergePicksTwoToNineNumberedPhotos() {
        // Type 4 is the merge mode, which wants between two and nine photos.
        SelectPhotoActivity.start(app, 4);
        open();
        assertNull(confirm());
        toast(R.string.please_first_choose_hint);
        tap(rv, 0);
        assertNull(confirm());
        toast(R.string.least_choose_2_hint);
        // Row 0 plus rows 1 to 9 make ten taps. The tenth, row 9, is refused with the max-nine
        // toast, leaving rows 0 to 8 picked.
        for (int i = 1; i < 10; i++) {
            tap(rv, i);
        }
        toast(R.string.max_add_nine_hint);
        // Deselecting row 0 renumbers the rest. Row 1 goes from "2" to "1", and row 3 from "4" to
        // "3", so the badge is the rank in pick order.
        tap(rv, 0);
        assertFalse(item(0).ivSelect.isSelected());
        assertEquals(View.GONE, item(0).tvIndex.getVisibility());
        assertTrue(item(1).ivSelect.isSelected());
        assertEquals("1", item(1).tvIndex.getText().toString());
        assertEquals("3", item(3).tvIndex.getText().toString());
        // Row 9 now fits as the ninth pick, so its path is last (index 8) of the nine paths sent.
        tap(rv, 9);
        Intent next = confirm();
        assertEquals(MultiplyMergerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FakeMediaStore.files("images").get(9).getPath(), next.getStringArrayListExtra("path").get(8));
        assertEquals(9, next.getStringArrayListExtra("path").size());
    }
}
