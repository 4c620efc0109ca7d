/*
 * Exercises the repair list: paging by pull gestures, the status filter panel, withdrawing a
 * pending repair and deleting a withdrawn one. Withdraw and delete each go through a dialog whose
 * question confirm checks before tapping yes. After each action the test waits for the row count
 * to change, then reads the server store to see the effect. The second test bumps the stored
 * version of repair 9001 so that the withdraw request meets a newer record. The request must fail
 * with the server's message and leave repairStatus at 0.
 */
package wisdom.com.domain.maintain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.activity.MaintainActivity;

public class MaintainListTest extends MaintainTestCase {

    @Test
    public void listsFiltersLoadsMoreWithdrawsAndDeletes() {
        MaintainActivity list = openRepairs();
        assertEquals(10, rowCount(list));
        assertEquals("水管漏水", rowText(list, 0, R.id.maintainTitleText));
        assertEquals("2026-03-10 09:30", rowText(list, 0, R.id.maintainTimeText));
        assertEquals("撤回", rowText(list, 0, R.id.maintainBackText));

        // A negative dy is an upward pull that loads the next page: 10 rows become 11. The
        // positive pull after it refreshes back to the first 10.
        pull(list, -300);
        waitFor("second page", () -> rowCount(list) == 11);
        pull(list, 300);
        waitFor("first page again", () -> rowCount(list) == 10);

        click(list, R.id.rightText);
        assertEquals(View.VISIBLE, list.findViewById(R.id.relatives).getVisibility());
        // text2 sits in the panel that rightText opened; choosing it hides the panel and narrows
        // the list to the single waiting repair.
        click(list, R.id.text2);
        assertEquals(View.GONE, list.findViewById(R.id.relatives).getVisibility());
        waitFor("waiting repairs", () -> rowCount(list) == 1);

        clickIn(row(list, 0), R.id.maintainBackText);
        confirm("是否撤回该条报修？");
        waitFor("withdrawn", () -> rowCount(list) == 0);
        // A withdrawn repair is stored with repairStatus -1.
        assertEquals(-1, repair("9001").get("repairStatus").getAsInt());

        click(list, R.id.rightText);
        click(list, R.id.text5);
        // The withdrawn filter now holds two rows, and row 0 is 9001, since deleting it empties
        // its server record below.
        waitFor("withdrawn repairs", () -> rowCount(list) == 2);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.maintainBackText).getVisibility());
        clickIn(row(list, 0), R.id.maintainExitText);
        confirm("是否删除该条报修？");
        waitFor("deleted", () -> rowCount(list) == 1);
        assertNull(repair("9001"));
    }

    @Test
    public void aRepairChangedMeanwhileShowsTheServersMessage() {
        MaintainActivity list = openRepairs();
        // The list loaded the older version, so the app's withdraw carries a version that no
        // longer matches the store.
        repair("9001").addProperty("version", 2);
        clickIn(row(list, 0), R.id.maintainBackText);
        confirm("是否撤回该条报修？");
        awaitToast("报修信息已更新，请刷新后重试");
        assertEquals(0, repair("9001").get("repairStatus").getAsInt());
    }

    private static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        // button2 is the confirming button; the dialog must close once it is tapped.
        clickIn(dialog.getWindow().getDecorView(), R.id.button2);
        assertFalse(dialog.isShowing());
    }

    /** A pull of dy pixels on the list: down to refresh, up to load more. */
    private static void pull(MaintainActivity list, float dy) {
        SpringView springView = list.findViewById(R.id.springView);
        long now = SystemClock.uptimeMillis();
        // Only DOWN and UP are sent, straight to SpringView.onTouchEvent with no MOVE between
        // them. With dy -300 the finger lifts at y 100, 300 pixels above where it landed.
        springView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        springView.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
    }
}
