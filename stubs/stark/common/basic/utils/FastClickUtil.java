// Stand-in for the maker's stark.common framework (not served): drops repeated taps.
package stark.common.basic.utils;

import android.app.Application;
import android.os.SystemClock;

import com.blankj.utilcode.util.Utils;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClick = -INTERVAL;
    /** The process's application; a new one (as each Robolectric test has) starts with no last tap. */
    private static Application sApp;

    /** True when the previous call was less than 500 ms ago (SystemClock.elapsedRealtime). */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sApp == Utils.getApp() && now - sLastClick < INTERVAL;
        sApp = Utils.getApp();
        sLastClick = now;
        return fast;
    }
}
