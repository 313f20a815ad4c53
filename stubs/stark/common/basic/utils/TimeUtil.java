// Stand-in for the maker's stark.common framework (not served): time formatting.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /** Milliseconds as "mm:ss", e.g. 65000 -> "01:05". */
    public static String getMmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
