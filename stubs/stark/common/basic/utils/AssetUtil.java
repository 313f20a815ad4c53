// Stand-in for the maker's stark.common framework (not served): asset listing.
package stark.common.basic.utils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AssetUtil {

    /** Files of an asset folder as "file:///android_asset/dir/name" (loadable by Glide). */
    public static List<String> getFilePathsWithAssetPrefix(Context context, String dir) {
        List<String> paths = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(dir)) {
                paths.add("file:///android_asset/" + dir + "/" + name);
            }
        } catch (IOException ignored) {
        }
        return paths;
    }
}
