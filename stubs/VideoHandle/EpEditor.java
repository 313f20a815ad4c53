// Stand-in for the VideoHandle (epmedia) video editor library (not served): each edit is handed to
// Debian's ffmpeg as a process on a background thread; progress comes from its "time=" output
// against the input's "Duration:", then onSuccess or onFailure (non-zero exit).
package VideoHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    public static class OutputOption {
        final String outPath;
        /** Output size; 0 keeps the source size. */
        public int width, height;
        /** Bits per second; 0 = encoder default. */
        public int bitRate;
        /** Frames per second; 0 keeps the source rate. */
        public int frameRate;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Writes the video with its filters applied, in the option's size, bitrate and frame rate. */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        List<String> vf = new ArrayList<>(video.videoFilters);
        if (option.width > 0 && option.height > 0) {
            vf.add("scale=" + option.width / 2 * 2 + ":" + option.height / 2 * 2);
        }
        List<String> args = new ArrayList<>(Arrays.asList("-i", video.path));
        if (!vf.isEmpty()) args.addAll(Arrays.asList("-vf", String.join(",", vf)));
        if (video.noAudio) args.add("-an");
        else if (!video.audioFilters.isEmpty()) args.addAll(Arrays.asList("-af", String.join(",", video.audioFilters)));
        if (option.bitRate > 0) args.addAll(Arrays.asList("-b:v", String.valueOf(option.bitRate)));
        if (option.frameRate > 0) args.addAll(Arrays.asList("-r", String.valueOf(option.frameRate)));
        run(args, option.outPath, video.timeScale, listener);
    }

    /** Plays the video backwards (vr) and/or the audio backwards (ar). */
    public static void reverse(String in, String out, boolean vr, boolean ar, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", in));
        if (vr) args.addAll(Arrays.asList("-vf", "reverse"));
        if (ar) args.addAll(Arrays.asList("-af", "areverse"));
        run(args, out, 1, listener);
    }

    /** Scales the video to fit w x h and centres it on a frame of the source size filled with color ("#RRGGBB"). */
    public static void insertBgColor(String in, int w, int h, String color, String out, OnEditorListener listener) {
        run(Arrays.asList("-i", in, "-filter_complex", "[0:v]split[bg][fg];[bg]drawbox=c=" + color
                + ":t=fill[bg2];[fg]scale=" + w + ":" + h + ":force_original_aspect_ratio=decrease[fg2];"
                + "[bg2][fg2]overlay=(W-w)/2:(H-h)/2"), out, 1, listener);
    }

    private static void run(List<String> args, String out, float timeScale, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin"));
        cmd.addAll(args);
        cmd.addAll(Arrays.asList("-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", "-c:a", "aac", out));
        new Thread(() -> {
            try {
                Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                double total = 0;
                try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = r.readLine()) != null) {
                        Matcher m = DURATION.matcher(line);
                        if (total == 0 && m.find()) total = seconds(m) * timeScale;
                        m = TIME.matcher(line);
                        if (total > 0 && m.find()) listener.onProgress((float) Math.min(1, seconds(m) / total));
                    }
                }
                if (process.waitFor() == 0) listener.onSuccess();
                else listener.onFailure();
            } catch (IOException | InterruptedException e) {
                listener.onFailure();
            }
        }).start();
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
