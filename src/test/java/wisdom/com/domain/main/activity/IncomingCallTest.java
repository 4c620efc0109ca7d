package wisdom.com.domain.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.manager.IntercomManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import wisdom.com.domain.R;
import wisdom.com.domain.impl.IntercomListenerImpl;
import wisdom.com.domain.util.AudioPlayer;

public class IncomingCallTest extends IntercomTestCase {

    @Test
    public void pushedCallIsStoppedByTheLicenceCheck() throws Exception {
        login();
        Application app = RuntimeEnvironment.getApplication();
        // The push service (not in the app) would hand the module this call from the door.
        JSONObject push = new JSONObject()
                .put("pid", System.currentTimeMillis() + "0001").put("validTime", 30).put("timeOut", 30)
                .put("neighNo", "1001").put("neighStructure", "00010101").put("deviceMark", "DM10010001")
                .put("sn", "TVZA1B2C3D4E5F6G7H8J").put("deviceNo", "00010001").put("caller", "0302")
                .put("callId", "C" + System.currentTimeMillis());
        assertTrue(IntercomManager.startCall(push.toString(), "13800138000"));
        // The same push is not handled twice.
        assertFalse(IntercomManager.startCall(push.toString(), "13800138000"));

        // Reaching the door starts with the SDK's licence check, which refuses the app's key: the
        // module gives the call up and the call screen never opens.
        waitFor("the module to give up", () -> module.errors.contains("0"));
        assertTrue(IntercomManager.isIdleState());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void callScreenRingsAnswersOnceTheMicrophoneIsAllowedAndHangsUp() {
        login();
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(Settings.System.DEFAULT_RINGTONE_URI.toString())),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        // When the door rings, the module hands its call to IntercomListenerImpl (licensed SDK only).
        EventInfo call = new EventInfo();
        call.deviceName = "1栋1单元门口机";
        call.neighStructure = "00010101";
        call.neighNo = "1001";
        new IntercomListenerImpl().deviceCallSuccess(call);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(IntercomCallActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<IntercomCallActivity> controller = Robolectric.buildActivity(IntercomCallActivity.class, intent).setup();
        IntercomCallActivity screen = controller.get();

        assertEquals("1栋1单元门口机", text(screen, R.id.titleText));
        assertEquals("呼叫住家号:00010101\n小区号:1001", ShadowToast.getTextOfLatestToast());
        assertTrue(AudioPlayer.getInstance().isPlaying());

        // Unlocking sends the request and waits for the door.
        click(screen, R.id.unlock);
        assertFalse(screen.findViewById(R.id.unlock).isEnabled());
        assertEquals("正在开锁…", dialogText());

        // Answering asks for the microphone first and answers once it is allowed.
        click(screen, R.id.answer);
        assertEquals("没有麦克风权限，无法通话", dialogText());
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(screen.findViewById(R.id.unlock).isEnabled());

        // Hanging up stops the ringing and closes the screen.
        click(screen, R.id.hangup);
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        assertFalse(AudioPlayer.getInstance().isPlaying());
    }
}
