/*
 * Opens the arrears screen from the main screen's qianfeiLinear and checks it against the store's
 * arrearages data. With data, it checks the house header, area, date, total and two fee rows. With
 * the first arrearages entry removed before login, it checks the empty image and the hidden data
 * layout.
 */
package wisdom.com.domain.message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.message.activity.ArrearageActivity;
import wisdom.com.domain.message.base.ItemInfo;

public class ArrearageTest extends AppTestCase {

    /**
     * Returns as soon as the screen starts, before its data loads, so each test waits for the
     * state it needs.
     */
    private ArrearageActivity open() {
        Activity main = login();
        click(main, R.id.qianfeiLinear);
        return awaitNext(main, ArrearageActivity.class);
    }

    @Test
    public void showsTheHousesArrearsByFeeItem() {
        ArrearageActivity arrears = open();
        ListView list = arrears.findViewById(R.id.list);
        // Rows arrive after the request; the house has two fee items.
        waitFor("arrears", () -> list.getAdapter().getCount() == 2);
        assertEquals("阳光花园1栋-1单元-101", text(arrears, R.id.arrearage_home_text));
        assertEquals("建筑面积：89.50㎡", text(arrears, R.id.arrearage_mianji_text));
        assertEquals("截止日期：2026-06-30", text(arrears, R.id.arrearage_date_text));
        assertEquals("欠费总额：404.60元", text(arrears, R.id.arrearage_mone_text));
        assertEquals("物业管理费", ((ItemInfo) list.getAdapter().getItem(0)).feeItemName);
        // A null convertView makes the adapter build a fresh row, whose total text is read here.
        assertEquals("总计: 356.00", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.mone_text)).getText().toString());
        assertEquals(View.GONE, arrears.findViewById(R.id.nullImage).getVisibility());
    }

    @Test
    public void aHouseWithoutArrearsShowsTheEmptyImage() {
        // Removed before open, so the screen's first request already finds no arrears; the test
        // expects this entry to be the only one for the logged-in house.
        server.store.data.getAsJsonArray("arrearages").remove(0);
        ArrearageActivity arrears = open();
        waitFor("empty state", () -> arrears.findViewById(R.id.nullImage).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, arrears.findViewById(R.id.arrearage_data_layout).getVisibility());
    }
}
