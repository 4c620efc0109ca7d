// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Account acts of usermgt.do: login, isExist, getCaptcha, verifyCaptcha, register, chgUserPwd.
 * Passwords arrive and are kept as MD5 lowercase hex.
 */
public class AccountApi {

    /** The two keys the app's screens encrypt the getCaptcha mobile with. */
    private static final String[] AES_KEYS = {"YOUR_AES_KEY_16B", "AES_KEY_16_BYTES"};

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    public AccountApi(Store store) {
        this.store = store;
    }

    public void register(StandInServer server) {
        server.on("usermgt.do", "login", this::login);
        server.on("usermgt.do", "isExist", this::isExist);
        server.on("usermgt.do", "getCaptcha", this::getCaptcha);
        server.on("usermgt.do", "verifyCaptcha", this::verifyCaptcha);
        server.on("usermgt.do", "register", this::userRegister);
        server.on("usermgt.do", "chgUserPwd", this::chgUserPwd);
    }

    /** The user's record with its current house as houseInfo. */
    private JsonElement login(Request request) {
        JsonObject user = store.findUser(request.param("mobile"));
        if (user == null) {
            throw new ApiError("该手机号未注册");
        }
        if (!user.get("userPwd").getAsString().equals(request.param("password"))) {
            throw new ApiError("密码错误");
        }
        // The login screen sends login_type, the auto-login after registering sends loginType.
        String loginType = request.params.containsKey("login_type") ? request.param("login_type") : request.param("loginType");
        user.addProperty("loginType", loginType.isEmpty() ? "0" : loginType);
        user.addProperty("deviceToken", request.param("device_token"));
        user.addProperty("token", UUID.randomUUID().toString());

        JsonObject payload = user.deepCopy();
        payload.remove("houses");
        payload.add("houseInfo", store.currentHouseInfo(user));
        return payload;
    }

    /** Success means the mobile is free, so registration may go on. */
    private JsonElement isExist(Request request) {
        if (store.findUser(request.param("mobile")) != null) {
            throw new ApiError("该手机号已注册");
        }
        return new JsonObject();
    }

    /** No SMS goes out: the code is printed to the server log. */
    private JsonElement getCaptcha(Request request) {
        String mobile = decryptMobile(request.param("mobile"));
        String captcha = String.format("%06d", random.nextInt(1000000));
        store.captchas.put(mobile, captcha);
        System.out.println("  captcha for " + mobile + ": " + captcha);
        return new JsonObject();
    }

    private JsonElement verifyCaptcha(Request request) {
        if (!request.param("captcha").equals(store.captchas.get(request.param("mobile")))) {
            throw new ApiError("验证码错误");
        }
        return new JsonObject();
    }

    private JsonElement userRegister(Request request) {
        verifyCaptcha(request);
        String mobile = request.param("mobile");
        if (store.findUser(mobile) != null) {
            throw new ApiError("该手机号已注册");
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", store.newId());
        user.addProperty("mobile", mobile);
        user.addProperty("nick", mobile);
        user.addProperty("userPwd", request.param("password"));
        user.addProperty("deviceToken", request.param("device_token"));
        user.addProperty("createtime", System.currentTimeMillis());
        user.addProperty("qqOpenid", "");
        user.addProperty("wechatOpenid", "");
        user.addProperty("wxOpenId", "");
        user.addProperty("head_pic", "");
        user.addProperty("loginType", "0");
        user.addProperty("token", "");
        user.addProperty("realFlag", 0);
        user.addProperty("sex", 0);
        user.add("houses", new JsonArray());
        user.add("coupons", new JsonArray());
        store.data.getAsJsonArray("users").add(user);
        return new JsonObject();
    }

    /** oprtype "2": new password after the captcha (forgot password); "1": old password first. */
    private JsonElement chgUserPwd(Request request) {
        JsonObject user = store.findUser(request.param("mobile"));
        if (user == null) {
            throw new ApiError("该手机号未注册");
        }
        if (request.param("oprtype").equals("1") && !user.get("userPwd").getAsString().equals(request.param("oldpwd"))) {
            throw new ApiError("原密码错误");
        }
        user.addProperty("userPwd", request.param("password"));
        return new JsonObject();
    }

    /** AES/ECB/PKCS5Padding, Base64 text; the key that gives back digits is the right one. */
    private static String decryptMobile(String encrypted) {
        for (String key : AES_KEYS) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
                String mobile = new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
                if (mobile.matches("\\d+")) {
                    return mobile;
                }
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                // not encrypted with this key
            }
        }
        throw new ApiError("手机号解密失败");
    }
}
