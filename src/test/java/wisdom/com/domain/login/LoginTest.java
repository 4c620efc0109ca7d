/*
 * Drives the login screen against the test server of AppTestCase and checks where each attempt
 * ends up. A good login must reach MainActivity with the user's name, house path, coupon balance
 * and stored USERID. A wrong password or an unticked agreement must keep the user on
 * LoginActivity. The protocol link opens WebActivity with the agreement URL and closes on its back
 * image. The last test removes a user from the server's store after login, so a freshly built
 * MainActivity has to return to LoginActivity.
 */
package wisdom.com.domain.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.login.activity.LoginActivity;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.web.activity.WebActivity;
import wisdom.com.util.AppDataUtils;

public class LoginTest extends AppTestCase {

    @Test
    public void logsInToTheMainScreenWithTheUserAndHouse() {
        MainActivity main = login();
        // Waiting on the coupon text first means the field assertions below run only once house
        // data has reached the screen.
        waitFor("coupon balance", () -> !text(main, R.id.houseCouponText).isEmpty());
        assertEquals("张伟", text(main, R.id.userNameText));
        assertEquals("阳光花园1栋-1单元-101", text(main, R.id.housePathText));
        assertEquals("优惠券余额：30.50元", text(main, R.id.houseCouponText));
        assertEquals("10001", AppDataUtils.getString(main, "USERID"));
        // The stored property phone is awaited on its own rather than assumed to arrive together
        // with the screen fields.
        waitFor("property phone", () -> !AppDataUtils.getString(main, "propertycenter").isEmpty());
        assertEquals("0755-86001001", AppDataUtils.getString(main, "propertycenter"));
        click(main, R.id.openDrawerLayout);
        DrawerLayout drawer = main.findViewById(R.id.drawerView);
        // No frames are drawn here: the drawer's slide goes on through computeScroll.
        waitFor("drawer", () -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        // The demo user has no picture: the drawer shows the default head.
        ImageView head = main.findViewById(R.id.userHeadImage);
        // The head is matched by the resource its drawable was created from, so only
        // default_head_icon itself passes, not any image that looks alike.
        waitFor("default head", () -> head.getDrawable() != null
                && shadowOf(head.getDrawable()).getCreatedFromResId() == R.drawable.default_head_icon);
    }

    @Test
    public void wrongPasswordOrUntickedAgreementStaysOnLogin() {
        LoginActivity login = launch();
        type(login, R.id.userEdit, DEMO_MOBILE);
        type(login, R.id.passwordEdit, "654321");
        // With the agreement unticked, the refusal toast is read at once through lastToast.
        // Ticking hiltViewText and tapping again is what lets the wrong password reach the server.
        click(login, R.id.loginBu);
        assertEquals("请先同意用户协议", lastToast());
        click(login, R.id.hiltViewText);
        click(login, R.id.loginBu);
        awaitToast("密码错误");
        // Neither attempt may have started another activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void protocolOpensTheAgreementPage() {
        LoginActivity login = launch();
        click(login, R.id.protocolText);
        WebActivity web = next(login, WebActivity.class);
        assertEquals("http://www.appvendor.example/service.html", web.getIntent().getStringExtra("Url"));
        click(web, R.id.leftImage);
        assertEquals(true, web.isFinishing());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsAtLogin() {
        MainActivity main = login();
        main.finish();
        server.store.data.getAsJsonArray("users").remove(0);
        // A new MainActivity built without the login's intent has to learn from the server that
        // the stored session no longer matches a user.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("logout", () -> shadowOf(again).peekNextStartedActivity() != null);
        next(again, LoginActivity.class);
        // After the return to login, the stored USERID reads as cleared.
        assertEquals("", AppDataUtils.getString(again, "USERID"));
    }
}
