/*
 * Checks the repair details screen for two stored repairs. 9001 is still pending and is opened by
 * tapping the first list row; 9004 is finished and is started directly with its infoId in the data
 * extra. The first test reads the fields and the photo pager and sends a reminder, checking both
 * the server's reminders array and a local MaintainDBhelper record. It then expects the title's
 * right button to start a call intent. The second test checks that a finished repair hides photos
 * and refuses a reminder without sending one.
 */
package wisdom.com.domain.maintain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.activity.MainTainDetailsActivity;
import wisdom.com.domain.maintain.activity.MaintainActivity;
import wisdom.com.domain.maintain.db.MaintainDBhelper;

public class MainTainDetailsTest extends MaintainTestCase {

    @Test
    public void showsARepairRemindsThePropertyAndCallsIt() {
        MaintainActivity list = openRepairs();
        row(list, 0).performClick();
        MainTainDetailsActivity details = awaitNext(list, MainTainDetailsActivity.class);
        waitFor("details", () -> text(details, R.id.zhuangtaiText).equals("待受理"));
        assertEquals("户内", text(details, R.id.quyuText));
        assertEquals("水电", text(details, R.id.feileiText));
        assertEquals("13800138000", text(details, R.id.lianxirenText));
        assertEquals("2026-03-11 10:00", text(details, R.id.timeText));
        ViewPager2 photos = details.findViewById(R.id.imagePager);
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(1, photos.getAdapter().getItemCount());

        click(details, R.id.cuidanBu);
        // The reminder result appears in a dialog only after the server answers, so the wait polls
        // until its message view exists.
        waitFor("reminder sent", () -> ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        assertEquals("成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        assertEquals(1, repair("9001").getAsJsonArray("reminders").size());
        // A non-null query result for 9001 shows the reminder also left a local record, besides
        // the server's one.
        assertNotNull(new MaintainDBhelper().query(details, "9001"));

        // Drains whatever was started earlier, so the next getNextStartedActivity returns the
        // intent from the call button.
        shadowOf(details).getNextStartedActivity();
        click(details, R.id.rightText);
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0755-86001001", call.getDataString());
    }

    @Test
    public void aFinishedRepairNeedsNoReminder() {
        MaintainActivity list = openRepairs();
        // openRepairs still runs first for its login; the details screen is then built directly
        // with the list as the Intent's context, and "data" carries the infoId.
        MainTainDetailsActivity details = Robolectric.buildActivity(MainTainDetailsActivity.class,
                new Intent(list, MainTainDetailsActivity.class).putExtra("data", "9004")).setup().get();
        waitFor("details", () -> text(details, R.id.zhuangtaiText).equals("已结单"));
        assertEquals(View.GONE, details.findViewById(R.id.imagePager).getVisibility());
        click(details, R.id.cuidanBu);
        awaitToast("该报修已结束，无需催单");
        // The count stays 0, so the refusal happened before any reminder reached the server.
        assertEquals(0, repair("9004").getAsJsonArray("reminders").size());
    }
}
