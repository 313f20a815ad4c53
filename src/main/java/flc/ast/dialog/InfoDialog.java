/*
 * Fills every text field in onCreate from the public path, reading the file's pixel size, byte
 * length and modification time through the utilcode helpers. A single button closes the dialog.
 * Because onCreate runs on the first show() only, a later change of path is not reflected.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;

import czqf.jljj.jsnab.R;

/**
 * Shows a photo file's name, size, pixel size, modification time and path.
 */
public class InfoDialog extends Dialog {
    /**
     * The photo described; set before show().
     */
    public String path;

    public InfoDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info);
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        // size[0] is the width and size[1] the height, shown as e.g. "1920x1080". The byte length
        // is formatted with two decimals, so 1572864 bytes reads as 1.50MB.
        int[] size = ImageUtils.getSize(path);
        ((TextView) findViewById(R.id.tvInfoName)).setText(FileUtils.getFileName(path));
        ((TextView) findViewById(R.id.tvInfoSize)).setText(ConvertUtils.byte2FitMemorySize(FileUtils.getLength(path), 2));
        ((TextView) findViewById(R.id.tvInfoResolution)).setText(size[0] + "x" + size[1]);
        ((TextView) findViewById(R.id.tvInfoTime)).setText(TimeUtils.millis2String(FileUtils.getFileLastModified(path)));
        ((TextView) findViewById(R.id.tvInfoPath)).setText(path);
        findViewById(R.id.tvInfoOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
