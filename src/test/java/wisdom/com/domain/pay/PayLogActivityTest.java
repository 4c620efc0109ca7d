/*
 * Opens 缴费记录 with the store's sample orders, drives its RecyclerView, filter radios and SpringView
 * pull gestures, and checks the list as text. rows renders every adapter position through a fresh
 * view holder, so positions off screen are read too; orders drops the month headers from that
 * list. Several tests edit the store's orders before or during the test (createTime, state, extra
 * copies) to shape what the server returns. pull and waitFor block until the matching reply has
 * been applied.
 */
package wisdom.com.domain.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import wisdom.com.domain.R;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.pay.activity.OrderdetailsAcitivty;
import wisdom.com.domain.pay.activity.PayLogActivity;
import wisdom.com.domain.view.wheelview.view.WheelView;
import wisdom.com.domain.wxapi.WeChatPayResponse;

/**
 * 缴费记录 from the drawer: the user's orders by month, filters, refresh and load-more, cancel,
 * delete, pay again and the order's details.
 */
public class PayLogActivityTest extends PayTestCase {

    /** Logs in and opens 缴费记录 from the drawer. */
    private static PayLogActivity openPayLog() {
        MainActivity main = login();
        click(main, R.id.payLogLinear);
        PayLogActivity log = awaitNext(main, PayLogActivity.class);
        // The list fills asynchronously. Waiting for an adapter and at least one child means the
        // first page has been laid out before the test reads it.
        waitFor("records", () -> list(log).getAdapter() != null && list(log).getChildCount() > 0);
        return log;
    }

    /** Every item of the list as bound: "# month" for a month, "state amount" for an order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> rows(PayLogActivity log) {
        RecyclerView list = log.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creating and binding a holder for each position reads all items, not only those the
            // RecyclerView has laid out on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View item = holder.itemView;
            // An item counts as a month header when its dateText is visible; otherwise its type
            // and amount texts form the row.
            if (item.findViewById(R.id.dateText).getVisibility() == View.VISIBLE) {
                rows.add("# " + ((TextView) item.findViewById(R.id.dateText)).getText());
            } else {
                rows.add(((TextView) item.findViewById(R.id.typeText)).getText() + " "
                        + ((TextView) item.findViewById(R.id.moneyText)).getText());
            }
        }
        return rows;
    }

    /** The orders only, without the month headers. */
    private static List<String> orders(PayLogActivity log) {
        List<String> orders = new ArrayList<>();
        for (String row : rows(log)) {
            if (!row.startsWith("# ")) {
                orders.add(row);
            }
        }
        return orders;
    }

    private static RecyclerView list(PayLogActivity log) {
        return log.findViewById(R.id.recyclerView);
    }

    /**
     * Scrolls the list to its end (dy < 0) or start, then drags a finger dy pixels over it, as the
     * SpringView sees it; returns once the request this starts has been answered.
     */
    private static void pull(PayLogActivity log, float dy) {
        RecyclerView list = list(log);
        // A negative dy is used for load-more and a positive one for refresh, so the list is first
        // moved to the matching edge.
        list.scrollToPosition(dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        // Idling the main looper applies the scroll before the touch events arrive.
        shadowOf(Looper.getMainLooper()).idle();
        SpringView spring = log.findViewById(R.id.springView);
        long t = SystemClock.uptimeMillis();
        float y = spring.getHeight() / 2f;
        // Down, move and up share one x and are 50 ms apart, with y moving by dy from mid-height.
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y + dy, 0));
        // A dialog showing right after the gesture is taken as the request in flight, and its
        // closing as the reply.
        assertTrue("no request", ShadowDialog.getLatestDialog().isShowing());
        waitFor("reply", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Formats a time in GMT+8 in the yyyy-MM-dd HH:mm:ss form the stored createTime values use.
     * Dates set relative to now therefore land where the filters expect, whatever the machine's
     * time zone.
     */
    private static String gmt8(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date(millis));
    }

    @Test
    public void drawerEntryShowsTheOrdersByMonth() {
        PayLogActivity log = openPayLog();
        assertEquals("缴费记录", text(log, R.id.titleText));
        // Months come newest first with their orders below them. Each order shows its state text
        // and a negative amount.
        assertEquals(Arrays.asList("# 2026-11", "待支付 -35.00元", "订单关闭 -86.40元", "# 2026-10", "缴费成功 -120.50元"), rows(log));
        View pending = row(list(log), R.id.moneyText, "-35.00元");
        assertEquals("去支付", ((TextView) pending.findViewById(R.id.payBu)).getText().toString());
        View closed = row(list(log), R.id.moneyText, "-86.40元");
        assertEquals("删除订单", ((TextView) closed.findViewById(R.id.payBu)).getText().toString());
    }

    @Test
    public void filtersByStateAndByTime() {
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        // The three orders are re-dated relative to now (5, 40 and 100 days back), so the time
        // filters give the same split on any run date.
        order("P202611200003").addProperty("createTime", gmt8(now - 5 * day));
        order("P202611030002").addProperty("createTime", gmt8(now - 40 * day));
        order("P202610150001").addProperty("createTime", gmt8(now - 100 * day));
        PayLogActivity log = openPayLog();
        assertEquals(3, orders(log).size());

        click(log, R.id.radio1);
        // radio1 narrows the list to the one paid order.
        waitFor("paid only", () -> orders(log).equals(Arrays.asList("缴费成功 -120.50元")));

        click(log, R.id.rdoBtn2);
        // rdoBtn2 swaps the state filter row for the time filter row, which is seen here through
        // radio1 and radio2.
        assertEquals(View.GONE, log.findViewById(R.id.radio1).getVisibility());
        assertEquals(View.VISIBLE, log.findViewById(R.id.radio2).getVisibility());
        click(log, R.id.radio2);
        waitFor("last month", () -> orders(log).equals(Arrays.asList("待支付 -35.00元")));
        click(log, R.id.radio3);
        // radio3 keeps the orders that are 5 and 40 days old; the 100-day one only returns with
        // allRadio.
        waitFor("last three months", () -> orders(log).size() == 2);
        click(log, R.id.allRadio);
        waitFor("all", () -> orders(log).size() == 3);
    }

