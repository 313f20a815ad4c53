/*
 * Posted to the UI thread after a color job succeeds. It enables saving, makes the output the new
 * videoPath, clears the color highlight and frame, then restarts the player on that file.
 */
package flc.ast.activity;

public class BgSuccessTask implements Runnable {
    private final BgEditorListener editorListener;

    public BgSuccessTask(BgEditorListener editorListener) {
        this.editorListener = editorListener;
    }

    @Override
    public void run() {
        editorListener.activity.dismissDialog();
        editorListener.activity.isComp = true;
        BgActivity.videoPath = editorListener.outputPath;

        editorListener.activity.colorAdapter.getItem(editorListener.activity.oldPosition).selected = false;
        editorListener.activity.colorAdapter.notifyItemChanged(editorListener.activity.oldPosition);
        editorListener.activity.setBg(0);

        editorListener.activity.setPlayer();
    }
}
