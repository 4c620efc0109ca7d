/*
 * Opens the community page through the home screen's shequLinear tile and checks what it fills
 * from the server. Announcements, headlines, ads and articles each open WebActivity with their URL
 * and the title 详情. The six tiles are tapped in order and matched against the screen each position
 * must open. The door and barrier-gate entries only start screens once the hardware list has
 * answered. makeCurrent switches to the 4005 house to check a community lacking a door terminal.
 * Each test reaches the page through openCommunity.
 */
package wisdom.com.domain.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Test;

import wisdom.com.domain.R;
import wisdom.com.domain.inspection.activity.InspectionLogActivity;
import wisdom.com.domain.main.activity.CommunityActivity;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.maintain.activity.MaintainActivity;
import wisdom.com.domain.message.activity.AwareActivity;
import wisdom.com.domain.message.activity.NoticeActivity;
import wisdom.com.domain.message.activity.NoticeFencaiActivity;
import wisdom.com.domain.pay.activity.MainPayActivity;
import wisdom.com.domain.terminal.customs.activity.CustomsActivity;
import wisdom.com.domain.terminal.door.activity.DoorActivity;

public class CommunityTest extends HomeTestCase {

    /**
     * Logs in, taps the community tile and waits for CommunityActivity, so every test starts from
     * the same freshly loaded page.
     */
    private CommunityActivity openCommunity() {
        MainActivity main = login();
        click(main, R.id.shequLinear);
        return awaitNext(main, CommunityActivity.class);
    }

    @Test
    public void communityPageShowsNoticesHeadlinesAdsAndArticles() {
        CommunityActivity community = openCommunity();
        assertEquals("深圳市", text(community, R.id.reghtText));
        // The community's announcements, newest first.
        clickBanner(community.findViewById(R.id.bannersPager), 2, 0);
        awaitPage(community, "https://h5.wisdom.example/notice/3102.html", "详情");

        MarqueeView marquee = community.findViewById(R.id.marqueeView);
        waitFor("headlines", () -> marquee.getChildCount() == 2);
        marquee.performClick();
        awaitPage(community, "https://h5.wisdom.example/news/3201.html", "详情");

        // The ad banner holds a single page, so clickBanner taps position 0 with no looping
        // offset.
        clickBanner(community.findViewById(R.id.adImage), 1, 0);
        assertEquals(View.VISIBLE, community.findViewById(R.id.adImage).getVisibility());
        awaitPage(community, "https://h5.wisdom.example/ad/3301.html", "详情");

        // Two articles, newest first; the one with an ad is followed by the ad's row.
        RecyclerView articles = awaitRows(community, R.id.homeViewList, 3);
        // Row 1 is the ad row that follows the first article, so it opens ad page 3303. Row 2 is
        // the second article, 3401.
        clickRow(articles, 1);
        awaitPage(community, "https://h5.wisdom.example/ad/3303.html", "详情");
        clickRow(articles, 2);
        awaitPage(community, "https://h5.wisdom.example/info/3401.html", "详情");
    }

    @Test
    public void tilesAndEntriesOpenTheirScreens() {
        CommunityActivity community = openCommunity();
        // There are six tiles. The title at position 4 pins the tile order the screens array
        // relies on, since index i must match tile i.
        RecyclerView tiles = awaitRows(community, R.id.recyclerView, 6);
        assertEquals("业主须知", ((TextView) tiles.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.titleText)).getText().toString());
        Class<? extends Activity>[] screens = new Class[]{MainPayActivity.class, MaintainActivity.class, InspectionLogActivity.class,
                NoticeActivity.class, AwareActivity.class, NoticeFencaiActivity.class};
        for (int i = 0; i < screens.length; i++) {
            clickRow(tiles, i);
            // Each tap must start its own screen before the next tile is tapped.
            awaitNext(community, screens[i]);
        }
        // 阳光花园 has a door terminal and a barrier gate; until queryHardwareList has answered, a
        // tap only shows the toast.
        waitFor("door terminals", () -> {
            // The tap is repeated inside the condition. A tap made before the hardware list
            // arrives starts nothing, so the loop ends on the first tap that starts an activity.
            click(community, R.id.mengjinRelative);
            return shadowOf(community).peekNextStartedActivity() != null;
        });
        // The start that ended the wait must be DoorActivity.
        awaitNext(community, DoorActivity.class);
        click(community, R.id.daozhaRelative);
        awaitNext(community, CustomsActivity.class);
    }

    @Test
    public void aCommunityWithoutDoorTerminalsSaysSo() {
        // 翠湖苑 has a barrier gate but no door terminal.
        makeCurrent("4005");
        CommunityActivity community = openCommunity();
        waitFor("barrier gates", () -> {
            // Here the barrier gate is retried instead, because the 4005 community has a gate but
            // no door terminal.
            click(community, R.id.daozhaRelative);
            return shadowOf(community).peekNextStartedActivity() != null;
        });
        awaitStarted(community, CustomsActivity.class);
        // The hardware list has answered by now, so the door tap is refused by toast rather than
        // ignored.
        click(community, R.id.mengjinRelative);
        awaitToast("当前小区暂时未开门禁");
    }
}
