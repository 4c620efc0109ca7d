// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * What the main screen's drawer asks for: the property's phone and the user's coupon balance.
 */
public class MainApi {

    private final Store store;

    public MainApi(Store store) {
        this.store = store;
    }

    public void register(StandInServer server) {
        server.on("initmgt.do", "querytel", this::queryTel);
        server.on("hiShop.do", "getUserCouponBalance", this::couponBalance);
    }

    /** The phone of the property of community commid; "" for a user with no house yet. */
    private JsonElement queryTel(Request request) {
        JsonObject community = store.findCommunity(request.param("commid"));
        JsonObject tel = new JsonObject();
        tel.addProperty("tel", community == null ? "" : community.get("propertyTel").getAsString());
        return tel;
    }

    /** The sum of the user's unused coupons. */
    private JsonElement couponBalance(Request request) {
        JsonObject user = store.requireUser(request);
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonElement coupon : user.getAsJsonArray("coupons")) {
            if (coupon.getAsJsonObject().get("isUsed").getAsInt() == 0) {
                balance = balance.add(coupon.getAsJsonObject().get("faceAmount").getAsBigDecimal());
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("balance", balance.setScale(2).toPlainString());
        return result;
    }
}
