// Stand-in for the maker's user system (not served): billing. The user is unpaid; a paid feature
// runs only while its free uses last.
package stark.common.basic.event.usersys;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.ToastUtils;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private static boolean sPaidForTest;

    public interface IPayEventCallback {
        void onPayOk(boolean isVipUser);
    }

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    /** For tests only: makes the user paid (true) or unpaid again. Nothing in the app calls it. */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    /**
     * A paid user gets callback(true). Otherwise the first freeNum calls for key (counted in
     * SharedPreferences across runs) get callback(false); later calls are refused: the callback
     * does not run.
     */
    public void payEventWithFreeNumOfTimes(Context context, String key, int freeNum, IPayEventCallback callback) {
        if (sPaidForTest) {
            callback.onPayOk(true);
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("stk_pay_event", Context.MODE_PRIVATE);
        int used = sp.getInt(key, 0);
        if (used >= freeNum) {
            ToastUtils.showShort("No free uses left");
            return;
        }
        sp.edit().putInt(key, used + 1).apply();
        callback.onPayOk(false);
    }
}
