package wisdom.com.mvp.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same expanding GridView as wisdom.com.domain.view.CustomeGridView, which screens cast it to.
 */
public class CustomeGridView extends wisdom.com.domain.view.CustomeGridView {

    public CustomeGridView(Context context) {
        super(context);
    }

    public CustomeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
