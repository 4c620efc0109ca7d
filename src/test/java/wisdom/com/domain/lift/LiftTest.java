/*
 * Tests the life-order screen opened from the main screen's drawer entry, reading `lifeOrders`
 * from the fake store. `awaitGoods` waits until the laid-out recycler rows show exactly the given
 * goods in order. `ordersInStatus` counts store orders by their string `orderStatus`, so a tab's
 * rows can be matched against the store. The test walks the default, receive and fulfilled tabs
 * and checks each row's action button.
 */
package wisdom.com.domain.lift;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.Test;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.lift.activity.LiftActivity;
import wisdom.com.domain.main.activity.MainActivity;

public class LiftTest extends AppTestCase {

    /** Waits until the order list shows these goods, in order. */
    private static void awaitGoods(LiftActivity lift, String... goods) {
        RecyclerView list = lift.findViewById(R.id.recyclerView);
        waitFor(String.join(", ", goods), () -> {
            // An exact child count keeps leftover rows from the previous tab from passing as a
            // match before the list is rebound.
            if (list.getChildCount() != goods.length) {
                return false;
            }
            for (int i = 0; i < goods.length; i++) {
                if (!cell(list, i, R.id.orderGoods).equals(goods[i])) {
                    return false;
                }
            }
            return true;
        });
    }

    private static String cell(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Compares `orderStatus` as a string, so the status must be passed as text such as "1", not a
     * number.
     */
    private static long ordersInStatus(JsonElement orders, String status) {
        long n = 0;
        for (JsonElement order : orders.getAsJsonArray()) {
            if (order.getAsJsonObject().get("orderStatus").getAsString().equals(status)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void drawerOpensLifeOrdersAndTheTabsShowEachStatus() {
        MainActivity main = login();
        click(main, R.id.shenhuoFromLinear);
        LiftActivity lift = awaitNext(main, LiftActivity.class);
        assertEquals("生活订单", text(lift, R.id.titleText));
        RecyclerView list = lift.findViewById(R.id.recyclerView);
        JsonElement orders = server.store.data.get("lifeOrders");

        awaitGoods(lift, "有机蔬菜礼盒", "纯牛奶 250ml×24");
        // The two goods in the default tab match the two orders with status "1" in the store.
        assertEquals(2, ordersInStatus(orders, "1"));
        assertEquals("129.00元", cell(list, 1, R.id.orderMoney));
        assertEquals("2件", cell(list, 1, R.id.sumText));
        // Rows in the default tab carry no action button.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.commitBu).getVisibility());

        click(lift, R.id.receiveRelative);
        awaitGoods(lift, "五常大米 10kg");
        // The receive tab shows its own indicator and hides the other, and its rows carry the
        // receipt confirmation button.
        assertEquals(View.VISIBLE, lift.findViewById(R.id.receiveLind).getVisibility());
        assertEquals(View.GONE, lift.findViewById(R.id.sendLind).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.commitBu).getVisibility());
        assertEquals("确定收货", cell(list, 0, R.id.commitBu));

        click(lift, R.id.fulfillRelative);
        awaitGoods(lift, "洗衣液 3kg");
        // In the fulfilled tab the button only shows the completed label, and the store holds one
        // order with status "3".
        assertEquals("已完成", cell(list, 0, R.id.commitBu));
        assertEquals(1, ordersInStatus(orders, "3"));
    }
}
