/*
 * Tests the community page's notice tiles. openTile logs in, opens CommunityActivity, waits for
 * its six tiles, taps one and returns the screen it started. Each test checks the title, waits for
 * rows and taps one to reach its web page. The paging test first adds eleven old notices to the
 * store so the list has a second page. It then pulls up to load more and pulls down to refresh
 * back to the first ten.
 */
package wisdom.com.domain.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;

import wisdom.com.domain.R;
import wisdom.com.domain.main.HomeTestCase;
import wisdom.com.domain.main.activity.CommunityActivity;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.message.activity.AwareActivity;
import wisdom.com.domain.message.activity.NoticeActivity;
import wisdom.com.domain.message.activity.NoticeFencaiActivity;
import wisdom.com.domain.web.activity.ShareWebActivity;

public class NoticeTest extends HomeTestCase {

    /** The community page's tile at position, as the user taps it after logging in. */
    private <T extends android.app.Activity> T openTile(int position, Class<T> type) {
        MainActivity main = login();
        click(main, R.id.shequLinear);
        CommunityActivity community = awaitNext(main, CommunityActivity.class);
        // Six tiles must be laid out before tapping; positions 3, 4 and 5 lead to notices, owner
        // guides and community views.
        clickRow(awaitRows(community, R.id.recyclerView, 6), position);
        return awaitNext(community, type);
    }

    /** Drags a finger dy pixels over the list, as a pull down (dy > 0) or up. */
    private static void pull(SpringView springView, int dy) {
        long now = SystemClock.uptimeMillis();
        // Sends a MOVE to the end point between DOWN and UP, all through dispatchTouchEvent, then
        // idles so the refresh or load callback runs; with dy -300 the finger ends at y 0.
        springView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        springView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 300 + dy, 0));
        springView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noticesShowNewestFirstAndOpenTheirPage() {
        NoticeActivity notices = openTile(3, NoticeActivity.class);
        assertEquals("物业公告", text(notices, R.id.titleText));
        RecyclerView list = awaitRows(notices, R.id.recyclerView, 2);
        // Newest first, so the most recent notice is row 0.
        assertEquals("电梯年检安排", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
        clickRow(list, 1);
        awaitPage(notices, "https://h5.wisdom.example/notice/3101.html", "详情");
    }

    @Test
    public void pullingUpLoadsTheNextPageAndPullingDownStartsAgain() {
        // The first test lists 2 notices, so 11 more make 13: a full first page of 10 and 3 more
        // on the second.
        for (int i = 1; i <= 11; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("infoId", "39" + i);
            notice.addProperty("communityId", "1001");
            notice.addProperty("typeId", "10000004");
            notice.addProperty("title", "旧通知" + i);
            // Zero-padded days 01 to 11 keep the times well formed and older than the existing
            // notices, so these sort after them.
            notice.addProperty("publishTime", String.format("2023-01-%02d 09:00:00", i));
            notice.addProperty("content", "");
            notice.addProperty("ipaddress", "");
            notice.addProperty("thumbUrl", "");
            notice.addProperty("contentUrl", "");
            server.store.data.getAsJsonArray("notices").add(notice);
        }
        NoticeActivity notices = openTile(3, NoticeActivity.class);
        RecyclerView list = awaitRows(notices, R.id.recyclerView, 10);
        SpringView springView = notices.findViewById(R.id.springView);
        // Scrolling to the last row and idling puts the list at its end before the upward pull,
        // and back to row 0 before the downward one.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        pull(springView, -300);
        awaitRows(notices, R.id.recyclerView, 13);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        pull(springView, 300);
        awaitRows(notices, R.id.recyclerView, 10);
    }

    @Test
    public void communityViewsOpenInTheSharePage() {
        NoticeFencaiActivity views = openTile(5, NoticeFencaiActivity.class);
        assertEquals("小区风采", text(views, R.id.titleText));
        clickRow(awaitRows(views, R.id.recyclerView, 1), 0);
        // Community views are expected in ShareWebActivity, passed here as the page class to wait
        // for.
        awaitPage(views, ShareWebActivity.class, "https://h5.wisdom.example/notice/3103.html", "详情");
    }

    @Test
    public void ownerGuidesShowInTheirOrder() {
        AwareActivity guides = openTile(4, AwareActivity.class);
        assertEquals("业主须知", text(guides, R.id.titleText));
        RecyclerView list = awaitRows(guides, R.id.recyclerView, 2);
        clickRow(list, 0);
        awaitPage(guides, "https://h5.wisdom.example/guide/3702.html", "入住须知");
    }
}
