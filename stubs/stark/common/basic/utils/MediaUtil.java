// Stand-in for the maker's stark.common framework (not served): media facts via MediaMetadataRetriever.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    /** Duration in ms; 0 if the file cannot be read. */
    public static long getDuration(String path) {
        String s = extract(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
        return s == null ? 0 : Long.parseLong(s);
    }

    /** Null if the file cannot be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        String s = extract(path, MediaMetadataRetriever.METADATA_KEY_BITRATE);
        return s == null ? null : new MediaMetadataInfo(Integer.parseInt(s));
    }

    private static String extract(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(key);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
