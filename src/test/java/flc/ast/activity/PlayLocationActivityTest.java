/*
 * Tests the device video list. With three videos in a fake media store, PlayLocationActivity lists
 * them with their durations, plays one by content URI, imports selected ones into the privacy or
 * the public album, and deletes selected ones from the store. A second test refuses the permission
 * request and expects the empty text in place of the list. Each test opens the screen from
 * HomeActivity, so the launching intent is the one the app builds.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivityPlayLocationBinding;

import static flc.ast.TestSupport.*;
import static flc.ast.activity.AlbumActivityTest.albumFiles;
import static flc.ast.activity.AlbumActivityTest.tapDialog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayLocationActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        FakeMediaStore.register(tmp.newFolder("media"));
        FakeMediaStore.add("video", video(tmp.getRoot(), "a.mp4", 320, 240, 1));
        // b.mp4 is made with 2 as its last argument and the others with 1; the list shows b.mp4 as
        // "00:02".
        FakeMediaStore.add("video", video(tmp.getRoot(), "b.mp4", 320, 240, 2));
        FakeMediaStore.add("video", video(tmp.getRoot(), "c.mp4", 320, 240, 1));
    }

    private PlayLocationActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ivPlayLocation));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayLocationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PlayLocationActivity.class, next).setup().get();
    }

    @Test
    public void listsPlaysDeletesAndImportsDeviceVideos() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        PlayLocationActivity activity = open();
        ActivityPlayLocationBinding b = activity.mDataBinding;
        AlbumAdapter adapter = (AlbumAdapter) b.rvLocationList.getAdapter();
        // Taps go through the adapter's own listener, which handles both plain mode and edit mode.
        OnItemClickListener tap = adapter.getOnItemClickListener();
        waitFor("the device videos", () -> adapter.getData().size() == 3, 10000);
        // Child views are awaited as well, because the duration is read from a laid-out item.
        waitFor("the grid", () -> b.rvLocationList.getChildCount() == 3, 5000);
        assertEquals("00:02", ((TextView) b.rvLocationList.getChildAt(1).findViewById(R.id.tvAlbumItemTime)).getText().toString());

        // Outside edit mode a tap plays the video, and PlayActivity gets the store's content URI,
        // not a file path.
        tap.onItemClick(adapter, b.rvLocationList, 1);
        assertEquals(PlayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PlayActivity.videoPlayUrl.startsWith("content://media/external/video/media/"));

        // In edit mode with nothing selected, neither delete nor import opens a dialog.
        click(b.llLocationEdit);
        click(b.ivLocationDelete);
        click(b.ivLocationImport);
        assertNull(ShadowDialog.getLatestDialog());
        // The text selects every item, and the image then clears them all.
        click(b.tvLocationAllSelText);
        assertTrue(adapter.getItem(0).selected && adapter.getItem(2).selected);
        click(b.ivLocationAllSelImg);
        assertTrue(!adapter.getItem(0).selected && !adapter.getItem(2).selected);

        // In edit mode these taps select items 0 and 1.
        tap.onItemClick(adapter, b.rvLocationList, 0);
        tap.onItemClick(adapter, b.rvLocationList, 1);
        click(b.ivLocationImport);
        tapDialog(R.id.tvDialogImportPrivacy);
        // The item object is captured before confirming. The list is loaded again after the
        // import, so a different object at position 0 shows the import is done.
        Object listed = adapter.getItem(0);
        tapDialog(R.id.ivDialogImportRight);
        waitFor("the import and the list again", () -> adapter.getItem(0) != listed, 10000);
        assertEquals(activity.getString(R.string.import_suc), latestToast());
        List<File> privacy = albumFiles("/myPrivacyAlbum");
        assertEquals(2, privacy.size());
        // Import copies: the two store videos remain, and the privacy files' total size equals
        // theirs.
        assertEquals(FakeMediaStore.files("video").get(0).length() + FakeMediaStore.files("video").get(1).length(),
                privacy.get(0).length() + privacy.get(1).length());
        assertTrue(albumFiles("/myPublicAlbum").isEmpty());

        // Edit mode is entered anew for the next selection.
        click(b.llLocationEdit);
        tap.onItemClick(adapter, b.rvLocationList, 2);
        click(b.ivLocationImport);
        tapDialog(R.id.tvDialogImportPublic);
        Object listedAgain = adapter.getItem(0);
        tapDialog(R.id.ivDialogImportRight);
        waitFor("the public import and the list again", () -> adapter.getItem(0) != listedAgain, 10000);
        List<File> pub = albumFiles("/myPublicAlbum");
        assertEquals(1, pub.size());
        assertEquals(FakeMediaStore.files("video").get(2).length(), pub.get(0).length());

        click(b.llLocationEdit);
        tap.onItemClick(adapter, b.rvLocationList, 0);
        tap.onItemClick(adapter, b.rvLocationList, 2);
        // Items 0 and 2 are selected and deleted after the confirm; the store then keeps only
        // b.mp4, so delete removes the files, not just the rows.
        click(b.ivLocationDelete);
        tapDialog(R.id.ivDialogDeleteRight);
        waitFor("the delete", () -> adapter.getData().size() == 1, 10000);
        assertEquals("[b.mp4]", FakeMediaStore.files("video").stream().map(File::getName).collect(Collectors.toList()).toString());
    }

    @Test
    public void refusedPermissionShowsTheEmptyText() {
        PlayLocationActivity activity = open();
        // The permission request made when the screen opened is answered with both permissions
        // denied.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitFor("the refusal", () -> activity.mDataBinding.tvLocationNoData.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, activity.mDataBinding.rvLocationList.getVisibility());
        assertEquals(0, activity.mDataBinding.rvLocationList.getAdapter().getItemCount());
    }
}
