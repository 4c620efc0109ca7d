/*
 * Opens smart life from the home tile and checks the city's service grid of 3 items, whose second
 * item opens WebActivity with that service's page and name. For a house in a city where smart life
 * has not opened, LifeActivity still starts but shows the not-opened toast.
 */
package wisdom.com.domain.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;

import wisdom.com.domain.R;
import wisdom.com.domain.main.activity.LifeActivity;
import wisdom.com.domain.main.activity.MainActivity;

public class LifeTest extends HomeTestCase {

    @Test
    public void smartLifeShowsTheServicesOfTheCity() {
        MainActivity main = login();
        click(main, R.id.shenhuoLinear);
        LifeActivity life = awaitNext(main, LifeActivity.class);
        assertEquals("智慧生活", text(life, R.id.titleText));
        GridView grid = life.findViewById(R.id.life_activity_shop_gridview);
        waitFor("life items", () -> grid.getAdapter().getCount() == 3);
        // Calling getView with a null convertView builds the item view straight from the adapter,
        // so its name is read without laying out the grid.
        TextView name = grid.getAdapter().getView(1, null, grid).findViewById(R.id.life_item_textview);
        assertEquals("送水上门", name.getText().toString());
        // The click with a null view still reaches the item listener with position 1. Idling the
        // main looper then runs what the click posted.
        grid.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        awaitPage(life, "https://h5.wisdom.example/life/3602.html", "送水上门");
    }

    @Test
    public void aCityWithoutSmartLifeSaysSo() {
        // The demo user's house in 翠湖苑 (广州), where smart life has not opened, is the current one.
        makeCurrent("4005");
        MainActivity main = login();
        click(main, R.id.shenhuoLinear);
        // LifeActivity opens even here; only the toast shows the city has no service.
        awaitNext(main, LifeActivity.class);
        awaitToast("当前城市暂未开通智慧生活");
    }
}
