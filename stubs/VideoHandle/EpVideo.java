// Stand-in for the VideoHandle (epmedia) video editor library (not served): one input video and
// the ffmpeg filters to apply to it.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {

    final String path;
    final List<String> videoFilters = new ArrayList<>();
    final List<String> audioFilters = new ArrayList<>();
    boolean noAudio;
    /** Output duration / input duration. */
    float timeScale = 1;

    public EpVideo(String path) {
        this.path = path;
    }

    /** An ffmpeg video filter, e.g. "hue='h=60:s=-3'"; "" adds nothing. */
    public EpVideo addFilter(String filter) {
        if (!filter.isEmpty()) videoFilters.add(filter);
        return this;
    }

    /** Keeps the w x h area at x, y (sizes made even for the encoder). */
    public EpVideo crop(int w, int h, int x, int y) {
        return addFilter("crop=" + w / 2 * 2 + ":" + h / 2 * 2 + ":" + x + ":" + y);
    }

    /** Turns by 90, 180 or 270 degrees anticlockwise, then mirrors left to right if asked. */
    public EpVideo rotation(int degrees, boolean mirror) {
        if (degrees == 90) addFilter("transpose=2");
        else if (degrees == 180) addFilter("hflip,vflip");
        else if (degrees == 270) addFilter("transpose=1");
        if (mirror) addFilter("hflip");
        return this;
    }

    /** Plays times as fast; the audio follows the tempo, or is dropped if withAudio is false. */
    public EpVideo speed(float times, boolean withAudio) {
        addFilter("setpts=PTS/" + times);
        if (withAudio) audioFilters.add("atempo=" + times);
        else noAudio = true;
        timeScale /= times;
        return this;
    }
}
