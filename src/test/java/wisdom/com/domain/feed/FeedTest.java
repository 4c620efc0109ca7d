/*
 * Tests the feedback screen, reached from the main screen after logging in as the demo user. A
 * filled form is sent, confirmed by a toast and closes the screen, while blank text is refused
 * with a toast and sends nothing. Results are read straight from the server's stored feedbacks.
 */
package wisdom.com.domain.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.feed.activity.FeedActivity;

public class FeedTest extends AppTestCase {

    private FeedActivity open() {
        Activity main = login();
        click(main, R.id.yijianLinear);
        return awaitNext(main, FeedActivity.class);
    }

    @Test
    public void sendsTheFeedback() {
        FeedActivity feed = open();
        assertEquals("问题反馈", text(feed, R.id.titleText));
        // The spaces around the text check that it is trimmed before sending.
        type(feed, R.id.feedEdit, "  门禁经常打不开  ");
        type(feed, R.id.phoneEdit, "13912345678");
        click(feed, R.id.rightText);
        awaitToast("发送成功");
        waitFor("closed", feed::isFinishing);
        JsonObject sent = server.store.data.getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("门禁经常打不开", sent.get("reedbackMsg").getAsString());
        assertEquals("13912345678", sent.get("remark").getAsString());
        // The user's mobile and id are added by the app, not typed; 10001 is the demo user's id in
        // the seed.
        assertEquals(DEMO_MOBILE, sent.get("userMobile").getAsString());
        assertEquals("10001", sent.get("userId").getAsString());
    }

    @Test
    public void emptyFeedbackIsNotSentEvenWithAPhone() {
        FeedActivity feed = open();
        type(feed, R.id.feedEdit, "   ");
        type(feed, R.id.phoneEdit, "13912345678");
        click(feed, R.id.rightText);
        // Checked without waiting: the refusal comes with the click itself.
        assertEquals("说点什么吧", lastToast());
        assertFalse(feed.isFinishing());
        assertEquals(0, server.store.data.getAsJsonArray("feedbacks").size());
    }
}
