// Stand-in for the maker's stark.common framework (not served): new file paths in the work dir.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileUtil {

    /** A path of a file not yet existing in WorkPathUtil.getWorkDir() + folder (created), e.g. ".../myTemp/1700000000000.mp4". */
    public static String generateFilePath(String folder, String ext) {
        return generateFilePath(folder, ext, null);
    }

    /** As above, the name starting with the name (without extension) of srcPath. */
    public static synchronized String generateFilePath(String folder, String ext, String srcPath) {
        File dir = new File(WorkPathUtil.getWorkDir() + folder);
        dir.mkdirs();
        String prefix = srcPath == null ? "" : FileUtils.getFileNameNoExtension(srcPath) + "_";
        long time = System.currentTimeMillis();
        File file;
        while ((file = new File(dir, prefix + time + ext)).exists()) {
            time++;
        }
        return file.getAbsolutePath();
    }
}
