/*
 * Runs on the UI thread after a failed filter job, closing the progress dialog that EditorListener
 * kept updating and showing a short failure toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import czqf.jljj.jsnab.R;

public class FailureRunnable implements Runnable{
    public final EditorListener editorListener;
    public FailureRunnable(EditorListener editorListener){
        this.editorListener = editorListener;
    }
    @Override
    public void run() {
        editorListener.activity.dismissDialog();
        ToastUtils.showShort(R.string.add_filter_def);
    }
}
