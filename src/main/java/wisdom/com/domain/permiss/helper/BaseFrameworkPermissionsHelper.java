/*
 * Permission helper for hosts that use platform fragments: it shows the rationale as a
 * RationaleDialogFragment through a FragmentManager that each subclass supplies.
 */
package wisdom.com.domain.permiss.helper;

import android.app.FragmentManager;

import wisdom.com.domain.permiss.RationaleDialogFragment;

/**
 * 用于融合框架的权限请求
 */
public abstract class BaseFrameworkPermissionsHelper<T> extends PermissionHelper<T> {
    public BaseFrameworkPermissionsHelper(T host) {
        super(host);
    }

    /**
     * 需要子类继承，重写
     */
    public abstract FragmentManager getFragmentManager();

    /**
     * 显示权限拒绝的dialog
     * @param rationale
     * @param positiveButton
     * @param negativeButton
     * @param requestCode
     * @param perms
     */
    @Override
    public void showRequestPermissionRationale(String rationale, int positiveButton, int negativeButton, int requestCode, String... perms) {
        // Arguments go in the order newInstance takes them, which differs from this method's own
        // parameter order.
        android.app.DialogFragment fragment = RationaleDialogFragment.newInstance(positiveButton, negativeButton, rationale, requestCode, perms);

        android.app.FragmentManager fm = getFragmentManager();

        // The tag lets the fragment be found again in that manager.
        fragment.show(fm, "RationaleDialogFragment");
    }
}
