/*
 * Receives callbacks from the EpEditor filter job started by FilterActivity, holding that activity
 * and the output path. Progress rewrites the activity's dialog text with a clamped percentage,
 * while failure and success are posted to the UI thread as FailureRunnable and SuccessRunnable.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import czqf.jljj.jsnab.R;

import java.text.DecimalFormat;

public class EditorListener implements OnEditorListener {

    public final FilterActivity activity;
    public final String path;
    public EditorListener(FilterActivity activity,String path){
        this.activity = activity;
        this.path = path;
    }
    @Override
    public void onFailure() {
        activity.runOnUiThread(new FailureRunnable(this));
    }
    @Override
    public void onProgress(float progress) {
        // Scales the 0..1 fraction to a percentage and clamps it to 0..100, e.g. 0.4567 becomes
        // 45.67 and is shown as 45.7%.
        float scheduleProgress = progress * 100;
        if (scheduleProgress < 0) {
            scheduleProgress = 0;
        } else if (scheduleProgress > 100) {
            scheduleProgress = 100;
        }
        activity.showDialog(activity.getString(R.string.add_filter_ing)+new DecimalFormat("#.0").format(scheduleProgress) + "%");
    }
    @Override
    public void onSuccess() {
        activity.runOnUiThread(new SuccessRunnable(this));
    }
}
