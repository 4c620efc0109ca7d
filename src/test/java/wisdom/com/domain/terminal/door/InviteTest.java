/*
 * Tests inviting a visitor: choosing one door in EquipmentActivity's list, a start and an end from
 * paired date and time pickers, and the resulting DoorInviteActivity with its QR code and share
 * buttons. pick drives each picker pair through the dialog Robolectric showed last.
 * openInviteScreen reaches the list through DoorTest.openDoorScreen and EquipmentActivity's invite
 * entry. The share test builds DoorInviteActivity directly and checks what is sent to QQ and to an
 * installed WeChat package.
 */
package wisdom.com.domain.terminal.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.terminal.WeChatApp;
import wisdom.com.domain.terminal.door.activity.DoorActivity;
import wisdom.com.domain.terminal.door.activity.DoorInviteActivity;
import wisdom.com.domain.terminal.door.activity.EquipmentActivity;
import wisdom.com.domain.util.DateUtil;

public class InviteTest extends AppTestCase {

    /** Picks a date, then a time, in the pickers that the date field opens. */
    static void pick(EquipmentActivity screen, int field, int year, int month, int day, int hour, int minute) {
        // Clicking the field opens the date picker; its positive button then opens the time
        // picker.
        click(screen, field);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so month - 1 is passed: March arrives as 3 and
        // is set as 2.
        date.updateDate(year, month - 1, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date listener, which opens the time dialog, before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static EquipmentActivity openInviteScreen() {
        DoorActivity door = DoorTest.openDoorScreen();
        click(door, R.id.inviteDoorText);
        EquipmentActivity screen = next(door, EquipmentActivity.class);
        RecyclerView list = screen.findViewById(R.id.equipmentListView);
        // Waits until both door rows are shown.
        waitFor("door list", () -> list.getChildCount() == 2);
        return screen;
    }

    @Test
    public void invitesAVisitorToOneDoorForTheChosenTime() {
        EquipmentActivity screen = openInviteScreen();
        RecyclerView list = screen.findViewById(R.id.equipmentListView);
        // Chooses the second door, whose device is D100102.
        list.getChildAt(1).performClick();
        pick(screen, R.id.startDateText, 2031, 3, 8, 9, 5);
        pick(screen, R.id.endDateText, 2031, 3, 9, 18, 30);
        // The field shows numbers without padding: 09:05 on 8 March reads "2031-3-8 9:5:00".
        assertEquals("2031-3-8 9:5:00", text(screen, R.id.startDateText));
        click(screen, R.id.commitBu);

        DoorInviteActivity invite = awaitNext(screen, DoorInviteActivity.class);
        assertEquals("当前二维码有效期\n2031-3-8 9:5:00至2031-3-9 18:30:00", text(invite, R.id.dateText));
        JsonArray codes = server.store.data.getAsJsonArray("doorQrCodes");
        JsonObject code = codes.get(codes.size() - 1).getAsJsonObject();
        assertEquals("D100102", code.get("deviceSn").getAsString());
        // The stored times equal the padded strings parsed by DateUtil.getLongFromString, so the
        // unpadded display and the stored values agree.
        assertEquals(DateUtil.getLongFromString("2031-03-08 09:05:00"), code.get("startTime").getAsLong());
        assertEquals(DateUtil.getLongFromString("2031-03-09 18:30:00"), code.get("endTime").getAsLong());
        // The invite screen receives the server's qrCode in its "data" extra.
        assertEquals(code.get("qrCode").getAsString(), invite.getIntent().getStringExtra("data"));
    }

    @Test
    public void theInviteNeedsADoorAndAnEndAfterTheStart() {
        EquipmentActivity screen = openInviteScreen();
        // The end is picked first and the start second, both at 9:00. Equal times are refused with
        // the end-before-start toast.
        pick(screen, R.id.endDateText, 2031, 3, 8, 9, 0);
        pick(screen, R.id.startDateText, 2031, 3, 8, 9, 0);
        click(screen, R.id.commitBu);
        awaitToast("结束时间不能小于开始时间");
        // With a later end, the only thing still missing is a door.
        pick(screen, R.id.endDateText, 2031, 3, 8, 10, 0);
        click(screen, R.id.commitBu);
        awaitToast("请选择门禁设备");
        RecyclerView list = screen.findViewById(R.id.equipmentListView);
        // Tapping the same row twice deselects it, so again no door is chosen.
        list.getChildAt(0).performClick();
        list.getChildAt(0).performClick();
        click(screen, R.id.commitBu);
        awaitToast("请选择门禁设备");
        // None of the refused invites added a code to the store.
        assertEquals(1, server.store.data.getAsJsonArray("doorQrCodes").size());
    }

    @Test
    public void sharesTheCodeImageToQQAndWeChat() {
        // Builds the invite screen directly with the three extras it reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoorInviteActivity.class);
        intent.putExtra("data", "abc123");
        intent.putExtra("startDate", "2031-3-8 9:5:00");
        intent.putExtra("endDate", "2031-3-9 18:30:00");
        DoorInviteActivity invite = Robolectric.buildActivity(DoorInviteActivity.class, intent).setup().get();
        // Write permission is granted before sharing, which saves the code image to a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(invite, R.id.invxteQQLinear);
        Intent share = shadowOf(invite).getNextStartedActivity();
        assertNotNull(share);
        // The QQ share is an ACTION_SEND to com.tencent.mobileqq, with the image as EXTRA_STREAM.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mobileqq", share.getPackage());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("wisdom.com.domain.fileprovider", image.getAuthority());
        // The Uri's last path segment names the file in the app's external Pictures folder;
        // decoding it proves a real image was written.
        File file = new File(invite.getExternalFilesDir(Environment.DIRECTORY_PICTURES), image.getLastPathSegment());
        assertNotNull(BitmapFactory.decodeFile(file.getPath()));

        click(invite, R.id.invxteWXLinear);
        // Without the WeChat package installed, the app shows this toast instead of starting
        // anything.
        awaitToast("请安装微信客户端");
        WeChatApp.install();
        click(invite, R.id.invxteWXLinear);
        Intent toWeChat = shadowOf(invite).getNextStartedActivity();
        assertTrue(WeChatApp.isFor(toWeChat));
        // Rebuilds the SDK request from the extras. It goes to a chat (WXSceneSession) and carries
        // an image object.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);
    }
}
