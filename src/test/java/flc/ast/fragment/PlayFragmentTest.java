/*
 * Walks the privacy-album password flow from HomeActivity. It sets a password with a security
 * question, tries to enter it, resets it through the forgotten-password dialog, then opens the
 * privacy album and adds a video from the device. Each dialog step goes through submit, which
 * fills fields of the latest dialog and expects one toast. Fields keep their text between submits
 * in the same dialog, so each step builds on the last and the order matters. The end checks the
 * saved preferences and that the added file lands only in the privacy album.
 */
package flc.ast.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import czqf.jljj.jsnab.R;
import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.AlbumActivityTest;
import stark.common.basic.utils.SPUtil;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private HomeActivity home;

    private static <T extends View> T d(int id) {
        // Looks up the view in the dialog shown most recently; the result is null if that dialog
        // has no such id.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Fills fields (id, text pairs) of the dialog, taps button, checks the toast. */
    private void submit(int button, int message, Object... fields) {
        // fields alternate an id and its text; an odd count or wrong types throw.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) d((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        click(d(button));
        assertEquals(home.getString(message), latestToast());
    }

    @Test
    public void privacyPasswordIsSetAskedForAndReset() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ivAlbumPrivacy));
        int set = R.id.ivDialogSetRight, pass = R.id.etDialogSetPassword, again = R.id.etDialogSetAgain, answer = R.id.etDialogSetAnswer;
        assertEquals(home.getString(R.string.problem1), ((EditText) d(answer)).getHint().toString());
        // The switch moves the question from problem1 to problem2, which is the one saved later.
        click(d(R.id.ivDialogSetSwitch));
        assertEquals(home.getString(R.string.problem2), ((EditText) d(answer)).getHint().toString());
        // The checks trip in this order. A 5-digit first entry gets please_input_6, and a 5-digit
        // repeat gets please_right_new. A mismatch gets two_password_no_equest, and a missing
        // answer gets please_input_password_answer. With the answer "cat", the password is saved
        // and the dialog closes.
        submit(set, R.string.please_input_6_password, pass, "12345", again, "123456");
        submit(set, R.string.please_right_new_password, pass, "123456", again, "12345");
        submit(set, R.string.two_password_no_equest, again, "123457");
        submit(set, R.string.please_input_password_answer, again, "123456");
        submit(set, R.string.set_password_suc, answer, "cat");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(SPUtil.getBoolean(home, "isHavePassword", false));
        assertEquals(home.getString(R.string.problem2), SPUtil.getString(home, "myProblem", ""));

        click(home.findViewById(R.id.ivAlbumPrivacy));
        // An empty entry is refused for length, and a wrong 6-digit one with password_def; neither
        // opens the album.
        submit(R.id.ivDialogInputRight, R.string.please_input_6_password);
        submit(R.id.ivDialogInputRight, R.string.password_def, R.id.etDialogInputPassword, "654321");
        assertNull(shadowOf(home).getNextStartedActivity());
        click(d(R.id.tvDialogInputForget));
        int ok = R.id.ivDialogForgetRight, fAns = R.id.etDialogForgetAnswer, fPass = R.id.etDialogForgetPassword, fAgain = R.id.etDialogForgetAgain;
        assertEquals(home.getString(R.string.problem2), ((EditText) d(fAns)).getHint().toString());
        // The forget dialog checks the answer's presence first, then the new password's length,
        // the repeat's length, equality, and last whether the answer is correct. "dog" passes
        // every check but that last one, and "cat" completes the reset.
        submit(ok, R.string.please_input_password_answer, fPass, "abcdef", fAgain, "abcdef");
        submit(ok, R.string.please_input_6_password, fAns, "dog", fPass, "abcde");
        submit(ok, R.string.again_input_6_password, fPass, "abcdef", fAgain, "abcde");
        submit(ok, R.string.two_password_no_equest, fAgain, "abcdeg");
        submit(ok, R.string.answer_def, fAgain, "abcdef");
        submit(ok, R.string.update_password_suc, fAns, "cat");

        click(home.findViewById(R.id.ivAlbumPrivacy));
        // After the reset, the old 123456 is refused and abcdef opens AlbumActivity.
        submit(R.id.ivDialogInputRight, R.string.password_def, R.id.etDialogInputPassword, "123456");
        ((EditText) d(R.id.etDialogInputPassword)).setText("abcdef");
        click(d(R.id.ivDialogInputRight));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), next.getComponent().getClassName());

        // The store is registered only now, because the album screen is the first step that reads
        // device media.
        FakeMediaStore.register(tmp.newFolder("media"));
        FakeMediaStore.add("video", video(tmp.getRoot(), "a.mp4", 320, 240, 1));
        FakeMediaStore.add("video", video(tmp.getRoot(), "b.mp4", 320, 240, 1));
        // Both media permissions are granted so the album screen can read device media.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class, next).setup();
        assertEquals(home.getString(R.string.privacy_album), album.get().mDataBinding.tvAlbumTitle.getText().toString());
        AlbumActivityTest.addFromDevice(album, 2, 0);
        // The album list is expected to show exactly one item after the add.
        assertEquals(1, album.get().mDataBinding.rvAlbumList.getAdapter().getItemCount());
        assertEquals(1, AlbumActivityTest.albumFiles("/myPrivacyAlbum").size());
        // The added file must appear under the privacy folder and nowhere in the public one.
        assertTrue(AlbumActivityTest.albumFiles("/myPublicAlbum").isEmpty());
    }
}
