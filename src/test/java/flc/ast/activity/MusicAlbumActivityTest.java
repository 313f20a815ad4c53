/*
 * Walks the photo-movie flow end to end. On the album tab of HomeActivity, each of eleven entries
 * opens SelPictureActivity with its index as the static kind. The picks, in click order, go to
 * MusicAlbumActivity, which previews a movie and lets the user change transition, filter and music
 * before saving a video into the fake media store. setUp registers a temporary store holding a
 * 320x240 photo a and a 240x320 photo b and grants image and video read permission. Activity
 * fields are read by reflection, and the saved video is inspected with ffprobe for streams,
 * length, greyness and frame content.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.p.uc0;
import com.huawei.hms.videoeditor.ui.p.wc0;
import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.stark.pmu.PhotoMoviePresenter;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import static flc.ast.TestSupport.assertSize;
import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.duration;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.photo;
import static flc.ast.TestSupport.run;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicAlbumActivityTest {
    /**
     * Album tab views in entry order: five transition entries, then six music entries. The array
     * index is the kind the picker is expected to receive.
     */
    private static final int[] ENTRIES = {R.id.tvAlbumTran1, R.id.tvAlbumTran2, R.id.tvAlbumTran3, R.id.tvAlbumTran4,
            R.id.tvAlbumTran5, R.id.ivAlbumMusic1, R.id.ivAlbumMusic2, R.id.ivAlbumMusic3, R.id.ivAlbumMusic4,
            R.id.ivAlbumMusic5, R.id.ivAlbumMusic6};
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File a, b;

    @Before
    public void setUp() throws Exception {
        FakeMediaStore.register(tmp.newFolder("media"));
        a = FakeMediaStore.add("images", photo(tmp.getRoot(), "a.jpg", 320, 240));
        b = FakeMediaStore.add("images", photo(tmp.getRoot(), "b.jpg", 240, 320));
        // Both permissions are granted up front so the picker lists the two stored photos without
        // a prompt. The last test denies them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        // Looks only in the object's own class, because getDeclaredField does not search
        // superclasses. setAccessible lets private fields be read.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    private static void itemClick(RecyclerView rv, int pos) {
        // Calls the adapter's item click listener directly instead of touching a view, then drains
        // the main looper so the listener's posted effects are visible.
        BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        ad.getOnItemClickListener().onItemClick(ad, rv, pos);
        idle();
    }

    private static Intent next(Activity activity, Class<?> cls) {
        // Removes the next started intent from the activity's queue and asserts its target class.
        // If nothing was started, the intent is null and the call fails with a
        // NullPointerException.
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private HomeActivity home;

    /** The album tab of the start screen. */
    private Fragment albumTab() {
        // Each call builds a fresh HomeActivity and stores it in home, so next() can read the
        // intents it starts. After tvHomeAlbum is clicked, the album tab is the second fragment.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.mDataBinding.tvHomeAlbum);
        return home.getSupportFragmentManager().getFragments().get(1);
    }

    /** From the album tab's entry through the picker (picks in this order) to the movie screen, previewing. */
    private MusicAlbumActivity open(int entry, File... picks) throws Exception {
        click(albumTab().requireView().findViewById(ENTRIES[entry]));
        // The picker is built from the intent the entry started, so it receives whatever that
        // entry put into the intent.
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class, next(home, SelPictureActivity.class))
                .setup().get();
        RecyclerView rv = sel.mDataBinding.rvSelPictureList;
        waitFor("the photos", () -> rv.getAdapter().getItemCount() == 2, 5000);
        // Clicks happen in the order of picks, matching each file to one of the two adapter
        // positions by path. That order becomes listPath in MusicAlbumActivity.
        for (File f : picks) {
            for (int i = 0; i < 2; i++) {
                if (((PhotoAdapter) rv.getAdapter()).getItem(i).getPath().equals(f.getPath())) {
                    itemClick(rv, i);
                }
            }
        }
        click(sel.mDataBinding.tvSelPictureConfirm);
        MusicAlbumActivity act = Robolectric.buildActivity(MusicAlbumActivity.class, next(sel, MusicAlbumActivity.class))
                .setup().get();
        PhotoMoviePresenter p = field(act, "mMoviePresenter");
        // Polls up to ten seconds for the presenter's field a to be set, then advances the main
        // looper a further second before returning.
        waitFor("the preview", () -> p.a != null, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return act;
    }

    @Test
    public void everyAlbumEntryOpensThePickerWithItsKind() {
        Fragment album = albumTab();
        for (int k = 0; k < ENTRIES.length; k++) {
            // Each entry's click must start the picker and set its static kind to that entry's
            // index. next consumes the intent, so each iteration sees only its own.
            click(album.requireView().findViewById(ENTRIES[k]));
            next(home, SelPictureActivity.class);
            assertEquals(k, SelPictureActivity.kind);
        }
    }

    @Test
    public void photoMovieOfPickedPhotosWithChosenMusicIsSaved() throws Exception {
        // Entry 7 is the third music entry. Picking b before a gives listPath [b, a].
        MusicAlbumActivity act = open(7, b, a);
        assertEquals(Arrays.asList(b.getPath(), a.getPath()), MusicAlbumActivity.listPath);
        assertEquals(7, MusicAlbumActivity.kind);
        ActivityMusicAlbumBinding mb = act.mDataBinding;
        PhotoMoviePresenter p = field(act, "mMoviePresenter");
        BaseQuickAdapter<wc0, ?> tran = field(act, "tranAdapter");
        BaseQuickAdapter<uc0, ?> music = field(act, "musicAdapter");
        BaseQuickAdapter<FilterItem, ?> filter = field(act, "filterAdapter");
        // Draws the texture view into a bitmap of the same size, so the centre pixel shows what
        // the preview rendered.
        Bitmap shown = Bitmap.createBitmap(mb.glTextureView.getWidth(), mb.glTextureView.getHeight(), Bitmap.Config.ARGB_8888);
        mb.glTextureView.draw(new Canvas(shown));
        assertNotEquals(Color.BLACK, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // With entry 7, field c starts set on transition item 1 and on music item 2, and music
        // item 2 carries R.raw.music3, which the presenter's field f must end with.
        assertTrue(tran.getItem(1).c);
        assertTrue(music.getItem(2).c);
        assertEquals(R.raw.music3, music.getItem(2).b);
        waitFor("the music", () -> p.f != null && p.f.toString().endsWith("/" + R.raw.music3), 5000);

        // Each of the three tab buttons shows its own list and hides the others.
        click(mb.llMusicAlbumTran);
        assertEquals(View.VISIBLE, mb.rvMusicAlbumTran.getVisibility());
        assertEquals(View.GONE, mb.rvMusicAlbumFilter.getVisibility());
        assertEquals(View.GONE, mb.rvMusicAlbumMusic.getVisibility());
        // Choosing transition 4 clears c on item 1, sets it on item 4 and switches the presenter's
        // field g to WINDOW.
        itemClick(mb.rvMusicAlbumTran, 4);
        assertFalse(tran.getItem(1).c);
        assertTrue(tran.getItem(4).c);
        assertSame(PhotoMovieType.WINDOW, p.g);

        click(mb.llMusicAlbumFilter);
        assertEquals(View.VISIBLE, mb.rvMusicAlbumFilter.getVisibility());
        assertEquals(View.GONE, mb.rvMusicAlbumTran.getVisibility());
        // The second filter deselects the first and sets the movie filter to GRAY. The saved video
        // is checked for that greyness below.
        itemClick(mb.rvMusicAlbumFilter, 1);
        assertFalse(filter.getItem(0).isSelected());
        assertTrue(filter.getItem(1).isSelected());
        assertSame(FilterType.GRAY, p.b.getMovieFilter());

        click(mb.llMusicAlbumMusic);
        assertEquals(View.VISIBLE, mb.rvMusicAlbumMusic.getVisibility());
        assertEquals(View.GONE, mb.rvMusicAlbumFilter.getVisibility());
        // Music item 0 carries R.raw.music2, so choosing it moves the flag from item 2 and field f
        // must end with that resource id.
        itemClick(mb.rvMusicAlbumMusic, 0);
        assertFalse(music.getItem(2).c);
        assertTrue(music.getItem(0).c);
        waitFor("the music", () -> p.f.toString().endsWith("/" + R.raw.music2), 5000);

        click(mb.ivMusicAlbumSave);
        // Encoding the movie can take a while, so this waits up to a minute for the success toast.
        waitFor("the save", () -> act.getString(R.string.save_suc).equals(latestToast()), 60000);
        assertEquals(1, FakeMediaStore.files("video").size());
        File out = FakeMediaStore.files("video").get(0);
        // The store must hold exactly one video with one video stream and one audio stream, about
        // four seconds long within 0.3 s.
        assertEquals("video\naudio", run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0",
                out.getPath()));
        assertEquals(4.0, duration(out), 0.3);
        // signalstats runs on every frame. YMAX minus YMIN above 100 shows that real picture
        // content is present, and SATMAX below 8 shows that the GRAY filter removed the colour.
        for (String line : run("ffprobe", "-v", "error", "-f", "lavfi", "movie=" + out + ",signalstats", "-show_entries",
                "frame_tags=lavfi.signalstats.YMIN,lavfi.signalstats.YMAX,lavfi.signalstats.SATMAX", "-of", "csv=p=0").split("\n")) {
            String[] v = line.trim().split(",");
            assertTrue("gray photos: " + line, Integer.parseInt(v[1]) - Integer.parseInt(v[0]) > 100 && Integer.parseInt(v[2]) < 8);
        }
        // the movie has the first photo's size: b fills it for 2 s, then a shows with black bars above and below
        assertSize(out, 240, 320);
        int[] frames = new int[2];
        // Only the top eighth of each frame is measured. Before 2 s the portrait b fills it, so
        // YMAX is above 60; after 2 s a is letterboxed and that strip stays dark. Frames within
        // 0.1 s of the switch are skipped, and each half needs more than 40 frames.
        for (String line : run("ffprobe", "-v", "error", "-f", "lavfi", "movie=" + out + ",crop=iw:ih/8:0:0,signalstats",
                "-show_entries", "frame=pts_time:frame_tags=lavfi.signalstats.YMAX", "-of", "csv=p=0").split("\n")) {
            String[] v = line.trim().split(",");
            double t = Double.parseDouble(v[0]);
            if (Math.abs(t - 2) > 0.1) {
                assertEquals("top of the frame at " + t + " s", t < 2, Integer.parseInt(v[1]) > 60);
                frames[t < 2 ? 0 : 1]++;
            }
        }
        assertTrue(Arrays.toString(frames), frames[0] > 40 && frames[1] > 40);
        // After a successful save, the screen starts HomeActivity.
        next(act, HomeActivity.class);
    }

    @Test
    public void transitionEntryPresetsItsTransitionAndAFailedSaveSaysSo() throws Exception {
        // Entry 3 is the fourth transition entry. It presets transition item 3 with field g set to
        // THAW, and no music item is flagged.
        MusicAlbumActivity act = open(3, a);
        PhotoMoviePresenter p = field(act, "mMoviePresenter");
        BaseQuickAdapter<wc0, ?> tran = field(act, "tranAdapter");
        BaseQuickAdapter<uc0, ?> music = field(act, "musicAdapter");
        assertTrue(tran.getItem(3).c);
        assertFalse(tran.getItem(0).c);
        assertSame(PhotoMovieType.THAW, p.g);
        for (uc0 m : music.getData()) {
            assertFalse(m.c);
        }
        // Deleting the only picked photo before saving makes the save fail. The expected result is
        // the failure toast, no video in the store and no activity started.
        assertTrue(a.delete());
        click(act.mDataBinding.ivMusicAlbumSave);
        waitFor("the failure", () -> act.getString(R.string.save_def).equals(latestToast()), 20000);
        assertTrue(FakeMediaStore.files("video").isEmpty());
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void leavingWithinTheFirstSecondIsSafe() {
        // Sets the statics the picker would set, then creates and destroys the screen at once.
        // Idling a second afterwards runs anything posted for later, and the test passes if
        // nothing throws.
        MusicAlbumActivity.listPath = Arrays.asList(a.getPath());
        MusicAlbumActivity.kind = 3;
        Robolectric.buildActivity(MusicAlbumActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pickerNeedsAPhotoAndShowsEmptyWithoutAccess() {
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        RecyclerView rv = sel.mDataBinding.rvSelPictureList;
        waitFor("the photos", () -> rv.getAdapter().getItemCount() == 2, 5000);
        // Clicking the same photo twice leaves nothing selected, so confirm only shows the hint
        // toast and starts nothing.
        itemClick(rv, 0);
        itemClick(rv, 0);
        click(sel.mDataBinding.tvSelPictureConfirm);
        assertEquals(sel.getString(R.string.please_first_choose_hint), latestToast());
        assertNull(shadowOf(sel).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        SelPictureActivity denied = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(denied).getLastRequestedPermission();
        int[] no = new int[req.requestedPermissions.length];
        // Answers the permission request with a denial (-1, PackageManager.PERMISSION_DENIED) for
        // every permission. The picker must then hide the list and show the empty view.
        Arrays.fill(no, -1);
        denied.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, no);
        idle();
        assertEquals(View.GONE, denied.mDataBinding.rvSelPictureList.getVisibility());
        assertEquals(View.VISIBLE, denied.mDataBinding.tvSelPictureEmpty.getVisibility());
    }
}
