/*
 * Walks from 物业缴费 into each fee screen and on to PayActivity, checking how each screen builds its
 * amount and periods and what order the server then records. openFee opens a screen by tapping its
 * name in the fee grid. periods reads the PayInfo list handed on in the intent. confirm presses
 * pay and returns the stored order once the no-WeChat toast shows. The assertions tie feeItemType
 * to the screen: 1 property, 2 month card, 3 temporary, 4 card top-up, 5 meter.
 */
package wisdom.com.domain.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.pay.activity.FeePayActivity;
import wisdom.com.domain.pay.activity.MainPayActivity;
import wisdom.com.domain.pay.activity.MonthCardListActivity;
import wisdom.com.domain.pay.activity.ParkPayActivity;
import wisdom.com.domain.pay.activity.PayActivity;
import wisdom.com.domain.pay.activity.PayLogActivity;
import wisdom.com.domain.pay.activity.PropertyPayActivity;
import wisdom.com.domain.pay.activity.TemporaryPayActivity;
import wisdom.com.domain.pay.activity.WaterPayActivity;
import wisdom.com.domain.pay.base.FeeItem;
import wisdom.com.domain.pay.base.PayInfo;
import wisdom.com.domain.util.DateUtil;
import wisdom.com.domain.wxapi.WeChatPayResponse;

/**
 * 物业缴费 and the screen of each fee type, each handing its amount to PayActivity, which creates
 * the order of that type on the server.
 */
public class PayScreensTest extends PayTestCase {

    /** From 物业缴费, taps the fee item name and returns the screen it opens. */
    private static <T extends android.app.Activity> T openFee(String name, Class<T> type) {
        MainPayActivity mainPay = openMainPay();
        // The grid is searched by the payNameText of its rows, so a fee type is chosen by its
        // displayed name.
        clickRow(mainPay.findViewById(R.id.finalPayGridView), R.id.payNameText, name, 0);
        return awaitNext(mainPay, type);
    }

