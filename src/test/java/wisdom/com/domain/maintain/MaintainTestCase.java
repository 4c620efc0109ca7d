/*
 * Shared base for the repair tests. openRepairs logs in, builds MaintainActivity with Robolectric
 * and keeps its controller, which backToList needs later, so openRepairs must run first. The row
 * helpers scroll the RecyclerView, flush the main looper and then look up the view holder, because
 * a row exists only once it is laid out. repair searches the server store's repairs array by
 * infoId, so tests can check what the app sent.
 */
package wisdom.com.domain.maintain;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.maintain.activity.MaintainActivity;

/** Logs in and opens the repair list as the community page's repair tile does. */
abstract class MaintainTestCase extends AppTestCase {

    /**
     * Set only by openRepairs; backToList fails with a NullPointerException if it runs first.
     */
    protected ActivityController<MaintainActivity> listController;

    protected MaintainActivity openRepairs() {
        MainActivity main = login();
        listController = Robolectric.buildActivity(MaintainActivity.class, new Intent(main, MaintainActivity.class)).setup();
        MaintainActivity list = listController.get();
        // The list fills after a request, so at least one row means the first page has arrived.
        waitFor("repair list", () -> rowCount(list) > 0);
        return list;
    }

    /** Back to the list from a screen it started: Android restarts it. */
    protected void backToList() {
        // Runs the lifecycle steps that returning from a started screen would run; tests then wait
        // for the reloaded rows.
        listController.pause().stop().restart().start().resume();
    }

    static int rowCount(MaintainActivity list) {
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        // Before the first data arrives the adapter can be unset, which counts as 0 rows so the
        // wait can keep polling.
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    static View row(MaintainActivity list, int position) {
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        // Scrolling and then idling the looper lets RecyclerView lay out the row; a row outside
        // the laid-out range has no holder.
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // row fails the test outright, whereas rowText returns null so that it can be polled
        // inside waitFor.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text of view id in the row at position; null while that row is not laid out. */
    static String rowText(MaintainActivity list, int position, int id) {
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    static void clickIn(View parent, int id) {
        parent.findViewById(id).performClick();
        // Runs work the click posted, such as showing a dialog, before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's record of repair infoId, or null. */
    protected JsonObject repair(String infoId) {
        for (JsonElement repair : server.store.data.getAsJsonArray("repairs")) {
            // Linear scan where the first match wins. infoId is compared as a string, so numeric
            // ids must be passed as text, as NewMaintainTest does with String.valueOf.
            if (repair.getAsJsonObject().get("infoId").getAsString().equals(infoId)) {
                return repair.getAsJsonObject();
            }
        }
        return null;
    }
}
