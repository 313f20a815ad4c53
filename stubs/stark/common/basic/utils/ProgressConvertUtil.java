// Stand-in for the maker's stark.common framework (not served): seek bar progress to a value.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /** Maps progress 0..maxProgress linearly onto min..max. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
