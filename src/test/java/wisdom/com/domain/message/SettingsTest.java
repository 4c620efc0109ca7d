/*
 * Drives the settings screen end to end against the fake server: each test logs in, opens settings
 * from the main screen, then works the personal-info link, the password form, logout or account
 * cancellation. open and changePassword are the shared steps. Each outcome is checked both on
 * screen (toasts, finishing activities, the next activity) and in server.store, where user 10001
 * holds the password as an MD5 hash.
 */
package wisdom.com.domain.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.login.activity.LoginActivity;
import wisdom.com.domain.message.activity.PersonInfoActivity;
import wisdom.com.domain.message.activity.SettingsActivity;
import wisdom.com.domain.password.activity.UserUpdateActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.MD5Utils;

public class SettingsTest extends AppTestCase {

    private SettingsActivity open() {
        Activity main = login();
        click(main, R.id.shezhiLinear);
        return awaitNext(main, SettingsActivity.class);
    }

    /**
     * Fills in the old password, then the new one twice because the form has a separate
     * confirmation field, and submits. It returns the form so that callers can check whether it
     * finished.
     */
    private UserUpdateActivity changePassword(SettingsActivity settings, String old, String password) {
        click(settings, R.id.change);
        UserUpdateActivity update = awaitNext(settings, UserUpdateActivity.class);
        type(update, R.id.change_password_old, old);
        type(update, R.id.change_password_new, password);
        type(update, R.id.change_password_new_comm, password);
        click(update, R.id.change_password_next);
        return update;
    }

    @Test
    public void opensThePersonalInfoAndChangesThePassword() {
        SettingsActivity settings = open();
        click(settings, R.id.user_info);
        awaitNext(settings, PersonInfoActivity.class);

        UserUpdateActivity update = changePassword(settings, DEMO_PASSWORD, "654321");
        waitFor("password changed", update::isFinishing);
        // The store keeps MD5Encode of the password, so the new value is compared in hashed form.
        assertEquals(MD5Utils.MD5Encode("654321"), server.store.findUserById("10001").get("userPwd").getAsString());
    }

    @Test
    public void aWrongOldPasswordKeepsThePassword() {
        UserUpdateActivity update = changePassword(open(), "111111", "654321");
        awaitToast("原密码错误");
        // A rejected old password keeps the form open and leaves the stored hash equal to that of
        // DEMO_PASSWORD.
        assertFalse(update.isFinishing());
        assertEquals(MD5Utils.MD5Encode(DEMO_PASSWORD), server.store.findUserById("10001").get("userPwd").getAsString());
    }

    @Test
    public void logsOutToTheLoginScreen() {
        SettingsActivity settings = open();
        click(settings, R.id.exit_tv);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.logout_with_app).performClick();
        next(settings, LoginActivity.class);
        // After logout, the saved USERID is expected to read back as an empty string.
        assertEquals("", AppDataUtils.getString(settings, "USERID"));
        waitFor("every screen closed", settings::isFinishing);
    }

    @Test
    public void cancelsTheAccountAfterConfirming() {
        SettingsActivity settings = open();
        click(settings, R.id.cancelAccountText);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        awaitNext(settings, LoginActivity.class);
        assertEquals("账号已注销", lastToast());
        // After cancellation, the user record is gone from the store entirely, not just logged
        // out.
        assertNull(server.store.findUserById("10001"));
    }
}
