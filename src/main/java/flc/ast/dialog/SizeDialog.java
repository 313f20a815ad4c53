/*
 * Renders one size entry's name, millimetre size and pixel size at 85% of the screen width. Either
 * choice button then becomes a callback after the dialog closes itself. idPhotosBean and the
 * listener must both be set before show(), as onCreate and onClick use them without checks.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import czqf.jljj.jsnab.R;

import flc.ast.bean.ClassifyBean;

/**
 * Shows one ID-photo size and offers to take the photo or to pick it from the album.
 */
public class SizeDialog extends Dialog implements View.OnClickListener {
    /**
     * The size shown; set before show().
     */
    public ClassifyBean.IdPhotosBean idPhotosBean;
    private SizeDialogListener listener;

    public SizeDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    public void setListener(SizeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_size);
        // The three texts are filled after the width is set. With cyW 25 and cyH 35 the middle one
        // reads "25x35mm", and the pixel size follows the same form with "px".
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tvSizeName)).setText(idPhotosBean.getName());
        ((TextView) findViewById(R.id.tvSizeMm)).setText(idPhotosBean.getCyW() + "x" + idPhotosBean.getCyH() + "mm");
        ((TextView) findViewById(R.id.tvSizePx)).setText(idPhotosBean.getPixelW() + "x" + idPhotosBean.getPixelH() + "px");
        findViewById(R.id.tvSizeCamera).setOnClickListener(this);
        findViewById(R.id.tvSizeAlbum).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Only tvSizeCamera leads to onCamera; every other click, which here means tvSizeAlbum,
        // goes to onSelectPhoto.
        if (v.getId() == R.id.tvSizeCamera) {
            listener.onCamera();
        } else {
            listener.onSelectPhoto();
        }
    }

    public interface SizeDialogListener {
        void onCamera();

        void onSelectPhoto();
    }
}
