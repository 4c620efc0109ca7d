package wisdom.com.domain.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.youth.banner.Banner;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.web.activity.WebActivity;

/**
 * Helpers for the home area's tests: lists, banners and the pages they open.
 */
public abstract class HomeTestCase extends AppTestCase {

    /** The rows the list shows once its adapter holds count of them. */
    public static RecyclerView awaitRows(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Taps row position of a list whose rows are laid out. */
    public static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the banner to hold count pages, then taps its page page. */
    public static void clickBanner(Banner banner, int count, int page) {
        waitFor(count + " banner pages", () -> banner.getAdapter() != null && banner.getRealCount() == count);
        // A looping banner of more than one page has an extra page before the first.
        int position = count > 1 ? page + 1 : page;
        ViewPager2 pager = banner.getViewPager2();
        pager.setCurrentItem(position, false);
        clickRow((RecyclerView) pager.getChildAt(0), position);
    }

    /** Waits until from starts an activity of type, and returns its intent without starting it. */
    public static Intent awaitStarted(Activity from, Class<?> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until from opens WebActivity (or type) with this page and title. */
    public static void awaitPage(Activity from, Class<? extends WebActivity> type, String url, String title) {
        Intent intent = awaitStarted(from, type);
        assertEquals(url, intent.getStringExtra("Url"));
        assertEquals(title, intent.getStringExtra("Title"));
    }

    public static void awaitPage(Activity from, String url, String title) {
        awaitPage(from, WebActivity.class, url, title);
    }

    /** Makes the demo user's bound house houseId the current one, as if chosen before logging in. */
    public void makeCurrent(String houseId) {
        for (JsonElement house : server.store.findUser(DEMO_MOBILE).getAsJsonArray("houses")) {
            house.getAsJsonObject().addProperty("defaultFlag", house.getAsJsonObject().get("houseId").getAsString().equals(houseId));
        }
    }
}
