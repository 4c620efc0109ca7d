package wisdom.com.domain.pay;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.pay.activity.MainPayActivity;

/**
 * What the payment tests share: the fee list opened as the community page's tile opens it, rows
 * of the screens' lists found by their text, and the server's orders.
 */
public abstract class PayTestCase extends AppTestCase {

    /** Logs in and opens 物业缴费 with the intent the community page's tile builds. */
    public static MainPayActivity openMainPay() {
        MainActivity main = login();
        MainPayActivity pay = Robolectric.buildActivity(MainPayActivity.class, new Intent(main, MainPayActivity.class)).setup().get();
        RecyclerView list = pay.findViewById(R.id.finalPayGridView);
        waitFor("fee items", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return pay;
    }

    /** The shown row of list whose view textId reads text, or null. */
    public static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && view.isShown() && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the row, then taps it (or its view viewId). */
    public static void clickRow(RecyclerView list, int textId, String text, int viewId) {
        waitFor("row " + text, () -> row(list, textId, text) != null);
        View row = row(list, textId, text);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public JsonObject order(String orderNo) {
        for (JsonElement order : server.store.data.getAsJsonArray("feeOrders")) {
            if (order.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject lastOrder() {
        int size = server.store.data.getAsJsonArray("feeOrders").size();
        return server.store.data.getAsJsonArray("feeOrders").get(size - 1).getAsJsonObject();
    }
}
