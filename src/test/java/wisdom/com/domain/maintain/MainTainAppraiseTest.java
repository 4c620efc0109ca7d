/*
 * Drives the rating flow from the repair list to the server record. It opens the rating screen
 * from the row whose action reads 去评价 and checks the photo preview. It checks that sending with
 * nothing picked is refused, then picks a level, one grid option and a note, and sends them.
 * Stored repair 9003 is read before and after, so isAssess must go from 0 to 1. A final list
 * reload checks that the rated row lost its action button.
 */
package wisdom.com.domain.maintain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;

import org.junit.Test;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.activity.LokImageActivity;
import wisdom.com.domain.maintain.activity.MainTainAppraiseActivity;
import wisdom.com.domain.maintain.activity.MaintainActivity;
import wisdom.com.domain.maintain.base.Appraise;

public class MainTainAppraiseTest extends MaintainTestCase {

    @Test
    public void ratesADoneRepairFromTheList() {
        MaintainActivity list = openRepairs();
        assertEquals("去评价", rowText(list, 2, R.id.maintainBackText));
        // Row 2 is the row whose action text was just asserted as the rating action, so this tap
        // starts the rating screen rather than a withdraw dialog.
        clickIn(row(list, 2), R.id.maintainBackText);
        MainTainAppraiseActivity rating = awaitNext(list, MainTainAppraiseActivity.class);
        GridView options = rating.findViewById(R.id.appraiseGridView);
        // Content text and grid options load after the screen starts, so both must be present,
        // with exactly three options, before any tap.
        waitFor("the rating screen", () -> text(rating, R.id.reportcoMpleteContentText).equals("已更换锁芯")
                && options.getAdapter().getCount() == 3);
        assertEquals("评价", text(rating, R.id.titleText));
        assertEquals(0, repair("9003").get("isAssess").getAsInt());

        click(rating, R.id.completeContentImage1);
        LokImageActivity photos = awaitNext(rating, LokImageActivity.class);
        assertEquals("1/2", text(photos, R.id.image_page));

        // No option is picked yet, so the screen must answer with a toast and stay open.
        click(rating, R.id.rightText);
        assertEquals("请选择评价内容！", lastToast());
        assertFalse(rating.isFinishing());

        // The stored assessLevel of 4 asserted below comes from this tap on appraise_image4.
        click(rating, R.id.appraise_image4);
        assertEquals("维修及时", ((Appraise) options.getAdapter().getItem(0)).codedesc);
        // Clicks grid item 1 with a view built by the adapter, using 1 as both position and id;
        // the commentList code asserted below is that item's code.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        type(rating, R.id.editText, "师傅很细心");
        click(rating, R.id.rightText);
        waitFor("rating sent", rating::isFinishing);

        JsonObject rated = repair("9003");
        assertEquals(1, rated.get("isAssess").getAsInt());
        assertEquals(4, rated.get("assessLevel").getAsInt());
        assertEquals("师傅很细心", rated.get("assessContent").getAsString());
        assertEquals("402", rated.getAsJsonArray("commentList").get(0).getAsJsonObject().get("code").getAsString());

        // The reload that drops the rating button happens only through the restart backToList
        // drives.
        backToList();
        waitFor("the list reloaded", () -> "门锁损坏".equals(rowText(list, 2, R.id.maintainTitleText))
                && row(list, 2).findViewById(R.id.maintainBackText).getVisibility() == View.GONE);
    }
}
