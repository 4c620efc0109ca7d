package wisdom.com.util;

import android.app.Activity;
import android.content.Intent;

import wisdom.com.domain.login.activity.LoginActivity;

/**
 * 系统工具
 */
public class SystemUtil {

    /**
     * 退出登录：forgets the logged-in user, closes every screen and opens the login screen.
     */
    public static void outLogin(Activity activity) {
        AppDataUtils.putString(activity, "USERID", "");
        AppDataUtils.putString(activity, "USER_MOBILE", "");
        AppDataUtils.putString(activity, "nick", "");
        AppDataUtils.putString(activity, "USER_HEAD_PIC", "");
        AppDataUtils.putString(activity, "user_login_style", "");
        // Started before finishing the others; the login screen registers itself with
        // ScreenManager only later, in its own onCreate, so finishAllActivity leaves it open.
        activity.startActivity(new Intent(activity, LoginActivity.class));
        ScreenManager.getAppManager().finishAllActivity();
    }
}
