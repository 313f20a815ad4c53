// Stand-in for the maker's stark.common framework (not served): video container formats.
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4(".mp4"), AVI(".avi"), MKV(".mkv"), THREE_GP(".3gp"), MOV(".mov");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /** File name suffix with the dot, e.g. ".mp4". */
    public String getSuffix() {
        return suffix;
    }
}
