/*
 * Drives the public album from the home screen's button: adding device videos, playing one,
 * selecting and deleting, and clearing. setUp points the fake media store at a temporary folder,
 * adds two real videos of one and two seconds, and grants both media read permissions.
 * addFromDevice runs the add flow through SelVideoActivity and back. albumFiles lists an album
 * folder under zg0.c() and registers each file with the metadata retriever; CameraActivityTest
 * uses it too.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.videoeditor.ui.p.zg0;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.TestSupport;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivityAlbumBinding;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        FakeMediaStore.register(tmp.newFolder("media"));
        // The two durations, 1 s and 2 s, let the test tell which video was imported.
        FakeMediaStore.add("video", video(tmp.getRoot(), "a.mp4", 320, 240, 1));
        FakeMediaStore.add("video", video(tmp.getRoot(), "b.mp4", 320, 240, 2));
        // Granting both permissions up front lets the screens' permission checks pass without a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** The album's videos, known to the metadata retriever as on a device. */
    public static List<File> albumFiles(String folder) {
        // listFiles returns null when the folder does not exist yet, which becomes an empty list.
        File[] files = new File(zg0.c() + folder).listFiles();
        List<File> list = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        // Each copied file is new to the retriever even when its source was registered, so
        // registration must follow every copy.
        list.forEach(TestSupport::register);
        return list;
    }

    /** Taps add, picks the device video at pos in SelVideoActivity and returns to the album. */
    public static void addFromDevice(ActivityController<AlbumActivity> album, int kind, int pos) {
        // kind is the value SelVideoActivity must receive. The callers pass 1 for the public album
        // and 2 for the private one, matching the folder registered below.
        click(album.get().findViewById(R.id.ivAlbumAdd));
        Intent next = shadowOf(album.get()).getNextStartedActivity();
        assertEquals(SelVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(kind, SelVideoActivity.kind);
        SelVideoActivity sel = Robolectric.buildActivity(SelVideoActivity.class, next).setup().get();
        AlbumAdapter adapter = (AlbumAdapter) sel.mDataBinding.rvSelVideoList.getAdapter();
        // The picker's list fills asynchronously, so the test waits until both store videos are
        // shown.
        waitFor("the device videos", () -> adapter.getData().size() == 2, 10000);
        adapter.getOnItemClickListener().onItemClick(adapter, sel.mDataBinding.rvSelVideoList, pos);
        // The picker finishing marks the end of the copy; the import_suc toast then confirms it
        // succeeded.
        waitFor("the copy", sel::isFinishing, 10000);
        assertEquals(sel.getString(R.string.import_suc), latestToast());
        // The new album file is registered before the album reloads, so its duration can be read
        // when the rows are built.
        albumFiles(kind == 2 ? "/myPrivacyAlbum" : "/myPublicAlbum");
        // Pausing and resuming the album stands for returning from the picker; the test relies on
        // the resume showing the new file.
        album.pause().resume();
    }

    static void tapDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    @Test
    public void publicAlbumAddsPlaysSelectsDeletesAndClears() {
        // Entering through HomeActivity checks that the public button's intent selects the public
        // album, as the title below shows.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ivAlbumPublic));
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class, intent).setup();
        AlbumActivity activity = album.get();
        ActivityAlbumBinding b = activity.mDataBinding;
        AlbumAdapter adapter = (AlbumAdapter) b.rvAlbumList.getAdapter();
        OnItemClickListener tap = adapter.getOnItemClickListener();
        assertEquals(activity.getString(R.string.public_album), b.tvAlbumTitle.getText().toString());
        assertEquals(View.VISIBLE, b.tvAlbumEmpty.getVisibility());
        // With an empty album the edit button opens no dialog.
        click(b.ivAlbumEdit);
        assertNull(ShadowDialog.getLatestDialog());

        addFromDevice(album, 1, 1);
        // The first add took the 2 s video, so item 0 shows 00:02 and has the same byte length as
        // the store's second file.
        assertEquals("00:02", adapter.getItem(0).duration);
        assertEquals(FakeMediaStore.files("video").get(1).length(), new File(adapter.getItem(0).getPath()).length());
        addFromDevice(album, 1, 0);
        assertEquals(2, adapter.getData().size());
        // Kind 1 imports went only to the public folder.
        assertTrue(albumFiles("/myPrivacyAlbum").isEmpty());

        tap.onItemClick(adapter, b.rvAlbumList, 1);
        assertEquals(PlayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The tapped item's path is passed to PlayActivity in its static videoPlayUrl.
        assertEquals(adapter.getItem(1).getPath(), PlayActivity.videoPlayUrl);

        click(b.ivAlbumEdit);
        // tvDialogEditMore turns on multi-select. Selecting item 0 and then cancelling must reset
        // both the adapter's mode and the item's flag.
        tapDialog(R.id.tvDialogEditMore);
        tap.onItemClick(adapter, b.rvAlbumList, 0);
        click(b.llAlbumCancel);
        assertEquals(View.VISIBLE, b.ivAlbumAdd.getVisibility());
        assertEquals(View.GONE, b.rlAlbumDelete.getVisibility());
        assertFalse(adapter.editMode || adapter.getItem(0).selected);

        click(b.ivAlbumEdit);
        tapDialog(R.id.tvDialogEditMore);
        // Delete with nothing selected shows no confirmation; the latest dialog is still the
        // closed edit menu.
        click(b.rlAlbumDelete);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Taps on 0, 1 and 1 select item 1 and then deselect it, leaving only item 0 selected, so
        // item 1 is the one that must survive.
        tap.onItemClick(adapter, b.rvAlbumList, 0);
        tap.onItemClick(adapter, b.rvAlbumList, 1);
        tap.onItemClick(adapter, b.rvAlbumList, 1);
        String kept = adapter.getItem(1).getPath();
        click(b.rlAlbumDelete);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogDeleteText);
        assertEquals(activity.getString(R.string.dialog_text), text.getText().toString());
        tapDialog(R.id.ivDialogDeleteRight);
        // The delete completes asynchronously; once one item remains, the survivor is checked both
        // in the list and on disk.
        waitFor("the delete", () -> adapter.getData().size() == 1, 10000);
        assertEquals(kept, adapter.getItem(0).getPath());
        assertEquals(1, albumFiles("/myPublicAlbum").size());

        // a clear that is cancelled leaves nothing selected for a later delete
        click(b.ivAlbumEdit);
        tapDialog(R.id.tvDialogEditClear);
        // Cancel closes the clear confirmation without deleting anything or leaving items
        // selected.
        tapDialog(R.id.ivDialogDeleteCancel);
        click(b.ivAlbumEdit);
        tapDialog(R.id.tvDialogEditMore);
        click(b.rlAlbumDelete);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(b.llAlbumCancel);

        click(b.ivAlbumEdit);
        tapDialog(R.id.tvDialogEditClear);
        // The earlier TextView now shows dialog_text2, so the clear reuses the same confirmation
        // dialog instance.
        assertEquals(activity.getString(R.string.dialog_text2), text.getText().toString());
        tapDialog(R.id.ivDialogDeleteRight);
        waitFor("the clear", () -> b.tvAlbumEmpty.getVisibility() == View.VISIBLE, 10000);
        assertTrue(albumFiles("/myPublicAlbum").isEmpty());
        // Clearing empties the album folder but leaves the two source videos in the media store.
        assertEquals(2, FakeMediaStore.files("video").size());
    }
}
