/*
 * Runs on the UI thread when a filter job succeeds: it closes the progress dialog, makes the
 * output the activity's videoPath, and plays it from the start with time updates restarted.
 */
package flc.ast.activity;

import czqf.jljj.jsnab.R;

public class SuccessRunnable implements Runnable {

    public final EditorListener editorListener;
    public SuccessRunnable(EditorListener editorListener){
        this.editorListener = editorListener;
    }
    @Override
    public void run() {
        editorListener.activity.dismissDialog();
        // saveVideo now copies this output, while oldPath still holds the source for the next
        // filter run.
        FilterActivity.videoPath = editorListener.path;
        editorListener.activity.mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting1);
        editorListener.activity.mDataBinding.videoView.setVideoPath(FilterActivity.videoPath);
        editorListener.activity.mDataBinding.videoView.seekTo(1);
        editorListener.activity.mDataBinding.videoView.start();
        editorListener.activity.startTime();
    }
}
