/*
 * Wraps the screen that asks for permissions, and newInstance picks the helper subclass that
 * matches the host's fragment system. Each anonymous subclass only supplies the fragment manager,
 * taken from the stored host.
 */
package wisdom.com.domain.permiss.helper;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * 显示权限说明框的帮助类，host为发起权限申请的界面
 */
public abstract class PermissionHelper<T> {

    private T mHost;

    public PermissionHelper(T host) {
        mHost = host;
    }

    public T getHost() {
        return mHost;
    }

    /**
     * 按界面类型取对应的帮助类：FragmentActivity用androidx的对话框，其它Activity用系统的对话框
     */
    public static PermissionHelper<? extends Activity> newInstance(Activity host) {
        // This is tested first because every FragmentActivity is also an Activity, so testing
        // Activity first would never reach the androidx branch.
        if (host instanceof FragmentActivity) {
            return new BaseSupportPermissionsHelper<FragmentActivity>((FragmentActivity) host) {
                @Override
                public androidx.fragment.app.FragmentManager getSupportFragmentManager() {
                    return getHost().getSupportFragmentManager();
                }
            };
        }
        // Any other Activity falls back to the framework FragmentManager.
        return new BaseFrameworkPermissionsHelper<Activity>(host) {
            @Override
            public android.app.FragmentManager getFragmentManager() {
                return getHost().getFragmentManager();
            }
        };
    }

    /**
     * 显示申请权限的说明框，点击确定后申请权限
     */
    public abstract void showRequestPermissionRationale(String rationale, int positiveButton, int negativeButton, int requestCode, String... perms);
}
