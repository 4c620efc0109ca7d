package wisdom.com.domain.terminal.door.util;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/*
 * 邀请工具类
 */

public class InviteTool {
    private IWXAPI wxApi;

    public InviteTool(Activity ct) {
    }

}
