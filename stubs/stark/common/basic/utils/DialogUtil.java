// Stand-in for the maker's stark.common framework (not served): confirm dialog (xpopup's
// asConfirm in the original; xpopup is not served, a platform AlertDialog takes its place).
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    /** A confirm/cancel dialog, not yet shown; confirm calls listener.onConfirm(). */
    public static AlertDialog asConfirm(Context context, String title, String content, OnConfirmListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
