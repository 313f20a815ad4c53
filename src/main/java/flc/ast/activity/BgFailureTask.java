/*
 * Posted to the UI thread after a failed color job; it hides the progress dialog and shows a short
 * failure toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import czqf.jljj.jsnab.R;

public class BgFailureTask implements Runnable {
    private final BgEditorListener editorListener;

    public BgFailureTask(BgEditorListener editorListener) {
        this.editorListener = editorListener;
    }

    @Override
    public void run() {
        editorListener.activity.dismissDialog();
        ToastUtils.showShort(R.string.set_bg_def);
    }
}
