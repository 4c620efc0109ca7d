/*
 * Drives the sign-up, password-recovery and set-password screens against the test server and then
 * checks what the server's store holds. Each flow asks for a captcha and waits until the store has
 * recorded one for the number. Where it tests a wrong code, it first submits a code certain to
 * differ from the stored one and sees it refused, then submits the real one. Stored passwords are
 * compared as the MD5Encode hash of what was typed.
 */
package wisdom.com.domain.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.login.activity.LoginActivity;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.password.activity.SetPasswordActivity;
import wisdom.com.domain.register.activity.FindPasswordActivity;
import wisdom.com.domain.register.activity.RegisterActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.MD5Utils;

public class RegisterTest extends AppTestCase {

    @Test
    public void registersWithACaptchaAndLogsInAutomatically() {
        LoginActivity login = launch();
        click(login, R.id.registerText);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.phoneEdit, "1380013");
        click(register, R.id.verificodeText);
        // A seven-digit number is refused. The toast is read with lastToast straight after the
        // click, with no wait.
        assertEquals("手机号码不合格", lastToast());

        type(register, R.id.phoneEdit, "13300133000");
        click(register, R.id.verificodeText);
        waitFor("captcha", () -> server.store.captchas.containsKey("13300133000"));
        // Waits until the button no longer shows its idle label, meaning the countdown has
        // started.
        waitFor("countdown", () -> !text(register, R.id.verificodeText).equals("获取验证码"));
        // Chooses a code that cannot match the stored captcha: "111111" if the captcha happens to
        // be "000000", otherwise "000000". The wrong-code path is therefore tested whatever code
        // the server generated.
        type(register, R.id.verificode_edit, "000000".equals(server.store.captchas.get("13300133000")) ? "111111" : "000000");
        type(register, R.id.passwordEdit, "abc123");
        click(register, R.id.userBox);
        click(register, R.id.commitText);
        awaitToast("验证码错误");
        // The refused attempt must not create the account.
        assertNull(server.store.findUser("13300133000"));

        type(register, R.id.verificode_edit, server.store.captchas.get("13300133000"));
        click(register, R.id.commitText);

        // Success leads straight to MainActivity with USER_MOBILE saved, so registering also logs
        // the user in.
        MainActivity main = awaitNext(register, MainActivity.class);
        assertEquals("13300133000", AppDataUtils.getString(main, "USER_MOBILE"));
        // The store keeps the MD5Encode hash of the typed password, not the text itself.
        assertEquals(MD5Utils.MD5Encode("abc123"), server.store.findUser("13300133000").get("userPwd").getAsString());
    }

    @Test
    public void aRegisteredMobileGetsNoCaptcha() {
        // clickFrom hands back the same LoginActivity after clicking, so the click and next() fit
        // in one expression.
        RegisterActivity register = next(clickFrom(launch(), R.id.registerText), RegisterActivity.class);
        type(register, R.id.phoneEdit, DEMO_MOBILE);
        click(register, R.id.verificodeText);
        awaitToast("该手机号已注册");
        // A number that is already registered is refused before any captcha is issued, so the
        // store's captcha map stays empty.
        assertTrue(server.store.captchas.isEmpty());
    }

    @Test
    public void findPasswordSetsANewPasswordThatLogsIn() {
        FindPasswordActivity find = next(clickFrom(launch(), R.id.updatePassText), FindPasswordActivity.class);
        type(find, R.id.phoneEdit, DEMO_MOBILE);
        click(find, R.id.codeText);
        waitFor("captcha", () -> server.store.captchas.containsKey(DEMO_MOBILE));
        type(find, R.id.verificode_edit, "000000".equals(server.store.captchas.get(DEMO_MOBILE)) ? "111111" : "000000");
        type(find, R.id.newPasswordEdit, "newpass1");
        click(find, R.id.commitText);
        awaitToast("验证码错误");

        type(find, R.id.verificode_edit, server.store.captchas.get(DEMO_MOBILE));
        click(find, R.id.commitText);
        awaitToast("设置成功");
        // On success the screen finishes itself. The login that follows uses newpass1, which the
        // server must now accept.
        assertTrue(find.isFinishing());
        login(DEMO_MOBILE, "newpass1");
    }

    @Test
    public void findPasswordWithoutANewPasswordKeepsTheOldOne() {
        FindPasswordActivity find = next(clickFrom(launch(), R.id.updatePassText), FindPasswordActivity.class);
        type(find, R.id.phoneEdit, DEMO_MOBILE);
        click(find, R.id.codeText);
        waitFor("captcha", () -> server.store.captchas.containsKey(DEMO_MOBILE));
        type(find, R.id.verificode_edit, server.store.captchas.get(DEMO_MOBILE));
        click(find, R.id.commitText);
        // A valid captcha with an empty new password is refused with 请输入新密码, and the stored hash
        // still matches DEMO_PASSWORD.
        awaitToast("请输入新密码");
        assertEquals(MD5Utils.MD5Encode(DEMO_PASSWORD), server.store.findUser(DEMO_MOBILE).get("userPwd").getAsString());
    }

    @Test
    public void setPasswordRegistersTheNumberItIsGiven() {
        // SetPasswordActivity is built directly with a "mobile" extra. It shows that number in
        // phone_text, registers it with the confirmed password and moves on to MainActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class).putExtra("mobile", "13300133000");
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
        assertEquals("13300133000", text(set, R.id.phone_text));
        click(set, R.id.verificodeText);
        waitFor("captcha", () -> server.store.captchas.containsKey("13300133000"));
        type(set, R.id.verificode_edit, server.store.captchas.get("13300133000"));
        type(set, R.id.password_new, "abc123");
        type(set, R.id.password_new_confirm, "abc123");
        click(set, R.id.settion_finish);
        awaitNext(set, MainActivity.class);
        assertEquals(MD5Utils.MD5Encode("abc123"), server.store.findUser("13300133000").get("userPwd").getAsString());
    }

    private static LoginActivity clickFrom(LoginActivity login, int id) {
        click(login, id);
        return login;
    }
}
