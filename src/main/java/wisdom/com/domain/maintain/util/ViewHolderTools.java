/*
 * Looks up a child view by id inside a list row's parent view.
 */
package wisdom.com.domain.maintain.util;

import android.view.View;

/**
 * 列表项控件查找
 */
public class ViewHolderTools {

    public static View get(View parent, int id) {
        return parent.findViewById(id);
    }
}
