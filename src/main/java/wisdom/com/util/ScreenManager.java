package wisdom.com.util;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Activity管理
 * BaseActivity adds each activity in onCreate and removes it in onDestroy.
 */
public class ScreenManager {
    private static ScreenManager instance;
    private ArrayList<Activity> activities = new ArrayList<>();

    public static ScreenManager getAppManager() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // A copy is walked, as the list changes when a finished activity reaches onDestroy.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
