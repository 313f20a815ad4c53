/*
 * Builds the dialog from its layout at 85% of the screen width and wires its cancel and OK buttons
 * to one handler. That handler closes the dialog and then reports whether OK was pressed.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import czqf.jljj.jsnab.R;

/**
 * Tells that no portrait could be cut out of the photo; the listener hears which button closed it.
 */
public class ErrorDialog extends Dialog implements View.OnClickListener {
    private Listener listener;

    public ErrorDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);
        // A width of 1080 px gives (int)(1080 × 0.85) = 918 px; the height follows the content.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tvErrorCancel).setOnClickListener(this);
        findViewById(R.id.tvErrorOk).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // setListener must have been called before a tap, as the listener is used unchecked. Any
        // view other than tvErrorOk counts as cancel.
        listener.query(v.getId() == R.id.tvErrorOk);
    }

    public interface Listener {
        void query(boolean isOk);
    }
}
