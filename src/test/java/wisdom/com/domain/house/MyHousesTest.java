/*
 * Tests the house management list opened from the main screen, using the demo user 10001's
 * bindings in the fake store. `openHouses` taps the main screen's house entry and waits until the
 * adapter and the laid-out rows both reach the expected count. One test taps a row to make it the
 * current house, then checks the store flags, the saved preferences and the main header after a
 * pause/resume. The other drags a row left with synthetic touch events to uncover its delete
 * button and checks the unbinding.
 */
package wisdom.com.domain.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;

import org.junit.Test;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.house.activity.HouseMessgeActivity;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.util.AppDataUtils;

public class MyHousesTest extends AppTestCase {

    private static HouseMessgeActivity openHouses(MainActivity main, int count) {
        click(main, R.id.homeMannageLinear);
        HouseMessgeActivity houses = awaitNext(main, HouseMessgeActivity.class);
        ListView list = houses.findViewById(R.id.listViewCompat);
        // Requires both the adapter count and the laid-out child count, because `rowText` reads
        // child views, which exist only after layout.
        waitFor(count + " houses", () -> list.getCount() == count && list.getChildCount() == count);
        return houses;
    }

    private JsonArray demoHouses() {
        return server.store.findUserById("10001").getAsJsonArray("houses");
    }

    /** The text of the row's view with this id. */
    private static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void tappingAHouseMakesItCurrentAndTheHeaderShowsIt() {
        MainActivity main = login();
        HouseMessgeActivity houses = openHouses(main, 2);
        ListView list = houses.findViewById(R.id.listViewCompat);
        assertEquals("房屋管理", text(houses, R.id.titleText));
        assertEquals("翠湖苑", rowText(list, 1, R.id.communityNameText));
        assertEquals("A座-1单元-1201", rowText(list, 1, R.id.housePathText));
        assertEquals("租户", rowText(list, 1, R.id.customerTypeNameText));
        // Row 0 starts as the current house, so only its `customerImage` is visible; row 1's is
        // invisible but still takes space.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.customerImage).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.customerImage).getVisibility());

        // Clicks position 1 with id 1, the same path a tap on the second row takes.
        list.performItemClick(list.getChildAt(1), 1, 1);
        waitFor("house list closed", houses::isFinishing);
        // The current-house flag has moved in the store from binding 0 to binding 1.
        assertTrue(demoHouses().get(1).getAsJsonObject().get("defaultFlag").getAsBoolean());
        assertTrue(!demoHouses().get(0).getAsJsonObject().get("defaultFlag").getAsBoolean());
        // The new current house is stored in `AppDataUtils` preferences as house id 4005 with
        // customer type 2.
        assertEquals("4005", AppDataUtils.getString(main, "houseId"));
        assertEquals(2, AppDataUtils.getInt(main, "customerType", 0));

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming `main` reruns its resume code, which rereads the current house; the
        // header then shows community name and path joined with no separator.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        assertEquals("翠湖苑A座-1单元-1201", text(main, R.id.housePathText));
        assertEquals("租户", text(main, R.id.userTypeText));
    }

    @Test
    public void swipingShowsDeleteWhichUnbindsTheHouse() {
        HouseMessgeActivity houses = openHouses(login(), 2);
        ListView list = houses.findViewById(R.id.listViewCompat);
        // Row 0 is the current house, which lets the last check see the current house move to the
        // remaining binding.
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // The touch y is the middle of the row, so every event falls inside row 0.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Four x positions move left from 300 to 50, a 250px drag: event 0 is `ACTION_DOWN`, event
        // 3 is `ACTION_UP`, and events 1 and 2 are `ACTION_MOVE`, each 20 ms after the one before.
        float[] xs = {300, 250, 150, 50};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, xs[i], y, 0));
        }
        // A positive `scrollX` means the row's content slid left, uncovering the menu to its
        // right.
        assertTrue("menu uncovered", row.getScrollX() > 0);
        TextView deleteButton = findText(row, "删除");
        deleteButton.performClick();

        // Waits for both the list and the store, so neither the UI refresh nor the server delete
        // is checked alone.
        waitFor("one house left", () -> list.getCount() == 1 && demoHouses().size() == 1);
        assertEquals("7002", demoHouses().get(0).getAsJsonObject().get("userHouseId").getAsString());
        // The deleted house was the current one, so the remaining one took its place.
        waitFor("new current house", () -> AppDataUtils.getString(houses, "houseId").equals("4005"));
    }

    /**
     * Searches depth first in child order, checking each child's own text before descending into
     * it; the first exact text match wins, and null comes back if no `TextView` matches.
     */
    private static TextView findText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(text)) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = findText((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
