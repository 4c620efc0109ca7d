/*
 * Follows the city square from the home tile. MainCityActivity shows the current city, a card list
 * and a highlight list for the chosen category, and each row opens WebActivity with the service's
 * page and title. Picking another category reloads both lists with different sizes. Tapping the
 * headline marquee leads to NoticeActivity, and a category's more link opens CityLifeActivity with
 * the whole list.
 */
package wisdom.com.domain.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Test;

import wisdom.com.domain.R;
import wisdom.com.domain.main.activity.CityLifeActivity;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.main.activity.MainCityActivity;
import wisdom.com.domain.message.activity.NoticeActivity;

public class CityTest extends HomeTestCase {

    @Test
    public void citySquareShowsTheServicesOfTheChosenCategory() {
        MainActivity main = login();
        click(main, R.id.chenshiLinear);
        MainCityActivity city = awaitNext(main, MainCityActivity.class);
        assertEquals("深圳市", text(city, R.id.reghtText));
        // The default category holds 2 cards and 1 highlight. clickRow(cards, 1) taps the second
        // card, whose page is 3502.
        RecyclerView cards = awaitRows(city, R.id.cardRecyclerView, 2);
        awaitRows(city, R.id.highLightRecycle, 1);
        clickRow(cards, 1);
        awaitPage(city, "https://h5.wisdom.example/city/3502.html", "公积金查询");

        click(city, R.id.coxLinear2);
        // After coxLinear2 the lists hold 1 card and 1 highlight, so these waits prove the reload
        // rather than passing on the old data.
        awaitRows(city, R.id.cardRecyclerView, 1);
        RecyclerView highlights = awaitRows(city, R.id.highLightRecycle, 1);
        clickRow(highlights, 0);
        awaitPage(city, "https://h5.wisdom.example/city/3505.html", "家政预约");

        // The headlines of 深圳 flip in the marquee; a tap opens the notices.
        MarqueeView marquee = city.findViewById(R.id.marqueeView);
        // The marquee is read only once both headlines are in, and getCurrentView is then the
        // first of them.
        waitFor("headlines", () -> marquee.getChildCount() == 2);
        assertEquals("深圳地铁新线开通", ((TextView) marquee.getCurrentView()).getText().toString());
        marquee.performClick();
        awaitStarted(city, NoticeActivity.class);
    }

    @Test
    public void moreShowsTheWholeListOfTheCategoryAndKind() {
        MainActivity main = login();
        click(main, R.id.chenshiLinear);
        MainCityActivity city = awaitNext(main, MainCityActivity.class);
        // The category is picked before the more link, so CityLifeActivity lists that category.
        click(city, R.id.coxLinear4);
        click(city, R.id.aboutDataText2);
        CityLifeActivity more = awaitNext(city, CityLifeActivity.class);
        assertEquals("智慧城市", text(more, R.id.titleText));
        clickRow(awaitRows(more, R.id.dataRecyclerView, 1), 0);
        awaitPage(more, "https://h5.wisdom.example/city/3507.html", "预约挂号");
    }
}
