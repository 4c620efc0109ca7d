/*
 * Tests PayActivity with a fixed three-period property order. startPay builds the same intent
 * PropertyPayActivity would, and each test presses pay. Because there is no WeChat client, the
 * order is created on the server and left waiting. WeChatPayResponse.deliver then plays WeChat's
 * answer for the order's prepayId, and the test checks the order and its fee details in
 * server.store. The order JsonObject is read before delivery and asserted on afterwards, so these
 * checks rely on the store updating that same object.
 */
package wisdom.com.domain.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.pay.activity.PayActivity;
import wisdom.com.domain.pay.activity.PayLogActivity;
import wisdom.com.domain.pay.base.FeeItem;
import wisdom.com.domain.pay.base.PayInfo;
import wisdom.com.domain.wxapi.WeChatPayResponse;

/**
 * PayActivity: creates the order for the fee type, asks for the WeChat prepay and hands it to the
 * WeChat SDK; WeChat's answer comes back through WXPayEntryActivity's app_pay broadcast.
 */
public class PayActivityTest extends PayTestCase {

    /** The order for the first three property periods of house 4001, as PropertyPayActivity sends it. */
    private PayActivity startPay(MainActivity main) {
        FeeItem item = new FeeItem();
        item.feeItemId = "9101";
        item.feeItemType = 1;
        item.FeeItemName = "物业管理费";
        ArrayList<PayInfo> periods = new ArrayList<>();
        for (String[] p : new String[][]{{"9301", "2026-07"}, {"9302", "2026-08"}, {"9303", "2026-09"}}) {
            PayInfo info = new PayInfo();
            info.feeDetailId = p[0];
            info.period = p[1];
            info.feeItemId = "9101";
            info.amount = "120.50";
            // Each period is 120.5, which matches the orderMoney of 361.5 (3 × 120.5) put on the
            // intent below.
            info.payAmount = 120.5;
            periods.add(info);
        }
        Intent intent = new Intent(main, PayActivity.class);
        intent.putExtra("orderMoney", 361.5);
        intent.putExtra("PayInfoList", periods);
        intent.putExtra("FeeItem", item);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    /**
     * Looks up a fee detail's state by id in the store's feeDetails array. An unknown id fails the
     * test with that id as the message instead of returning a default.
     */
    private int detailState(String feeDetailId) {
        for (JsonElement d : server.store.data.getAsJsonArray("feeDetails")) {
            if (d.getAsJsonObject().get("feeDetailId").getAsString().equals(feeDetailId)) {
                return d.getAsJsonObject().get("state").getAsInt();
            }
        }
        throw new AssertionError(feeDetailId);
    }

    @Test
    public void paysThePropertyOrderThroughWeChat() {
        PayActivity pay = startPay(login());
        assertEquals("¥ 361.5", text(pay, R.id.payMoneyText));
        int orders = server.store.data.getAsJsonArray("feeOrders").size();

        click(pay, R.id.payButton);
        // No WeChat client here: the SDK reports it missing and the order waits to be paid.
        awaitToast("请安装微信客户端");
        assertEquals(orders + 1, server.store.data.getAsJsonArray("feeOrders").size());
        JsonObject order = lastOrder();
        assertEquals("9101", order.get("feeItemId").getAsString());
        // The server keeps the amount with two decimals (361.5 becomes "361.50") and joins the
        // first and last periods with 至.
        assertEquals("361.50", order.get("orderAmount").getAsString());
        assertEquals("2026-07至2026-09", order.get("period").getAsString());
        assertEquals("0", order.get("state").getAsString());
        String prepayId = order.get("prepayId").getAsString();
        assertFalse(prepayId.isEmpty());

        WeChatPayResponse.deliver(WeChatPayResponse.SUCCESS, prepayId);
        awaitToast("支付完成");
        awaitNext(pay, PayLogActivity.class);
        assertTrue(pay.isFinishing());
        assertEquals("1", order.get("state").getAsString());
        assertEquals("000906", order.get("payMode").getAsString());
        // Paying marks every detail of the order: 9301 and 9303, the first and last of the three,
        // become 1. 9304 lies outside the order and stays 0.
        assertEquals(1, detailState("9301"));
        assertEquals(1, detailState("9303"));
        assertEquals(0, detailState("9304"));
    }

    @Test
    public void aCancelledWeChatPaymentLeavesTheOrderUnpaid() {
        PayActivity pay = startPay(login());
        click(pay, R.id.payButton);
        awaitToast("请安装微信客户端");
        JsonObject order = lastOrder();

        WeChatPayResponse.deliver(WeChatPayResponse.USER_CANCEL, order.get("prepayId").getAsString());
        waitFor("broadcast handled", () -> true);
        // A cancel shows no new toast: the last one is still the no-client message from before.
        assertEquals("请安装微信客户端", lastToast());
        assertEquals("0", order.get("state").getAsString());
        // A cancel also opens neither PayLogActivity nor any other screen.
        assertEquals(null, shadowOf(pay).peekNextStartedActivity());
        assertEquals(0, detailState("9301"));
    }

    @Test
    public void periodsAlreadyPaidAreRefused() {
        MainActivity main = login();
        PayActivity first = startPay(main);
        click(first, R.id.payButton);
        awaitToast("请安装微信客户端");
        WeChatPayResponse.deliver(WeChatPayResponse.SUCCESS, lastOrder().get("prepayId").getAsString());
        awaitNext(first, PayLogActivity.class);

        int orders = server.store.data.getAsJsonArray("feeOrders").size();
        // The second PayActivity carries the same three periods, which are now paid, so the server
        // refuses it and no order is added.
        PayActivity again = startPay(main);
        click(again, R.id.payButton);
        awaitToast("费用已缴纳或不存在，请刷新后重试");
        assertEquals(orders, server.store.data.getAsJsonArray("feeOrders").size());
    }
}
