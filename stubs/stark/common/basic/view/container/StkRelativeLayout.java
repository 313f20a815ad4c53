/*
 * Stand-in for the maker's stark.common framework (not served): the RelativeLayout that screens use
 * as a container (e.g. the ad slot).
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class StkRelativeLayout extends RelativeLayout {
    public StkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
