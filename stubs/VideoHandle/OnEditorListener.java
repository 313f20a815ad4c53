// Stand-in for the VideoHandle (epmedia) video editor library (not served): the editor's callbacks,
// made on the editor's background thread.
package VideoHandle;

public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    /** 0..1 of the output written so far. */
    void onProgress(float progress);
}
