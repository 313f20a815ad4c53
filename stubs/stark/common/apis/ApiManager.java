// Stand-in for the maker's cloud API access (not served): the cloud AI calls are computed
// locally from the input picture.
package stark.common.apis;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.base.ResultCallback;

public class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }

    /** Runs work on an io thread; callback gets its bitmap on the main thread (success = non-null). */
    static void runAsync(Callable<Bitmap> work, ResultCallback callback) {
        Schedulers.io().scheduleDirect(() -> {
            Bitmap result;
            try {
                result = work.call();
            } catch (Exception e) {
                result = null;
            }
            Bitmap data = result;
            AndroidSchedulers.mainThread().scheduleDirect(() ->
                    callback.onResult(data != null, data != null ? "success" : "failed", data));
        });
    }
}
