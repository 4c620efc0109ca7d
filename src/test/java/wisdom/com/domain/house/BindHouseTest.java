/*
 * Drives the house-binding flows: picking a city, a community, then building, unit and room, then
 * proving ownership or family membership, with bound houses read back from the server's store.
 * Helpers start screens directly with the extras the previous screen would pass, so a test can
 * begin partway along. Row lookups poll, because each list fills only once its reply arrives.
 */
package wisdom.com.domain.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.city.activity.CityActivity;
import wisdom.com.domain.city.activity.CitySortActivity;
import wisdom.com.domain.city.base.Comm;
import wisdom.com.domain.house.activity.HouseMessgeActivity;
import wisdom.com.domain.house.activity.HousePersonnelActivity;
import wisdom.com.domain.house.activity.HouseSeletActivity;
import wisdom.com.domain.house.activity.VerifeHouseActivity;
import wisdom.com.domain.house.activity.VerifiOwnerActivity;
import wisdom.com.domain.house.activity.VerifiUserActivity;
import wisdom.com.domain.house.base.HouseEnum;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.util.AppDataUtils;

/** A tall screen, so that every city and community row is laid out. */
@Config(qualifiers = "h1000dp")
public class BindHouseTest extends AppTestCase {

    /** The text of the row's view with this id. */
    static String rowText(ListView list, int row, int id) {
        // getChildAt counts laid-out rows, not adapter positions; the tall screen keeps every row
        // laid out, so the two agree.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Waits for a row showing text in the view with this id, then taps it. */
    static void tap(ListView list, int id, String text) {
        // A one-element array lets the lambda hand back the index it found; if no row appears,
        // waitFor fails before it is used.
        int[] row = {-1};
        waitFor("row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (rowText(list, i, id).equals(text)) {
                    row[0] = i;
                    return true;
                }
            }
            return false;
        });
        // The row index serves as both position and id of the click.
        list.performItemClick(list.getChildAt(row[0]), row[0], row[0]);
    }

    /** The house picker for 阳光花园, started as the community list starts it. */
    static HouseSeletActivity pickerOfYangguang() {
        Comm comm = new Comm();
        // The community id travels both as its own extra and inside the Comm under Area.
        comm.communityId = "1001";
        comm.communityName = "阳光花园";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseSeletActivity.class);
        intent.putExtra("communityId", comm.communityId);
        intent.putExtra("Area", comm);
        return Robolectric.buildActivity(HouseSeletActivity.class, intent).setup().get();
    }

    /** The community list of 深圳市, started as the city list starts it. */
    static CitySortActivity communitiesOfShenzhen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CitySortActivity.class);
        intent.putExtra("cityName", "深圳市");
        intent.putExtra("cityCode", "440300");
        return Robolectric.buildActivity(CitySortActivity.class, intent).setup().get();
    }

    /** Walks the picker down to a room of 1栋 1单元. */
    static void pickRoom(HouseSeletActivity select, String room) {
        // Each tap replaces the list's rows with the next level, so the taps must come in this
        // order; tap waits for each level to load.
        ListView levels = select.findViewById(R.id.choose_house_list);
        tap(levels, R.id.house_name, "1栋");
        tap(levels, R.id.house_name, "1单元");
        tap(levels, R.id.house_name, room);
    }

    private JsonArray housesOf(String userId) {
        // The houses stored for this user id, as the server now holds them.
        return server.store.findUserById(userId).getAsJsonArray("houses");
    }

    @Test
    public void aFamilyMemberBindsAHouseFromTheEmptyList() {
        // 13500135000 is a seed user with no house, whose id the checks below read as 10004.
        MainActivity main = login("13500135000", DEMO_PASSWORD);
        click(main, R.id.homeMannageLinear);
        HouseMessgeActivity houses = awaitNext(main, HouseMessgeActivity.class);
        // The empty hint shows only after the house list reply comes back empty.
        waitFor("no houses", () -> houses.findViewById(R.id.netDateRelative).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, houses.findViewById(R.id.listRelative).getVisibility());

        click(houses, R.id.add_houses_button);
        CityActivity city = next(houses, CityActivity.class);
        ListView cities = city.findViewById(R.id.city_list);
        tap(cities, R.id.title, "深圳市");
        // In pinyin order with one letter header per group: 北京 广州 杭州 上海 深圳.
        assertEquals("S", rowText(cities, 3, R.id.catalog));
        // The next city under the same letter shares the header, so its catalog view is hidden.
        assertEquals(View.GONE, cities.getChildAt(4).findViewById(R.id.catalog).getVisibility());

        CitySortActivity sort = next(city, CitySortActivity.class);
        assertEquals("深圳市", text(sort, R.id.cityText));
        ListView communities = sort.findViewById(R.id.list);
        tap(communities, R.id.title, "阳光花园");
        // 碧海湾 is listed before 阳光花园, so the tapped community is not the first row.
        assertEquals("碧海湾", rowText(communities, 0, R.id.title));

        HouseSeletActivity select = next(sort, HouseSeletActivity.class);
        assertEquals("阳光花园", text(select, R.id.choose_home_text));
        pickRoom(select, "102");
        VerifiUserActivity verify = awaitNext(select, VerifiUserActivity.class);
        ViewGroup crumbs = (ViewGroup) ((ViewGroup) select.findViewById(R.id.choose_house_name_listview)).getChildAt(0);
        // Four breadcrumb entries after the building, unit and room picks.
        assertEquals(4, crumbs.getChildCount());
        assertEquals("当前房屋信息:1栋-1单元-102", text(verify, R.id.houseNameText));
        // The owner's mobile 13900139000 is shown only as its first seven digits, 1390013; the
        // user must type the last four, which is why 9000 is typed next.
        assertEquals("1390013", text(verify, R.id.phoneText));

        type(verify, R.id.verifiNameEdit, "李娜");
        type(verify, R.id.phoneEdit, "9000");
        click(verify, R.id.verifiButton);
        // Matching the owner opens a dialog for the member's own name and role.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameEdit)).setText("孙丽");
        dialog.findViewById(R.id.houseRadioBu).performClick();
        dialog.findViewById(R.id.verifiButton).performClick();

        waitFor("bound", verify::isFinishing);
        JsonObject house = housesOf("10004").get(0).getAsJsonObject();
        assertEquals("4002", house.get("houseId").getAsString());
        assertEquals("孙丽", house.get("customerName").getAsString());
        // houseRadioBu gives type 3; the owner check below stores 1 and lesseeRadioBu 2.
        assertEquals(3, house.get("customerType").getAsInt());
        // The house becomes current because this user had none before, and it is then saved
        // locally as houseId and housePath.
        assertTrue(house.get("defaultFlag").getAsBoolean());
        assertEquals("4002", AppDataUtils.getString(verify, "houseId"));
        assertEquals("1栋-1单元-102", AppDataUtils.getString(verify, "housePath"));
        // A bind closes the whole chain of picker screens, not just the check.
        assertTrue(city.isFinishing() && sort.isFinishing() && select.isFinishing());
    }

    @Test
    public void anOwnerBindsAnotherHouseAndGoesOnToItsMembers() {
        // The login stores the user's id, which the requests need even though the picker is then
        // started directly.
        login();
        HouseSeletActivity select = pickerOfYangguang();
        pickRoom(select, "202");
        VerifiOwnerActivity verify = awaitNext(select, VerifiOwnerActivity.class);
        // The room's registered owner is shown; it is the demo user's own name and mobile, so
        // nothing needs typing.
        assertEquals("张伟", text(verify, R.id.nameText));
        assertEquals("13800138000", text(verify, R.id.phoneText));

        click(verify, R.id.verifiButton);
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.verifiButton) != null);
        // Index 2: the demo user already had two houses, as the refusal test counts.
        JsonObject house = housesOf("10001").get(2).getAsJsonObject();
        assertEquals("4006", house.get("houseId").getAsString());
        assertEquals(1, house.get("customerType").getAsInt());
        // The user already had a current house, which stays current.
        assertFalse(house.get("defaultFlag").getAsBoolean());
        assertEquals("4001", AppDataUtils.getString(verify, "houseId"));

        ShadowDialog.getLatestDialog().findViewById(R.id.verifiButton).performClick();
        // next also asserts that the members screen is what was started.
        next(verify, HousePersonnelActivity.class);
        assertTrue(verify.isFinishing() && select.isFinishing());
    }

    @Test
    public void roomsWithoutOwnersOrAlreadyBoundAreRefused() {
        login();
        HouseSeletActivity select = pickerOfYangguang();
        // Room 201 has no owner in the seed, so the picker refuses before any check opens.
        pickRoom(select, "201");
        awaitToast("该房间尚未登记业主信息，无法认证！");

        // The demo user's own current house.
        ListView levels = select.findViewById(R.id.choose_house_list);
        // The room level is still showing after the refusal, so 101 can be tapped on it.
        tap(levels, R.id.house_name, "101");
        VerifiOwnerActivity verify = awaitNext(select, VerifiOwnerActivity.class);
        click(verify, R.id.verifiButton);
        awaitToast("您已绑定该房屋");
        // Still two: the refused bind added nothing.
        assertEquals(2, housesOf("10001").size());
    }

    /** Logs in a family member and opens the check against owner 李娜, who has the given mobile. */
    private static VerifiUserActivity familyCheck(String ownerMobile) {
        login("13500135000", DEMO_PASSWORD);
        HouseEnum owner = new HouseEnum();
        owner.customerName = "李娜";
        // Each test passes a different owner mobile, a wrong number or an empty one.
        owner.mobile = ownerMobile;
        owner.houseId = "4002";
        owner.communityId = "1001";
        ArrayList<HouseEnum> owners = new ArrayList<>();
        owners.add(owner);
        Comm comm = new Comm();
        comm.communityName = "阳光花园";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifiUserActivity.class);
        intent.putExtra("Area", comm);
        intent.putExtra("housePath", "1栋-1单元-102");
        intent.putExtra("houseId", "4002");
        intent.putExtra("HouseEnumArray", owners);
        return Robolectric.buildActivity(VerifiUserActivity.class, intent).setup().get();
    }

    @Test
    public void theHouseCheckBindsTheHouseItIsGiven() {
        login("13500135000", DEMO_PASSWORD);
        HouseEnum house = new HouseEnum();
        house.communityId = "1001";
        house.houseId = "4002";
        house.housePath = "1栋-1单元-102";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifeHouseActivity.class).putExtra("HouseEnum", house);
        VerifeHouseActivity verify = Robolectric.buildActivity(VerifeHouseActivity.class, intent).setup().get();
        type(verify, R.id.nameEdit, "孙丽");
        // The lessee choice is stored as type 2, checked below.
        click(verify, R.id.lesseeRadioBu);
        click(verify, R.id.verifiButton);
        waitFor("bound", verify::isFinishing);
        assertEquals("4002", housesOf("10004").get(0).getAsJsonObject().get("houseId").getAsString());
        assertEquals(2, housesOf("10004").get(0).getAsJsonObject().get("customerType").getAsInt());
    }

    @Test
    public void wrongOwnerDetailsFailTheFamilyCheck() {
        VerifiUserActivity verify = familyCheck("13900139000");
        type(verify, R.id.verifiNameEdit, "李娜");
        // The last four digits of 13900139000 are 9000, so 1234 fails.
        type(verify, R.id.phoneEdit, "1234");
        click(verify, R.id.verifiButton);
        // Asserted at once after the click, without waiting for a reply.
        assertEquals("认证失败，请核实信息！", lastToast());
        // Either no dialog opened, or the latest one is not the member dialog with its radio
        // group.
        assertTrue(ShadowDialog.getLatestDialog() == null
                || ShadowDialog.getLatestDialog().findViewById(R.id.radioGroup) == null);
    }

    @Test
    public void anOwnerWithoutAMobileFailsTheFamilyCheck() {
        VerifiUserActivity verify = familyCheck("");
        type(verify, R.id.verifiNameEdit, "李娜");
        // 9000 would match 13900139000, yet fails against an owner with no mobile.
        type(verify, R.id.phoneEdit, "9000");
        click(verify, R.id.verifiButton);
        assertEquals("认证失败，请核实信息！", lastToast());
    }

    @Test
    public void cityAndCommunityListsFilter() {
        login();
        // Started without extras, as the city list needs none.
        CityActivity city = Robolectric.buildActivity(CityActivity.class).setup().get();
        ListView cities = city.findViewById(R.id.city_list);
        // The seed has five cities.
        waitFor("cities", () -> cities.getChildCount() == 5);
        // 海 matches only 上海市 among the five.
        type(city, R.id.seek_edit, "海");
        ListView found = city.findViewById(R.id.seek_list);
        waitFor("search result", () -> found.getChildCount() == 1);
        assertEquals("上海市", rowText(found, 0, R.id.seek_text));
        assertEquals(View.VISIBLE, city.findViewById(R.id.seek_relative).getVisibility());
        // 海口 matches no city, so the no-match hint shows.
        type(city, R.id.seek_edit, "海口");
        waitFor("no match hint", () -> city.findViewById(R.id.seek_list_hili).getVisibility() == View.VISIBLE);

        CitySortActivity sort = communitiesOfShenzhen();
        ListView communities = sort.findViewById(R.id.list);
        // The seed has three communities in 深圳市.
        waitFor("communities", () -> communities.getChildCount() == 3);
        ListView areas = sort.findViewById(R.id.qyListView);
        // 全部, all areas, is the first area row, before the districts.
        assertEquals("全部", rowText(areas, 0, R.id.qyNameText));
        // Filtering to 福田区 leaves only 碧海湾.
        tap(areas, R.id.qyNameText, "福田区");
        waitFor("one community", () -> communities.getChildCount() == 1);
        assertEquals("碧海湾", rowText(communities, 0, R.id.title));
    }

    @Test
    public void aClosedCommunityNeitherOpensNorShowsInSearch() {
        login();
        // IS_OPEN 1 on community 1003, 碧海湾, closes it for this test only, since each test starts
        // the server afresh from its seed.
        server.store.findCommunity("1003").addProperty("IS_OPEN", 1);
        CitySortActivity sort = communitiesOfShenzhen();
        ListView communities = sort.findViewById(R.id.list);
        tap(communities, R.id.title, "碧海湾");
        // Tapping a closed community starts no screen.
        assertNull(shadowOf(sort).getNextStartedActivity());
        // Closed communities are left out of search too, so 碧海 finds nothing.
        type(sort, R.id.seek_edit, "碧海");
        waitFor("no match hint", () -> sort.findViewById(R.id.seek_list_hili).getVisibility() == View.VISIBLE);
    }
}
