/*
 * Tests the door screen: the resident QR code it shows and the dialog for opening a door.
 * openDoorScreen logs in and builds DoorActivity as the community page's entry does. qrText
 * decodes the shown bitmap with ZXing so the test can match it against the code the server stored.
 * The second test empties doorDevices before the screen opens, to check the messages shown when
 * there are no doors.
 */
package wisdom.com.domain.terminal.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.terminal.door.activity.DoorActivity;
import wisdom.com.domain.terminal.door.base.DoorInfo;

public class DoorTest extends AppTestCase {

    /** Opens the door screen as the community page's door entry does. */
    static DoorActivity openDoorScreen() {
        MainActivity main = login();
        return Robolectric.buildActivity(DoorActivity.class, new Intent(main, DoorActivity.class)).setup().get();
    }

    /** The text of the QR code an ImageView shows. */
    static String qrText(ImageView image) throws Exception {
        // Expects a BitmapDrawable. The pixels are copied row by row, with the width as stride,
        // into the ARGB ints that RGBLuminanceSource reads.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns the pixels into black and white for QRCodeReader, which throws if
        // it finds no QR code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void showsTheResidentsCodeAndOpensAPickedDoor() throws Exception {
        DoorActivity door = openDoorScreen();
        waitFor("QR code", () -> ((ImageView) door.findViewById(R.id.codeImage)).getDrawable() != null);
        // The doors come in a reply of their own; a door is opened once they are there.
        waitFor("doors", () -> ReflectionHelpers.getField(door, "doorList") != null);
        JsonArray codes = server.store.data.getAsJsonArray("doorQrCodes");
        // Opening the screen stores exactly one code.
        assertEquals(1, codes.size());
        JsonObject code = codes.get(0).getAsJsonObject();
        assertEquals(qrText(door.findViewById(R.id.codeImage)), code.get("qrCode").getAsString());
        // The resident code has an empty deviceSn. It is valid for 24 hours: 24 × 60 × 60 × 1000 =
        // 86,400,000 ms between startTime and endTime, shown as 24小时.
        assertEquals("", code.get("deviceSn").getAsString());
        assertEquals(24 * 60 * 60 * 1000L, code.get("endTime").getAsLong() - code.get("startTime").getAsLong());
        assertEquals("24小时", text(door, R.id.hileText));

        click(door, R.id.openDoorText);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        ListView list = dialog.getWindow().findViewById(R.id.dataList);
        // Two doors are listed. Picking index 1, 1栋1单元, opens device D100102 and records userId
        // 10001.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("请选择", ((TextView) dialog.getWindow().findViewById(R.id.head_text)).getText().toString());
        assertEquals("1栋1单元", ((DoorInfo) list.getAdapter().getItem(1)).equipmentName);
        shadowOf(list).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        awaitToast("操作成功");
        JsonArray opens = server.store.data.getAsJsonArray("doorOpenRecords");
        assertEquals(1, opens.size());
        assertEquals("D100102", opens.get(0).getAsJsonObject().get("equipmentNo").getAsString());
        assertEquals("10001", opens.get(0).getAsJsonObject().get("userId").getAsString());
        // The dialog is dismissed once a door has been chosen.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aCommunityWithoutDoorsHasNothingToOpen() {
        // doorDevices is replaced before the screen is built, since the doors are requested when
        // the activity starts.
        server.store.data.add("doorDevices", new JsonArray());
        DoorActivity door = openDoorScreen();
        awaitToast("当前小区暂无门禁设备");
        click(door, R.id.openDoorText);
        awaitToast("当前暂无绑定门禁");
        // With no doors, nothing is recorded as opened.
        assertEquals(0, server.store.data.getAsJsonArray("doorOpenRecords").size());
    }
}
