/*
 * Checks the home screen for the current house. It covers the header community and city, the
 * banners, and switching house through HouseMessgeActivity and coming back. It also covers the
 * door button's chooser dialog, which must record one opening on the server, the intercom tile,
 * and a guest being refused both the community page and the door. makeCurrent from HomeTestCase
 * sets the demo user's default house before login, so the same screen is checked against the 翠湖苑
 * house.
 */
package wisdom.com.domain.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import wisdom.com.domain.R;
import wisdom.com.domain.house.activity.HouseMessgeActivity;
import wisdom.com.domain.login.activity.LoginActivity;
import wisdom.com.domain.main.activity.CloudTalkActivity;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.util.AppDataUtils;

public class HomeTest extends HomeTestCase {

    @Test
    public void homeShowsTheCommunityCityAndBannersOfTheCurrentHouse() {
        MainActivity main = login();
        assertEquals("阳光花园", text(main, R.id.headText));
        assertEquals("深圳市", text(main, R.id.reghtText));
        // The banner for every community and the one of 阳光花园; a tap opens the banner's page.
        clickBanner(main.findViewById(R.id.bannersPager), 2, 1);
        awaitPage(main, "https://h5.wisdom.example/banner/3002.html", "详情");
    }

    @Test
    public void comingBackAfterAHouseSwitchShowsTheNewCommunity() {
        LoginActivity login = launch();
        type(login, R.id.userEdit, DEMO_MOBILE);
        type(login, R.id.passwordEdit, DEMO_PASSWORD);
        click(login, R.id.hiltViewText);
        click(login, R.id.loginBu);
        // The intent login started is captured, and MainActivity is built by hand from it. Holding
        // the controller lets the test pause, stop and restart the activity around the house
        // switch.
        Intent intent = awaitStarted(login, MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        // Waiting for the first community's phone means the later change to 020-38002002 can only
        // come from the switch.
        waitFor("阳光花园's phone", () -> AppDataUtils.getString(main, "propertycenter").equals("0755-86001001"));

        // The city name opens the user's houses; the tenant's house in 翠湖苑 becomes the current one.
        click(main, R.id.reghtText);
        // Main is stopped while the house list is on top. The restart, start and resume calls
        // later bring it back the way the system would.
        controller.pause().stop();
        HouseMessgeActivity houses = awaitNext(main, HouseMessgeActivity.class);
        ListView list = houses.findViewById(R.id.listViewCompat);
        // Both the adapter count and the laid-out child count must be 2, so getChildAt(1) exists
        // before it is clicked.
        waitFor("2 houses", () -> list.getCount() == 2 && list.getChildCount() == 2);
        // Position 1, the second of the 2 houses, is the tenant's house in 翠湖苑.
        list.performItemClick(list.getChildAt(1), 1, 1);
        waitFor("house list closed", houses::isFinishing);

        controller.restart().start().resume();
        assertEquals("翠湖苑", text(main, R.id.headText));
        assertEquals("广州市", text(main, R.id.reghtText));
        // The new community's phone arrives after the resume, so it is waited for rather than
        // asserted.
        waitFor("翠湖苑's phone", () -> AppDataUtils.getString(main, "propertycenter").equals("020-38002002"));
    }

    @Test
    public void theDoorButtonOpensTheChosenDoorOfTheCommunity() {
        MainActivity main = login();
        click(main, R.id.openRoomLinear);
        // The chooser dialog appears only after the door list has loaded.
        waitFor("door list", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请选择", ((TextView) dialog.getWindow().findViewById(R.id.head_text)).getText().toString());
        ListView doors = dialog.getWindow().findViewById(R.id.dataList);
        // The dialog lists 2 doors. Item 1 picks the second, and its equipmentNo D100102 must be
        // the only opening recorded.
        assertEquals(2, doors.getAdapter().getCount());
        shadowOf(doors).performItemClick(1);
        awaitToast("操作成功");
        JsonArray opens = server.store.data.getAsJsonArray("doorOpenRecords");
        // Exactly one record in the store's doorOpenRecords shows the tap sent a single request.
        assertEquals(1, opens.size());
        assertEquals("D100102", opens.get(0).getAsJsonObject().get("equipmentNo").getAsString());
    }

    @Test
    public void aCommunityWithoutDoorsHasNothingToOpen() {
        // The tenant's house in 翠湖苑, which has a parking lot but no doors.
        makeCurrent("4005");
        MainActivity main = login();
        click(main, R.id.openRoomLinear);
        awaitToast("当前小区暂时未开门禁");
        // No chooser dialog is shown at all for a community without doors.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theIntercomTileOpensCloudIntercom() {
        MainActivity main = login();
        click(main, R.id.wisdomHomeLinear);
        awaitNext(main, CloudTalkActivity.class);
    }

    @Test
    public void aGuestHasNoCommunityPageAndNoDoor() {
        // A user without a bound house: the login stores no community and customerType 0.
        MainActivity main = login("13500135000", DEMO_PASSWORD);
        // The community tap is refused first and the door tap second, each with its own toast.
        click(main, R.id.shequLinear);
        awaitToast("请先绑定房产");
        click(main, R.id.openRoomLinear);
        awaitToast("游客暂无权限使用");
    }
}
