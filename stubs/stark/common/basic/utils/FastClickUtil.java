// Stand-in for the maker's stark.common framework (not served): drops repeated taps.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClick = -INTERVAL;

    /** True when the previous call was less than 500 ms ago (SystemClock.elapsedRealtime). */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClick < INTERVAL;
        sLastClick = now;
        return fast;
    }
}
