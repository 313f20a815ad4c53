/*
 * Receives EpEditor callbacks for one background-color job. Success and failure reach BgActivity
 * on the UI thread through BgSuccessTask or BgFailureTask, and progress updates the activity's
 * dialog.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import czqf.jljj.jsnab.R;

import java.text.DecimalFormat;

public class BgEditorListener implements OnEditorListener {

    final BgActivity activity;
    final String outputPath;

    public BgEditorListener(BgActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new BgSuccessTask(this));
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new BgFailureTask(this));
    }

    @Override
    public void onProgress(float progress) {
        // Clamps progress to the range 0 to 1, then formats it as a percent, e.g. 0.456 shows as
        // 45.6%.
        if (progress < 0) {
            progress = 0.0f;
        } else if (progress > 1) {
            progress = 1.0f;
        }
        activity.showDialog(activity.getString(R.string.set_bg_ing) + new DecimalFormat("#.0").format(progress * 100) + "%");
    }
}
