package wisdom.com.domain.terminal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The WeChat app as the WeChat SDK looks for it on the phone: package com.tencent.mm signed with
 * the certificate the SDK checks (read from the SDK's own class), telling its open SDK version and
 * its payment screen.
 */
public class WeChatApp {

    public static final String PACKAGE = "com.tencent.mm";

    public static void install() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = PACKAGE;
        weChat.signatures = new Signature[]{new Signature(certificate())};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = PACKAGE;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        // The screen of WeChat's that takes payment requests.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PACKAGE + ".PayEntryUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Whether the intent goes to the WeChat app. */
    public static boolean isFor(Intent intent) {
        return intent != null && intent.getComponent() != null && PACKAGE.equals(intent.getComponent().getPackageName());
    }

    private static String certificate() {
        try (InputStream in = WeChatApp.class.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            Matcher m = Pattern.compile("308202eb[0-9a-f]+").matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            m.find();
            return m.group();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
