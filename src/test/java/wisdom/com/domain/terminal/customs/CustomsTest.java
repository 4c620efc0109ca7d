/*
 * Tests the parking-gate screen: the logged-in user's cars, a lot chosen in a dialog, the stay's
 * details and fee, and payment through an installed WeChat package. openCustoms waits for both the
 * two car rows and the activity's parkList field, because tapping a plate opens the lot dialog
 * built from that list. pickLot then clicks the row whose title matches in the latest AlertDialog.
 * The payment test follows the order the server stores, returns WeChat's success with
 * WeChatPayResponse.deliver, and then marks the order paid in the store to see the fee fall to
 * zero.
 */
package wisdom.com.domain.terminal.customs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.pay.activity.MonthCardListActivity;
import wisdom.com.domain.pay.activity.PayLogActivity;
import wisdom.com.domain.terminal.WeChatApp;
import wisdom.com.domain.terminal.customs.activity.CarDetailsActivity;
import wisdom.com.domain.terminal.customs.activity.CarNettyActivity;
import wisdom.com.domain.terminal.customs.activity.CustomsActivity;
import wisdom.com.domain.util.DateUtil;
import wisdom.com.domain.wxapi.WeChatPayResponse;

public class CustomsTest extends AppTestCase {

    /** Opens the gate screen as the community page's gate entry does, once its cars are listed. */
    static CustomsActivity openCustoms() {
        MainActivity main = login();
        CustomsActivity customs = Robolectric.buildActivity(CustomsActivity.class, new Intent(main, CustomsActivity.class)).setup().get();
        RecyclerView cars = customs.findViewById(R.id.carRecylerView);
        // Expects exactly two car rows; any other count makes the wait fail.
        waitFor("cars", () -> cars.getChildCount() == 2);
        // The parking lots come in a reply of their own; a plate is tapped once they are there.
        waitFor("lots", () -> ReflectionHelpers.getField(customs, "parkList") != null);
        return customs;
    }

