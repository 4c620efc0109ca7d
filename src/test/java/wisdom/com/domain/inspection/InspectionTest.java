/*
 * Tests the inspection screens against `checkHouses` in the fake store. `openLog` logs in and
 * builds `InspectionLogActivity` from a bare intent, then waits for three house cells; `openHouse`
 * taps one and waits for the problem list's owner line. `awaitRows` compares every adapter row as
 * a "main/part/status" string, and `pick` drives one of the three filter dropdowns. The tests
 * cover the house grid, the filters, the inspected and reinspected hints, and a problem detail
 * opened directly with a `HouseTroubleInfo` extra.
 */
package wisdom.com.domain.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.inspection.activity.HouseDealActivity;
import wisdom.com.domain.inspection.activity.HouseImageAcitvity;
import wisdom.com.domain.inspection.activity.InspectionListActivity;
import wisdom.com.domain.inspection.activity.InspectionLogActivity;
import wisdom.com.domain.inspection.base.HouseTroubleInfo;

public class InspectionTest extends AppTestCase {

    /** Logs in and opens the community page's inspection tile, as its intent has no extras. */
    private static InspectionLogActivity openLog() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionLogActivity.class);
        InspectionLogActivity log = Robolectric.buildActivity(InspectionLogActivity.class, intent).setup().get();
        RecyclerView grid = log.findViewById(R.id.houseRecyclerView);
        // The demo user has three houses in the grid, with statuses pending, completed and
        // rectified in that order.
        waitFor("houses", () -> grid.getChildCount() == 3);
        return log;
    }

    /** Taps the house at this position of the grid and waits for its problem list to load. */
    private static InspectionListActivity openHouse(InspectionLogActivity log, int position) {
        RecyclerView grid = log.findViewById(R.id.houseRecyclerView);
        grid.getChildAt(position).performClick();
        InspectionListActivity list = awaitNext(log, InspectionListActivity.class);
        // The owner line is filled only after the house request is answered, so a non-empty owner
        // line means the house is loaded.
        waitFor("owner", () -> !text(list, R.id.housePhoneText).isEmpty());
        return list;
    }

    private static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until the problem list shows these rows, each "main part/part/status". */
    private static void awaitRows(InspectionListActivity list, String... rows) {
        ListView listView = list.findViewById(R.id.mPullToRefreshListView);
        waitFor(String.join(", ", rows), () -> {
            // A null adapter means the first load has not come back. The count must match exactly,
            // so `awaitRows(list)` with no rows waits for an empty result.
            if (listView.getAdapter() == null || listView.getAdapter().getCount() != rows.length) {
                return false;
            }
            for (int i = 0; i < rows.length; i++) {
                // Builds each row fresh through the adapter rather than reading laid-out children,
                // so rows below the screen are compared too.
                View row = listView.getAdapter().getView(i, null, listView);
                // Joins the three cells with "/", for example "客厅/墙面/待整改" for main part, part and
                // status.
                String shown = cell(row, R.id.mianText) + "/" + cell(row, R.id.aboutText) + "/" + cell(row, R.id.staticText);
                if (!shown.equals(rows[i])) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Opens a filter's dropdown and picks the entry at this position. */
    private static void pick(Activity activity, int header, int listId, int position) {
        click(activity, header);
        ListView dropdown = activity.findViewById(listId);
        assertEquals(View.VISIBLE, dropdown.getVisibility());
        // Picks by position with a null view and the position as id; the dropdown must close
        // afterward, as the next check requires.
        dropdown.performItemClick(null, position, position);
        assertEquals(View.GONE, dropdown.getVisibility());
    }

    @Test
    public void listsTheUsersHousesAndOpensAReportWithItsFloorPlan() throws Exception {
        InspectionLogActivity log = openLog();
        RecyclerView grid = log.findViewById(R.id.houseRecyclerView);
        assertEquals("我的房产", text(log, R.id.titleText));
        assertEquals("阳光花园1栋1单元101", cell(grid.getChildAt(0), R.id.houseNameText));
        assertEquals("待整改", cell(grid.getChildAt(0), R.id.staticText));
        assertEquals("已完成", cell(grid.getChildAt(1), R.id.staticText));
        assertEquals("已整改", cell(grid.getChildAt(2), R.id.staticText));

        InspectionListActivity list = openHouse(log, 0);
        assertEquals("验收单", text(list, R.id.titleText));
        assertEquals("阳光花园1栋1单元101", text(list, R.id.houseNameText));
        assertEquals("张伟 (13800138000)", text(list, R.id.housePhoneText));
        awaitRows(list, "客厅/墙面/待整改", "卫生间/防水/待确认", "厨房/橱柜/已整改", "客厅/地面/不通过");
        // The store holds four problems for the first house, as many as the list shows, so no
        // filter applies on open.
        assertEquals(4, server.store.data.getAsJsonArray("checkHouses").get(0).getAsJsonObject()
                .getAsJsonArray("problems").size());

        click(list, R.id.houseImage);
        HouseImageAcitvity image = next(list, HouseImageAcitvity.class);
        assertEquals("图片详情", text(image, R.id.titleText));
        // `awaitPicture` gets the zoom view and the result of `download` for the floor-plan path
        // the store gives the first house.
        String plan = server.store.data.getAsJsonArray("checkHouses").get(0).getAsJsonObject().get("imagePath").getAsString();
        awaitPicture(image.findViewById(R.id.zoomImageView), download(plan));
    }

    @Test
    public void theThreeFiltersNarrowTheProblemsAndAllClearsThem() {
        InspectionListActivity list = openHouse(openLog(), 0);
        awaitRows(list, "客厅/墙面/待整改", "卫生间/防水/待确认", "厨房/橱柜/已整改", "客厅/地面/不通过");

        pick(list, R.id.staticRelative, R.id.staticListView, 4);   // 不通过
        awaitRows(list, "客厅/地面/不通过");

        // Bathroom combined with the failed status matches none of the four problems, so the list
        // empties and `hileText` appears.
        pick(list, R.id.mainRelative, R.id.mainListView, 1);       // 卫生间, still 不通过
        awaitRows(list);
        assertEquals(View.VISIBLE, list.findViewById(R.id.hileText).getVisibility());
        ListView parts = list.findViewById(R.id.aboutListView);
        // After picking the bathroom, the part dropdown lists two entries, the first being
        // waterproofing.
        assertEquals(2, parts.getAdapter().getCount());
        assertEquals("防水", ((TextView) parts.getAdapter().getView(0, null, parts).findViewById(R.id.titleText)).getText());

        pick(list, R.id.staticRelative, R.id.staticListView, 0);   // 全部 clears every filter
        awaitRows(list, "客厅/墙面/待整改", "卫生间/防水/待确认", "厨房/橱柜/已整改", "客厅/地面/不通过");

        // Part position 0 is waterproofing, which leaves only the bathroom row.
        pick(list, R.id.aboutRelative, R.id.aboutListView, 0);     // 防水
        awaitRows(list, "卫生间/防水/待确认");
    }

    @Test
    public void anInspectedHouseShowsTheDateAndAReinspectedOneTheCongratulation() {
        InspectionLogActivity log = openLog();
        InspectionListActivity inspected = openHouse(log, 1);
        // House 1 is already inspected, so it shows the hint with its inspection date and hides
        // the problem list.
        waitFor("hint", () -> inspected.findViewById(R.id.hintRelatice).getVisibility() == View.VISIBLE);
        assertEquals("您的房间已于2024-03-15进行了验房", text(inspected, R.id.dateText));
        assertEquals(View.GONE, inspected.findViewById(R.id.mPullToRefreshListView).getVisibility());

        InspectionListActivity reinspected = openHouse(log, 2);
        awaitRows(reinspected, "卫生间/洁具/已完成");
        // Opening the reinspected house 2 shows its single row and a dialog with the reinspection
        // message.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals("恭喜您，您的房间已于2024-04-20进行了复验，所有验收项目均为合格！", message.getText().toString());
        assertEquals(View.GONE, reinspected.findViewById(R.id.hintRelatice).getVisibility());

        click(reinspected, R.id.houseImage);
        // This house has no floor plan, so the image tap shows a toast and starts no activity.
        assertEquals("未绑定户型图", lastToast());
        assertNull(shadowOf(reinspected).getNextStartedActivity());
    }

    @Test
    public void problemDetailShowsTheProblemAndItsPhotos() {
        HouseTroubleInfo problem = new HouseTroubleInfo();
        // Only `problemId` is set; the other texts checked below come from the detail the screen
        // loads for this id.
        problem.problemId = "12101";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDealActivity.class)
                .putExtra("HouseTroubleInfo", problem);
        HouseDealActivity deal = Robolectric.buildActivity(HouseDealActivity.class, intent).setup().get();
        // `mainText` stays empty until that detail arrives, so it marks the load.
        waitFor("detail", () -> !text(deal, R.id.mainText).isEmpty());
        assertEquals("问题详情", text(deal, R.id.titleText));
        assertEquals("墙面", text(deal, R.id.aboutText));
        assertEquals("东墙靠窗处有一条约30cm的裂缝", text(deal, R.id.contextText));
        assertEquals("待整改", text(deal, R.id.staticText));
        GridView photos = deal.findViewById(R.id.gview);
        assertEquals(2, photos.getAdapter().getCount());
        // Tapping photo 1 of the two opens the image viewer.
        photos.performItemClick(null, 1, 1);
        HouseImageAcitvity image = next(deal, HouseImageAcitvity.class);
        assertEquals("图片详情", text(image, R.id.titleText));
    }
}
