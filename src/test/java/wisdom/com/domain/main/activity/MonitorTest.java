package wisdom.com.domain.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvozo.cloud.intercom.manager.IntercomManager;
import com.tutk.IOTC.TUTKGlobalAPIs;

import org.json.JSONObject;
import org.junit.Test;

import java.time.Duration;

import wisdom.com.domain.R;

public class MonitorTest extends IntercomTestCase {

    @Test
    public void monitorListOpensTheDoorMonitorWhichTheLicenceCheckStopsAndTimesOut() throws Exception {
        CloudTalkActivity cloudTalk = TalkbackRecordsTest.cloudTalk();
        click(cloudTalk, R.id.monitorRelative);
        MonitorListActivity monitors = next(cloudTalk, MonitorListActivity.class);
        assertEquals("监控列表", text(monitors, R.id.titleText));
        RecyclerView grid = monitors.findViewById(R.id.recyclerView);
        waitFor("the community's devices", () -> {
            grid.measure(0, 0);
            grid.layout(0, 0, 480, 2000);
            return grid.getChildCount() == 3 && grid.getChildAt(1).findViewById(R.id.equipmentName) != null;
        });
        assertEquals("1栋1单元门口机", ((TextView) grid.getChildAt(0).findViewById(R.id.equipmentName)).getText().toString());
        assertEquals("小区东门围墙机", ((TextView) grid.getChildAt(1).findViewById(R.id.equipmentName)).getText().toString());

        // A device opens the monitor with its parameters and the house's intercom account.
        grid.getChildAt(0).performClick();
        waitFor("monitor parameters", () -> shadowOf(monitors).peekNextStartedActivity() != null);
        Intent intent = shadowOf(monitors).peekNextStartedActivity();
        assertEquals("13800138000", intent.getStringExtra("phoneNumber"));
        JSONObject param = new JSONObject(intent.getStringExtra("monitorParam"));
        assertEquals("TVZA1B2C3D4E5F6G7H8J", param.getString("sn"));
        assertEquals("00010001", param.getString("deviceNo"));
        IntercomMonitorActivity monitor = next(monitors, IntercomMonitorActivity.class);
        assertEquals("1栋1单元门口机", text(monitor, R.id.titleText));
        assertEquals("正在连接…", text(monitor, R.id.intercom_monitor_connecting));

        // The P2P link to the door starts with the SDK's licence check, which refuses the app's key
        // (no key is issued for it): no session can be had, so the module gives up the monitor and
        // returns to idle, and the controls stay off.
        assertEquals(TUTKGlobalAPIs.TUTK_ER_INVALID_LICENSE_KEY, TUTKGlobalAPIs.TUTK_SDK_Set_License_Key("YOUR_TUTK_LICENSE_KEY"));
        waitFor("the module to give up", () -> module.errors.contains("0"));
        assertTrue(IntercomManager.isIdleState());
        assertFalse(monitor.findViewById(R.id.unlock_button).isEnabled());
        assertFalse(monitor.findViewById(R.id.intercom_monitor_portrait_talk).isEnabled());
        assertFalse(monitor.isFinishing());

        // With no answer from the door for 15 s the screen says so and closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("设备无响应，请检查网络后重试", dialogText());
        assertTrue(monitor.isFinishing());
    }
}
