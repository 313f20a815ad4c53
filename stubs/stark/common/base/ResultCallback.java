// Stand-in for the maker's stark.common framework (not served): result of an asynchronous call.
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(boolean isSuccess, String msg, @Nullable Object data);
}
