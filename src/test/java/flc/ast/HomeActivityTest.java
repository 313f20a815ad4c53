/*
 * Starts HomeActivity through its full lifecycle, then taps the two tab labels in turn and checks
 * which entries are shown. The main looper is drained after each step so that posted work has run.
 */
package flc.ast;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import czqf.jljj.jsnab.R;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void tabsSwitchBetweenPlayAndAlbumEntries() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // isShown needs the view and all its ancestors to be visible, so these checks cover the
        // whole tab container, not just the view.
        assertTrue(activity.findViewById(R.id.ivPlayLocation).isShown());
        assertTrue(activity.findViewById(R.id.ivAlbumPrivacy).isShown());
        assertFalse(activity.findViewById(R.id.tvAlbumTran1).isShown());

        // Switching to the album tab must both reveal its entries and hide the play entries.
        activity.findViewById(R.id.tvHomeAlbum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.tvAlbumTran1).isShown());
        assertTrue(activity.findViewById(R.id.ivAlbumMusic6).isShown());
        assertFalse(activity.findViewById(R.id.ivPlayLocation).isShown());

        activity.findViewById(R.id.tvHomePlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.ivPlayFormat).isShown());
        assertFalse(activity.findViewById(R.id.tvAlbumTran1).isShown());
    }
}