    @Test
    public void loadMoreAddsTheNextPageAndRefreshStartsAgain() {
        // Twelve copies of the paid order, dated 2026-09-01 to 2026-09-12, bring the total to 15,
        // so the list needs a second page.
        for (int i = 1; i <= 12; i++) {
            JsonObject copy = order("P202610150001").deepCopy();
            copy.addProperty("orderId", "96" + i);
            copy.addProperty("orderNo", "P2026090" + i);
            copy.addProperty("createTime", String.format("2026-09-%02d 08:00:00", i));
            server.store.data.getAsJsonArray("feeOrders").add(copy);
        }
        PayLogActivity log = openPayLog();
        assertEquals(10, orders(log).size());

        pull(log, -300);
        // The second page brings the remaining 5 orders. The orders now span 2026-11, 2026-10 and
        // 2026-09, which gives the row count checked next.
        assertEquals(15, orders(log).size());
        // One header per month, each order once.
        assertEquals(18, rows(log).size());
        // Past the last page the rows stay.
        pull(log, -300);
        assertEquals(15, orders(log).size());
        // A further load-more past the end adds nothing and leaves the query_fee_order_tips view
        // hidden.
        assertEquals(View.GONE, log.findViewById(R.id.query_fee_order_tips).getVisibility());

        // Changing the order's state in the store between requests shows that refresh re-reads the
        // server: the list drops back to its first 10 orders, and the top row now reads as paid.
        order("P202611200003").addProperty("state", "1");
        pull(log, 300);
        assertEquals(10, orders(log).size());
        assertEquals("缴费成功 -35.00元", orders(log).get(0));
    }

    @Test
    public void cancelsAPendingOrderWithTheChosenReason() {
        PayLogActivity log = openPayLog();
        clickRow(list(log), R.id.moneyText, "-35.00元", R.id.commitBu);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        WheelView reasons = dialog.getWindow().findViewById(R.id.verify_date_wheel);
        // Index 1 of the reason wheel is stored as the remark 其他原因, which is asserted below.
        reasons.setCurrentItem(1);
        dialog.getWindow().findViewById(R.id.success_text).performClick();

        waitFor("cancelled", () -> orders(log).contains("订单关闭 -35.00元"));
        JsonObject order = order("P202611200003");
        // Cancelling sets the stored state to "8", which the list shows as 订单关闭.
        assertEquals("8", order.get("state").getAsString());
        assertEquals("其他原因", order.get("remark").getAsString());
    }

    @Test
    public void deletesAClosedOrder() {
        PayLogActivity log = openPayLog();
        // On a closed order, payBu is the 删除订单 button, so tapping it removes the order from the
        // store.
        clickRow(list(log), R.id.moneyText, "-86.40元", R.id.payBu);
        waitFor("deleted", () -> orders(log).size() == 2);
        assertNull(order("P202611030002"));
    }

    @Test
    public void paysAPendingOrderAgain() {
        PayLogActivity log = openPayLog();
        // On a pending order, the same payBu is 去支付 and opens a pay dialog instead.
        clickRow(list(log), R.id.moneyText, "-35.00元", R.id.payBu);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the amount as a double with one decimal (35.0元), unlike the list's
        // -35.00元.
        assertEquals("35.0元", ((TextView) dialog.getWindow().findViewById(R.id.money_text)).getText().toString());
        dialog.getWindow().findViewById(R.id.main_pay_button).performClick();
        awaitToast("请安装微信客户端");
        JsonObject order = order("P202611200003");
        assertEquals("0", order.get("state").getAsString());

        // Delivering success for the order's prepayId brings the list row to 缴费成功 without the test
        // reopening the screen.
        WeChatPayResponse.deliver(WeChatPayResponse.SUCCESS, order.get("prepayId").getAsString());
        waitFor("paid", () -> orders(log).contains("缴费成功 -35.00元"));
        assertEquals("1", order.get("state").getAsString());
    }

    @Test
    public void comingBackLeavesOneReceiverForThePaymentResult() {
        PayLogActivity log = openPayLog();
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(log);
        // After onRestart, exactly one receiver listens for the app_pay action, so a payment
        // result reaches the screen once.
        assertEquals(1, shadowOf(log.getApplication()).getReceiversForIntent(new Intent("wisdom.com.domain.app_pay")).size());
    }

    @Test
    public void aRowOpensTheOrderDetails() {
        PayLogActivity log = openPayLog();
        clickRow(list(log), R.id.moneyText, "-86.40元", 0);
        OrderdetailsAcitivty details = awaitNext(log, OrderdetailsAcitivty.class);
        // The details load asynchronously, so the test waits until the state text reads 订单关闭
        // before checking the other fields.
        waitFor("details", () -> text(details, R.id.payTypeText).equals("订单关闭"));
        assertEquals("账单详情", text(details, R.id.titleText));
        assertEquals("-86.40", text(details, R.id.moneyText));
        assertEquals("其他原因", text(details, R.id.hineText));
        assertEquals("水电费", text(details, R.id.payTypeContextText));
        assertEquals("1栋1单元101", text(details, R.id.houseText));
        assertEquals("P202611030002", text(details, R.id.orderNoText));
    }
}
