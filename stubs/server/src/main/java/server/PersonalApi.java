// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * The personal screens: the profile (getMyData, updataMyData, mypic), feedback, cancelling the
 * account, and the arrears of a house.
 */
public class PersonalApi {

    private final Store store;

    public PersonalApi(Store store) {
        this.store = store;
    }

    public void register(StandInServer server) {
        server.on("usermgt.do", "getMyData", this::getMyData);
        server.on("usermgt.do", "updataMyData", this::updataMyData);
        server.on("settingMgt.do", "mypic", this::mypic);
        server.on("usermgt.do", "saveReedback", this::saveReedback);
        server.on("usermgt.do", "cancelAccount", this::cancelAccount);
        server.on("propertyPay.do", "queryArrearageInfo", this::arrearageInfo);
    }

    private JsonObject user(Request request) {
        JsonObject user = store.findUserById(request.param("userId"));
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        return user;
    }

    /**
     * One element: the user's own fields and, as customer, the user's house in communityId (the
     * current house when no communityId is sent).
     */
    private JsonElement getMyData(Request request) {
        JsonObject user = user(request);
        JsonObject house = null;
        for (JsonElement h : user.getAsJsonArray("houses")) {
            JsonObject candidate = h.getAsJsonObject();
            boolean match = request.param("communityId").isEmpty()
                    ? candidate.get("defaultFlag").getAsBoolean()
                    : store.findRoom(candidate.get("houseId").getAsString()).community.get("communityId").getAsString().equals(request.param("communityId"));
            if (match) {
                house = candidate;
                break;
            }
        }
        JsonObject me = new JsonObject();
        me.addProperty("nick", user.get("nick").getAsString());
        me.addProperty("head_pic", user.get("head_pic").getAsString());
        me.addProperty("customerName", house == null ? "" : house.get("customerName").getAsString());
        me.addProperty("customerId", house == null ? "" : house.get("customerId").getAsString());
        me.addProperty("sex", user.get("sex").getAsInt());
        me.addProperty("mobile", user.get("mobile").getAsString());
        JsonArray data = new JsonArray();
        data.add(me);
        return data;
    }

    /** Changes what is sent: sex, nick, or the name of customer customerId. */
    private JsonElement updataMyData(Request request) {
        JsonObject user = user(request);
        if (request.params.containsKey("sex")) {
            user.addProperty("sex", Integer.parseInt(request.param("sex")));
        }
        if (request.params.containsKey("nick")) {
            user.addProperty("nick", request.param("nick"));
        }
        if (request.params.containsKey("customerName")) {
            renameCustomer(request.param("customerId"), request.param("customerName"));
        }
        return new JsonObject();
    }

    /** The customer's name on every user's bound houses and among the rooms' owners. */
    private void renameCustomer(String customerId, String name) {
        for (JsonElement user : store.data.getAsJsonArray("users")) {
            for (JsonElement house : user.getAsJsonObject().getAsJsonArray("houses")) {
                if (house.getAsJsonObject().get("customerId").getAsString().equals(customerId)) {
                    house.getAsJsonObject().addProperty("customerName", name);
                }
            }
        }
        for (JsonElement community : store.data.getAsJsonArray("communities")) {
            for (JsonElement building : community.getAsJsonObject().getAsJsonArray("buildings")) {
                for (JsonElement unit : building.getAsJsonObject().getAsJsonArray("units")) {
                    for (JsonElement room : unit.getAsJsonObject().getAsJsonArray("rooms")) {
                        for (JsonElement owner : room.getAsJsonObject().getAsJsonArray("owners")) {
                            if (owner.getAsJsonObject().get("customerId").getAsString().equals(customerId)) {
                                owner.getAsJsonObject().addProperty("customerName", name);
                            }
                        }
                    }
                }
            }
        }
    }

    /** The uploaded image (part filename0) becomes the user's head_pic, served at its URL. */
    private JsonElement mypic(Request request) {
        JsonObject user = user(request);
        Request.Upload upload = request.files.get("filename0");
        if (upload == null) {
            throw new ApiError("请选择头像图片");
        }
        user.addProperty("head_pic", store.keepFile(store.newId() + "-" + upload.filename, upload.bytes));
        return new JsonObject();
    }

    private JsonElement saveReedback(Request request) {
        JsonObject feedback = new JsonObject();
        feedback.addProperty("feedbackId", store.newId());
        feedback.addProperty("userId", request.param("userId"));
        feedback.addProperty("userMobile", request.param("userMobile"));
        feedback.addProperty("mobileModel", request.param("mobileModel"));
        feedback.addProperty("reedbackMsg", request.param("reedbackMsg"));
        feedback.addProperty("remark", request.param("remark"));
        feedback.addProperty("createTime", System.currentTimeMillis());
        store.data.getAsJsonArray("feedbacks").add(feedback);
        return new JsonObject();
    }

    /** Removes the user, and with it the user's bound houses. */
    private JsonElement cancelAccount(Request request) {
        store.data.getAsJsonArray("users").remove(user(request));
        return new JsonObject();
    }

    /**
     * The house houseId (communityName, housePath, area), the date the arrears run to, their total
     * and one item per unpaid fee ({feeItemName, arrearage}); items is empty for a house with none.
     */
    private JsonElement arrearageInfo(Request request) {
        JsonObject result = new JsonObject();
        JsonArray items = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement a : store.data.getAsJsonArray("arrearages")) {
            JsonObject arrearage = a.getAsJsonObject();
            if (arrearage.get("houseId").getAsString().equals(request.param("houseId"))) {
                Store.Room room = store.findRoom(request.param("houseId"));
                result.addProperty("communityName", room.community.get("communityName").getAsString());
                result.addProperty("housePath", room.housePath());
                result.addProperty("area", arrearage.get("area").getAsString());
                result.addProperty("date", arrearage.get("date").getAsString());
                for (JsonElement item : arrearage.getAsJsonArray("items")) {
                    items.add(item.deepCopy());
                    total = total.add(item.getAsJsonObject().get("arrearage").getAsBigDecimal());
                }
            }
        }
        result.addProperty("total", total.setScale(2).toPlainString());
        result.add("items", items);
        return result;
    }
}
