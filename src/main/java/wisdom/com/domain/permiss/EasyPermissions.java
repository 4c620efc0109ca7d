/*
 * Requests runtime permissions with an optional rationale step and reports the results to
 * PermissionCallbacks. If everything is already granted, requestPermissions fakes an all-granted
 * result. If any permission wants an explanation, it shows the rationale through PermissionHelper;
 * otherwise it asks the system directly. The host's onRequestPermissionsResult must forward to the
 * method of the same name here, which splits the outcome into granted and denied lists.
 * somePermissionPermanentlyDenied checks a denied list for permissions the system will no longer
 * prompt for.
 */
package wisdom.com.domain.permiss;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.permiss.helper.PermissionHelper;

/**
 * 动态权限申请
 */
public class EasyPermissions {

    /**
     * 权限申请结果的回调
     */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * 是否已经拥有全部权限
     */
    public static boolean hasPermissions(Context context, String... perms) {
        // An empty perms array skips the loop and returns true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限，用户曾经拒绝过时先显示rationale说明框
     */
    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        if (hasPermissions(host, perms)) {
            // 已有全部权限，直接回调授权成功
            int[] grantResults = new int[perms.length];
            for (int i = 0; i < grantResults.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            onRequestPermissionsResult(requestCode, perms, grantResults, host);
            return;
        }
        boolean shouldShowRationale = false;
        for (String perm : perms) {
            // There is no break, but a single permission needing a rationale is enough to show it
            // for the whole request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(host, perm)) {
                shouldShowRationale = true;
            }
        }
        if (shouldShowRationale) {
            PermissionHelper.newInstance(host).showRequestPermissionRationale(rationale, R.string.confirm, R.string.cancel, requestCode, perms);
        } else {
            // The system's answer arrives in the host's onRequestPermissionsResult, which has to
            // call the method below.
            ActivityCompat.requestPermissions(host, perms, requestCode);
        }
    }

    /**
     * 在界面的onRequestPermissionsResult中调用，把结果分成已授权和被拒绝两组，回调给实现了PermissionCallbacks的receivers
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Index i pairs a permission with its result, so grantResults must be at least as long as
        // permissions.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Receivers that do not implement PermissionCallbacks are skipped. Each matching receiver
        // gets the granted list before the denied list, and an empty group is not reported.
        for (Object object : receivers) {
            if (object instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) object).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) object).onPermissionsDenied(requestCode, denied);
                }
            }
        }
    }

    /**
     * 被拒绝的权限中是否有被永久拒绝（勾选了不再询问）的
     */
    public static boolean somePermissionPermanentlyDenied(Activity host, List<String> deniedPermissions) {
        for (String perm : deniedPermissions) {
            // After a denial, false here means the system will not show its prompt again, so pass
            // only permissions that were actually denied.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(host, perm)) {
                return true;
            }
        }
        return false;
    }
}
