/*
 * Exercises the house member screen under Robolectric against the fake server behind
 * `server.store`. `members()` builds `HousePersonnelActivity` and waits for its three rows.
 * `manage()` turns on manage mode, opens a row's tool dialog and picks an entry. Each test then
 * checks both the list on screen and the bindings the store keeps for each user id. One test swaps
 * the RxJava io scheduler for a `TestScheduler`, so two delete requests are held back and sent
 * together.
 */
package wisdom.com.domain.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.house.activity.HousePersonnelActivity;
import wisdom.com.domain.house.activity.UpdatePersonnelActivity;

/**
 * A 1000dp tall screen lets the `ListView` lay out every row, since `getChildCount` and
 * `getChildAt` only see rows that are laid out.
 */
@Config(qualifiers = "h1000dp")
public class MembersTest extends AppTestCase {

    /** The members of the current house, opened as the owner check's dialog opens them. */
    private static HousePersonnelActivity members() {
        // `setup()` drives the activity through create, start and resume, so the member request is
        // already sent when it returns.
        HousePersonnelActivity members = Robolectric.buildActivity(HousePersonnelActivity.class).setup().get();
        ListView list = members.findViewById(R.id.personnelList);
        // Three rows are the current house's demo members, the owner first; the tests below index
        // them as 0, 1 and 2.
        waitFor("members", () -> list.getChildCount() == 3);
        return members;
    }

    /** In manage mode, taps the tool icon of the row and picks an entry of PersonnelUpDialog. */
    private static void manage(HousePersonnelActivity members, int row, int entry) {
        // Tapping `rightText` first is what makes the tool icon open the edit/delete dialog
        // instead of dialing, as the first test shows.
        click(members, R.id.rightText);
        ListView list = members.findViewById(R.id.personnelList);
        list.getChildAt(row).findViewById(R.id.toolsImage).performClick();
        // `getLatestDialog` returns the dialog the tool icon just opened, whose entry ids are
        // passed in as `entry`.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(entry).performClick();
        // Idling the main looper runs the work the entry click posted, such as a confirmation
        // dialog or a started activity, before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads only element 0 of the user's `houses` array, so it assumes the user has a single
     * binding.
     */
    private JsonObject bindingOf(String userId) {
        return server.store.findUserById(userId).getAsJsonArray("houses").get(0).getAsJsonObject();
    }

    @Test
    public void listsTheMembersAndCallsOne() {
        login();
        HousePersonnelActivity members = members();
        ListView list = members.findViewById(R.id.personnelList);
        assertEquals("房屋成员", text(members, R.id.titleText));
        assertEquals("阳光花园", text(members, R.id.commNmaeText));
        // The owner's row carries the owner label, and the logged-in default user is that owner.
        assertEquals("张伟 (业主)", BindHouseTest.rowText(list, 0, R.id.userNameText));
        assertEquals("刘洋 (住户)", BindHouseTest.rowText(list, 1, R.id.userNameText));
        assertEquals("手机号码13600136001", BindHouseTest.rowText(list, 2, R.id.phoneText));
        // The owner's own row hides its tool icon, so there is nothing to call or manage on it.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.toolsImage).getVisibility());

        // Outside manage mode, the tool icon on a member row starts an `ACTION_CALL` intent for
        // that member's phone instead of a dialog.
        list.getChildAt(1).findViewById(R.id.toolsImage).performClick();
        Intent call = shadowOf(members).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700137001", call.getDataString());
    }

    @Test
    public void theOwnerRemovesAMember() {
        login();
        HousePersonnelActivity members = members();
        // Row 2 belongs to user 10003, whose store bindings are checked after the delete.
        manage(members, 2, R.id.deteleText);
        // The delete entry only opens a confirmation; its positive button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        ListView list = members.findViewById(R.id.personnelList);
        // The list going from three rows to two and the empty `houses` array show that both the
        // screen and the server dropped the binding.
        waitFor("member removed", () -> list.getChildCount() == 2);
        assertEquals(0, server.store.findUserById("10003").getAsJsonArray("houses").size());
    }

    @Test
    public void theOwnerRemovesASecondMemberBeforeTheFirstIsAnswered() {
        login();
        HousePersonnelActivity members = members();
        ListView list = members.findViewById(R.id.personnelList);
        // A slow network: no request leaves until both deletes are sent.
        TestScheduler network = new TestScheduler();
        // Every `Schedulers.io()` task now lands on `network` and waits there until
        // `triggerActions`, so both deletes are pending at the same time.
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        try {
            manage(members, 1, R.id.deteleText);
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
            // Manage mode is still on from the first delete, so unlike `manage()` this does not
            // tap `rightText` again; the list still has three rows because nothing has been
            // answered.
            list.getChildAt(2).findViewById(R.id.toolsImage).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.deteleText).performClick();
            // Idles so the delete entry's confirmation dialog is shown before `getLatestDialog`
            // fetches it.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        } finally {
            // Resetting in `finally` gives later tests the real io scheduler even if a click
            // throws; tasks already queued on `network` stay there.
            RxJavaPlugins.reset();
        }
        // Runs both queued requests now. Ending at one row, not two, requires each answer to
        // remove its own row.
        network.triggerActions();
        waitFor("both removed", () -> list.getChildCount() == 1);
        assertEquals("张伟 (业主)", BindHouseTest.rowText(list, 0, R.id.userNameText));
    }

    @Test
    public void theOwnerEditsAMember() {
        login();
        HousePersonnelActivity members = members();
        manage(members, 1, R.id.updateText);
        UpdatePersonnelActivity update = next(members, UpdatePersonnelActivity.class);
        assertEquals("刘洋", text(update, R.id.nameEdit));
        // The lessee radio button maps to customer type 2 with the type name checked in the store
        // below.
        click(update, R.id.lesseeRadioBu);
        click(update, R.id.saveButton);
        // The edit screen finishes once the save is answered, so `isFinishing` marks that the
        // store has been updated.
        waitFor("saved", update::isFinishing);
        assertEquals(2, bindingOf("10002").get("customerType").getAsInt());
        assertEquals("租户", bindingOf("10002").get("customerTypeName").getAsString());
    }

    @Test
    public void onlyTheOwnerManagesMembers() {
        // Logs in as the row-1 resident, whose number the first test dials, so the current user is
        // not the owner.
        login("13700137001", DEMO_PASSWORD);
        HousePersonnelActivity members = members();
        // A non-owner still gets the tool dialog and confirmation; the refusal appears as a toast,
        // and user 10003 keeps its one binding.
        manage(members, 2, R.id.deteleText);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        awaitToast("只有业主可以管理房屋成员");
        assertEquals(1, server.store.findUserById("10003").getAsJsonArray("houses").size());
    }
}