    /** Picks the lot in the park dialog that has just opened. */
    static void pickLot(String parkName) {
        // Reads the AlertDialog shown most recently, so this must be called straight after the tap
        // that opens the lot dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请选择停车场", ((TextView) dialog.getWindow().findViewById(R.id.head_text)).getText().toString());
        ListView lots = dialog.getWindow().findViewById(R.id.dataList);
        // The lot list fills asynchronously; two lots are expected.
        waitFor("lots", () -> lots.getAdapter().getCount() == 2);
        for (int i = 0; i < lots.getAdapter().getCount(); i++) {
            // Each row view is built from the adapter instead of read from the ListView's
            // children, so rows that are not laid out are still checked.
            TextView row = lots.getAdapter().getView(i, null, lots).findViewById(R.id.titleText);
            if (row.getText().toString().equals(parkName)) {
                shadowOf(lots).performItemClick(i);
                // Runs what the item click posted before the caller looks for the next screen.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row's title equals parkName.
        throw new AssertionError("no lot " + parkName);
    }

    /**
     * Finds the car in the store's parkingCars array by plate. A missing plate fails the test
     * instead of returning null.
     */
    private JsonObject car(String plateNo) {
        for (JsonElement car : server.store.data.getAsJsonArray("parkingCars")) {
            if (car.getAsJsonObject().get("plateNo").getAsString().equals(plateNo)) {
                return car.getAsJsonObject();
            }
        }
        throw new AssertionError(plateNo);
    }

    @Test
    public void paysACarsParkingFeeThroughWeChat() {
        CustomsActivity customs = openCustoms();
        RecyclerView cars = customs.findViewById(R.id.carRecylerView);
        assertEquals("粤B8K888", ((TextView) cars.getChildAt(0).findViewById(R.id.carIdText)).getText().toString());
        cars.getChildAt(0).performClick();
        pickLot("阳光花园停车场");

        CarDetailsActivity details = awaitNext(customs, CarDetailsActivity.class);
        assertEquals("粤B8K888", text(details, R.id.carIdtext));
        assertEquals("阳光花园停车场", text(details, R.id.carAddressText));
        // The store's enterTime is in seconds; it is multiplied by 1000 and formatted as
        // yyyy-MM-dd HH:mm:ss, as the screen shows it.
        assertEquals(DateUtil.getStringFromLong(car("粤B8K888").get("enterTime").getAsLong() * 1000, "yyyy-MM-dd HH:mm:ss"),
                text(details, R.id.carEnterTimeText));
        assertEquals("02小时15分钟", text(details, R.id.topTimeText));
        // 135 minutes: three started hours at 5 yuan.
        assertEquals("15.0", text(details, R.id.carFeeText));

        // WeChat is installed just before paying, so the pay click finds the package and starts
        // WeChat's screen.
        WeChatApp.install();
        click(details, R.id.carPayBu);
        // The intent to WeChat comes only after the order reply. peek leaves it queued, and
        // getNextStartedActivity then takes it.
        waitFor("WeChat", () -> shadowOf(details).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(details).getNextStartedActivity();
        assertTrue(WeChatApp.isFor(toWeChat));
        PayReq req = new PayReq();
        // Rebuilds the PayReq from the intent's extras to read the prepayId the app sent.
        req.fromBundle(toWeChat.getExtras());
        JsonObject order = lastOrder();
        // The stored order is type 6 for this plate and lot. Its amount is "15.00", with two
        // decimals where the screen shows "15.0", and its state is "0", not yet paid.
        assertEquals(6, order.get("feeItemType").getAsInt());
        assertEquals("临时停车费", order.get("feeItemName").getAsString());
        assertEquals("粤B8K888", order.get("vechileId").getAsString());
        assertEquals("P1001", order.get("parkId").getAsString());
        assertEquals("15.00", order.get("orderAmount").getAsString());
        assertEquals("0", order.get("state").getAsString());
        // The same prepayId ties the stored order to the request sent to WeChat, and deliver
        // answers for it.
        assertEquals(order.get("prepayId").getAsString(), req.prepayId);

        WeChatPayResponse.deliver(WeChatPayResponse.SUCCESS, req.prepayId);
        // After a successful payment the details screen finishes and CarNettyActivity asks the
        // driver to leave within 15 minutes.
        CarNettyActivity leave = awaitNext(details, CarNettyActivity.class);
        assertTrue(details.isFinishing());
        assertEquals("请在15分钟内离开！", text(leave, R.id.timeText));
        click(leave, R.id.exitBu);
        assertTrue(leave.isFinishing());

        // Once WeChat's payment notice has reached the backend, the stay is paid up.
        order.addProperty("state", "1");
        // The same car and lot are picked again to read the stay afresh; with the order's state
        // set to "1", the fee shown is 0.0.
        cars.getChildAt(0).performClick();
        pickLot("阳光花园停车场");
        assertEquals("0.0", text(awaitNext(customs, CarDetailsActivity.class), R.id.carFeeText));
    }

    @Test
    public void findsATypedPlateInTheChosenLot() {
        CustomsActivity customs = openCustoms();
        click(customs, R.id.seekImage);
        // An empty plate is refused before any lot dialog opens.
        awaitToast("请填写车牌号");

        type(customs, R.id.carIdEdit, "粤A00000");
        click(customs, R.id.seekImage);
        pickLot("阳光花园停车场");
        // A plate with no stay in the chosen lot gives this toast instead of a details screen.
        awaitToast("未查询到该车辆的在场记录");

        type(customs, R.id.carIdEdit, "粤B12345");
        click(customs, R.id.seekImage);
        // 粤B12345 is found in the other lot, 阳光花园地面停车场.
        pickLot("阳光花园地面停车场");
        CarDetailsActivity details = awaitNext(customs, CarDetailsActivity.class);
        // 20 minutes, within the lot's 30 free minutes.
        assertEquals("00小时20分钟", text(details, R.id.topTimeText));
        assertEquals("0.0", text(details, R.id.carFeeText));
    }

    @Test
    public void leadsToTheMonthCardsAndThePayRecords() {
        CustomsActivity customs = openCustoms();
        click(customs, R.id.monthCartLinear);
        // monthCartLinear opens MonthCardListActivity, which should list two cards.
        MonthCardListActivity cards = next(customs, MonthCardListActivity.class);
        ListView list = cards.findViewById(R.id.cardList);
        waitFor("month cards", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // rightText opens PayLogActivity, which should show at least one order row.
        click(customs, R.id.rightText);
        PayLogActivity log = next(customs, PayLogActivity.class);
        RecyclerView orders = log.findViewById(R.id.recyclerView);
        waitFor("pay records", () -> orders.getChildCount() > 0);
    }

    /**
     * Returns the entry appended last to the store's feeOrders, which is the order the pay click
     * just created. An empty array makes get(-1) throw.
     */
    private JsonObject lastOrder() {
        int size = server.store.data.getAsJsonArray("feeOrders").size();
        return server.store.data.getAsJsonArray("feeOrders").get(size - 1).getAsJsonObject();
    }
}
