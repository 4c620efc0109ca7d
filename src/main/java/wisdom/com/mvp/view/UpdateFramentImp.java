/*
 * A callback that asks a fragment to refresh, given an Activity.
 */
package wisdom.com.mvp.view;

import android.app.Activity;

/**
 * 刷新Fragment
 */
public interface UpdateFramentImp {

    void onRestartFrament(Activity activity);
}
