/*
 * Adds nothing but constructors, so it measures to the full height of its rows exactly as
 * CustomeGridView does.
 */
package wisdom.com.domain.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 同CustomeGridView，高度随内容展开
 */
public class CustomGridView extends CustomeGridView {

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