    /** Confirms on PayActivity; the order is created and waits for WeChat, which is missing here. */
    private JsonObject confirm(PayActivity pay) {
        click(pay, R.id.payButton);
        // The toast comes after the server has created the order, so lastOrder then returns the
        // order just made.
        awaitToast("请安装微信客户端");
        return lastOrder();
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<PayInfo> periods(Intent intent) {
        // The extra is a serialized ArrayList, hence the unchecked cast.
        return (ArrayList<PayInfo>) intent.getSerializableExtra("PayInfoList");
    }

    @Test
    public void mainPayListsTheCommunityFeeItemsAndOpensEachType() {
        MainPayActivity mainPay = openMainPay();
        assertEquals("物业缴费", text(mainPay, R.id.titleText));
        RecyclerView list = mainPay.findViewById(R.id.finalPayGridView);
        // Exactly five fee items come back for the community, one for each fee screen.
        assertEquals(5, list.getAdapter().getItemCount());
        String[] names = {"物业管理费", "月卡停车费", "临时费用", "水电卡充值", "水电费"};
        Class<?>[] screens = {PropertyPayActivity.class, MonthCardListActivity.class, TemporaryPayActivity.class,
                WaterPayActivity.class, FeePayActivity.class};
        for (int i = 0; i < names.length; i++) {
            clickRow(list, R.id.payNameText, names[i], 0);
            // getNextStartedActivity consumes the intent, so each pass of the loop reads the
            // screen started by its own tap.
            Intent intent = shadowOf(mainPay).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(names[i], ((FeeItem) intent.getSerializableExtra("FeeItem")).FeeItemName);
        }
        click(mainPay, R.id.rightText);
        assertEquals(PayLogActivity.class.getName(), shadowOf(mainPay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void propertyFeeStepsMonthsByTheCycleWithinTheUnpaidPeriods() {
        PropertyPayActivity property = openFee("物业管理费", PropertyPayActivity.class);
        // The screen loads the unpaid periods first; the month count reading 3个月 shows that they
        // have arrived.
        waitFor("periods", () -> text(property, R.id.property_payment_month_textview).equals("3个月"));
        assertEquals("物业管理费", text(property, R.id.titleText));
        assertEquals("阳光花园", text(property, R.id.commNmaeText));
        assertEquals("2026-07 至 2026-09", text(property, R.id.property_date_tiem_text));
        assertEquals("￥ 361.5", text(property, R.id.property_money_text));

        click(property, R.id.property_payment_month_add_imageview);
        // One tap on add moves by a whole cycle of 3 months: 6 × 120.5 = 723.0.
        assertEquals("6个月", text(property, R.id.property_payment_month_textview));
        assertEquals("2026-07 至 2026-12", text(property, R.id.property_date_tiem_text));
        assertEquals("￥ 723.0", text(property, R.id.affem_money_text));
        click(property, R.id.property_payment_month_add_imageview);
        // Another cycle would go past the unpaid periods, so the tap is refused with a toast and
        // the count stays at 6.
        assertEquals("已超出最大缴费区间，如有疑问请联系小区物业！", lastToast());
        assertEquals("6个月", text(property, R.id.property_payment_month_textview));
        click(property, R.id.property_payment_month_minus_imageview);
        click(property, R.id.property_payment_month_minus_imageview);
        // Two minus taps end at 3 months, so the count does not go below one cycle.
        assertEquals("3个月", text(property, R.id.property_payment_month_textview));

        click(property, R.id.pay_button);
        PayActivity pay = awaitNext(property, PayActivity.class);
        assertEquals(3, periods(pay.getIntent()).size());
        JsonObject order = confirm(pay);
        assertEquals(1, order.get("feeItemType").getAsInt());
        // Three periods at 120.5 give 361.5, which the order stores with two decimals.
        assertEquals("361.50", order.get("orderAmount").getAsString());
    }

    @Test
    public void meterFeeSumsAllUnpaidPeriods() {
        FeePayActivity fee = openFee("水电费", FeePayActivity.class);
        // The two unpaid meter periods sum to ￥178.5, and the date label gives the last of them.
        waitFor("periods", () -> text(fee, R.id.moneyText).equals("￥178.5"));
        assertEquals("(截止至 2026-11)", text(fee, R.id.dateText));

        click(fee, R.id.pay_button);
        PayActivity pay = awaitNext(fee, PayActivity.class);
        assertEquals(2, periods(pay.getIntent()).size());
        JsonObject order = confirm(pay);
        assertEquals(5, order.get("feeItemType").getAsInt());
        // The meter order covers both periods, from first to last.
        assertEquals("2026-10至2026-11", order.get("period").getAsString());
    }

    @Test
    public void temporaryFeesPayOnlyTheCheckedRows() {
        TemporaryPayActivity temporary = openFee("临时费用", TemporaryPayActivity.class);
        ListView list = temporary.findViewById(R.id.temporaryListView);
        waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        TextView name = list.getAdapter().getView(2, null, list).findViewById(R.id.payNameText);
        assertEquals("车位地锁维修费", name.getText().toString());

        // Each tap toggles a row's check. Rows 0 and 2 give 115.0, and unchecking row 0 leaves
        // 80.0, so only row 2 (detail 9313) goes on to PayActivity.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 2, 2);
        assertEquals("￥115.0", text(temporary, R.id.affem_money_text));
        list.performItemClick(null, 0, 0);
        assertEquals("￥80.0", text(temporary, R.id.affem_money_text));

        click(temporary, R.id.pay_button);
        PayActivity pay = awaitNext(temporary, PayActivity.class);
        assertEquals("9313", periods(pay.getIntent()).get(0).feeDetailId);
        JsonObject order = confirm(pay);
        assertEquals(3, order.get("feeItemType").getAsInt());
        assertEquals("80.00", order.get("orderAmount").getAsString());
    }

    @Test
    public void cardTopUpMustBeBetween10And200() {
        WaterPayActivity water = openFee("水电卡充值", WaterPayActivity.class);
        type(water, R.id.water_payment_amount_editview, "250");
        click(water, R.id.pay_button);
        // An amount above the 200 limit brings up a dialog, and the screen stays where it is.
        assertEquals("抱歉已经超过单笔缴费额度上限（200.00元）\n请重新填写缴费金额，谢谢！",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        type(water, R.id.water_payment_amount_editview, "9.5");
        click(water, R.id.pay_button);
        assertEquals("缴费金额必须大于10元!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        // Neither rejected amount, 250 nor 9.5, started PayActivity.
        assertNull(shadowOf(water).peekNextStartedActivity());

        type(water, R.id.water_payment_amount_editview, "50");
        // The total follows the typed amount as a double, so 50 shows as ￥50.0, and the order
        // stores it as 50.00.
        assertEquals("￥50.0", text(water, R.id.affem_money_text));
        click(water, R.id.pay_button);
        JsonObject order = confirm(awaitNext(water, PayActivity.class));
        assertEquals(4, order.get("feeItemType").getAsInt());
        assertEquals("50.00", order.get("orderAmount").getAsString());
    }

    @Test
    public void monthCardRenewsFromItsEndDateOrFromToday() {
        MonthCardListActivity cards = openFee("月卡停车费", MonthCardListActivity.class);
        ListView list = cards.findViewById(R.id.cardList);
        waitFor("cards", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        TextView date = list.getAdapter().getView(0, null, list).findViewById(R.id.dateText);
        assertEquals("有效期2026-01-01至2027-06-30", date.getText().toString());

        // Still valid until 2027-06-30: the renewal starts the day after.
        list.performItemClick(null, 0, 0);
        ParkPayActivity active = awaitNext(cards, ParkPayActivity.class);
        // By default the renewal runs a year, from 2027-07-01 to 2028-07-01, for ￥3600.0.
        assertEquals("2027-07-01至2028-07-01", text(active, R.id.park_date_tiem_text));
        assertEquals("￥ 3600.0", text(active, R.id.park_money_text));

        // Expired: the renewal starts today.
        list.performItemClick(null, 1, 1);
        ParkPayActivity expired = awaitNext(cards, ParkPayActivity.class);
        assertEquals("粤B6789X", text(expired, R.id.park_home_text));
        assertEquals("地面车位月卡", text(expired, R.id.parkText));
        click(expired, R.id.park_payment_month_minus_imageview);
        // One minus tap shortens the span. The expected start and end are built from today with
        // DateUtil, so the check holds on any run date.
        String today = DateUtil.getStringFromLong(System.currentTimeMillis(), "yyyy-MM-dd");
        String end = DateUtil.getSysDate("yyyy-MM-dd", today, 0, 11, 0);
        assertEquals(today + "至" + end, text(expired, R.id.park_date_tiem_text));
        assertEquals("￥ 1650.0", text(expired, R.id.affem_money_text));

        click(expired, R.id.pay_button);
        PayActivity pay = awaitNext(expired, PayActivity.class);
        // The plate number travels to PayActivity as the vechileId extra.
        assertEquals("粤B6789X", pay.getIntent().getStringExtra("vechileId"));
        JsonObject order = confirm(pay);
        assertEquals(2, order.get("feeItemType").getAsInt());
        WeChatPayResponse.deliver(WeChatPayResponse.SUCCESS, order.get("prepayId").getAsString());
        awaitNext(pay, PayLogActivity.class);
        // Payment extends the second month card: its endDate becomes the end shown on the screen,
        // at midnight.
        JsonObject card = server.store.data.getAsJsonArray("monthCards").get(1).getAsJsonObject();
        assertEquals(end + " 00:00:00", card.get("endDate").getAsString());
    }
}
