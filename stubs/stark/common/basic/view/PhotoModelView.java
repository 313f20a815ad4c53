// Stand-in for the maker's stark.common framework (not served): a view the ID-photo layout
// declares; the project sets nothing on it, so it draws nothing.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PhotoModelView extends View {
    public PhotoModelView(Context context) {
        super(context);
    }

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
