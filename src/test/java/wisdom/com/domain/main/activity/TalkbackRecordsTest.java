/*
 * Walks the talkback records reached from cloud intercom. cloudTalk logs in and builds
 * CloudTalkActivity, and callRelative opens TalkbackAllListActivity with day, week and month tabs,
 * each a TalkbackListFragment. rows lays a list out and counts only rows holding an itemLocation
 * view, which leaves the load-more footer out. The test matches each tab's count to the seed,
 * follows the month list's paging to its end, edits the newest record on the server and refreshes
 * to see the change, then opens that record's details.
 */
package wisdom.com.domain.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.main.fragment.TalkbackListFragment;

public class TalkbackRecordsTest extends AppTestCase {

    /** The home screen's 云对讲 tile starts CloudTalkActivity with no extras. */
    static CloudTalkActivity cloudTalk() {
        // CloudTalkActivity is built straight from an intent naming only its class rather than
        // through MainActivity's tile. MonitorTest starts from this same helper.
        MainActivity main = login();
        return Robolectric.buildActivity(CloudTalkActivity.class, new Intent(main, CloudTalkActivity.class)).setup().get();
    }

    private static RecyclerView list(TalkbackAllListActivity records, int tab) {
        // The tab index doubles as the fragment manager's index. The instanceof check fails at
        // once if some other fragment sits at that index.
        Fragment fragment = records.getSupportFragmentManager().getFragments().get(tab);
        assertTrue(fragment instanceof TalkbackListFragment);
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    /** Rows of the list, laid out as the user sees them (the footer row not counted). */
    private static int rows(RecyclerView list) {
        // measure(0, 0) passes unspecified specs, and the 8000-pixel tall layout lets rows beyond
        // a normal screen be bound too.
        list.measure(0, 0);
        list.layout(0, 0, 480, 8000);
        // Idling after layout lets work posted by binding run before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only item rows contain itemLocation, so the footer is never counted.
            if (list.getChildAt(i).findViewById(R.id.itemLocation) != null) {
                rows++;
            }
        }
        return rows;
    }

    @Test
    public void talkbackRecordsByDayWeekMonthWithPagingRefreshAndDetails() {
        CloudTalkActivity cloudTalk = cloudTalk();
        assertEquals("云对讲", text(cloudTalk, R.id.titleText));
        click(cloudTalk, R.id.callRelative);
        TalkbackAllListActivity records = next(cloudTalk, TalkbackAllListActivity.class);
        assertEquals("对讲记录", text(records, R.id.titleText));
        TabLayout tabs = records.findViewById(R.id.tabLayout);
        assertEquals("近一天", tabs.getTabAt(0).getText().toString());
        assertEquals("近一月", tabs.getTabAt(2).getText().toString());

        // The seed has 2 calls in the last day, 5 in the last week and 12 in the last month.
        RecyclerView day = list(records, 0);
        waitFor("day records", () -> rows(day) == 2);
        RecyclerView week = list(records, 1);
        waitFor("week records", () -> rows(week) == 5);
        // The month's first page holds 10; the footer asks for the second page, then the end.
        RecyclerView month = list(records, 2);
        // 12 rows means both pages arrived: 10 from the first page and 2 from the second.
        waitFor("month records", () -> rows(month) == 12);
        waitFor("end of the records", () -> {
            // With 12 item rows the footer sits at adapter position 12, and its text must say
            // there is no more data.
            RecyclerView.ViewHolder footer = rows(month) == 12 ? month.findViewHolderForAdapterPosition(12) : null;
            return footer != null && "没有更多数据".equals(((TextView) footer.itemView).getText().toString());
        });

        // Pulling the list down reloads it from the first page.
        SwipeRefreshLayout refresh = records.getSupportFragmentManager().getFragments().get(2).getView()
                .findViewById(R.id.layout_swipe_refresh);
        // Renaming the newest record on the server makes the refresh visible, because position 0
        // can only show 2栋门口机 after reloading from the first page.
        server.store.findCommunity("1001").getAsJsonArray("intercomRecords").get(0).getAsJsonObject()
                .addProperty("srcDeviceName", "2栋门口机");
        ((ViewPager) records.findViewById(R.id.vp_page)).setCurrentItem(2);
        refresh.setRefreshing(true);
        fragmentRefresh(records, 2);
        // rows(month) >= 10 accepts the first page alone, since the refresh starts again from page
        // one.
        waitFor("refreshed records", () -> !refresh.isRefreshing() && rows(month) >= 10
                && "2栋门口机".equals(((TextView) month.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLocation)).getText().toString()));

        // A row opens its details.
        JsonObject newest = server.store.findCommunity("1001").getAsJsonArray("intercomRecords").get(0).getAsJsonObject();
        // newest is read after the edit, so its isUnlock and createTime are the values the details
        // screen must show.
        month.findViewHolderForAdapterPosition(0).itemView.performClick();
        TalkbackRecordDetailsActivity details = next(records, TalkbackRecordDetailsActivity.class);
        assertEquals("记录详情", text(details, R.id.titleText));
        assertEquals("呼入：2栋门口机", text(details, R.id.location));
        assertEquals("详情：接听", text(details, R.id.details));
        assertEquals("开锁：" + newest.get("isUnlock").getAsString(), text(details, R.id.isLock));
        // Only the first 10 characters of createTime must follow the label, so the rest of the
        // displayed time may be formatted differently.
        assertTrue(text(details, R.id.time).startsWith("时间：" + newest.get("createTime").getAsString().substring(0, 10)));
    }

    /** What SwipeRefreshLayout's listener does when the user pulls the list down. */
    private static void fragmentRefresh(TalkbackAllListActivity records, int tab) {
        ((TalkbackListFragment) records.getSupportFragmentManager().getFragments().get(tab)).addTOP();
    }
}
