package wisdom.com.domain.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.login.activity.LoginActivity;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.util.AppDataUtils;

public class LoginTest extends AppTestCase {

    @Test
    public void logsInToTheMainScreenWithTheUserAndHouse() {
        MainActivity main = login();
        waitFor("coupon balance", () -> !text(main, R.id.houseCouponText).isEmpty());
        assertEquals("张伟", text(main, R.id.userNameText));
        assertEquals("阳光花园1栋-1单元-101", text(main, R.id.housePathText));
        assertEquals("优惠券余额：30.50元", text(main, R.id.houseCouponText));
        assertEquals("10001", AppDataUtils.getString(main, "USERID"));
        waitFor("property phone", () -> !AppDataUtils.getString(main, "propertycenter").isEmpty());
        assertEquals("0755-86001001", AppDataUtils.getString(main, "propertycenter"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = launch();
        type(login, R.id.userEdit, DEMO_MOBILE);
        type(login, R.id.passwordEdit, "654321");
        click(login, R.id.hiltViewText);
        click(login, R.id.loginBu);
        awaitToast("密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
