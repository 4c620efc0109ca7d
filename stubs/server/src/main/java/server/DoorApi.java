// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Door access acts of liLin.do: the doors of a community that a resident may open, remote
 * opening (kept in doorOpenRecords) and door QR codes (kept in doorQrCodes with the door and the
 * time they are valid for; with no times given a code is valid for 24 hours from now).
 */
public class DoorApi {

    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private final Store store;

    public DoorApi(Store store) {
        this.store = store;
    }

    public void register(StandInServer server) {
        server.on("liLin.do", "getAuthQrCodeEquipmentInfoList", this::doorList);
        server.on("liLin.do", "openDoorRemote", this::openDoorRemote);
        server.on("liLin.do", "getQrCodeStr", this::getQrCodeStr);
    }

    /** The doors of communityId, for a user with a house there. */
    private JsonElement doorList(Request request) {
        JsonObject user = resident(request.param("userId"), request.param("communityId"));
        JsonArray doors = new JsonArray();
        for (JsonElement door : store.data.getAsJsonArray("doorDevices")) {
            if (door.getAsJsonObject().get("communityId").getAsString().equals(request.param("communityId"))) {
                JsonObject info = door.getAsJsonObject().deepCopy();
                info.addProperty("userId", user.get("userId").getAsString());
                info.addProperty("mobile", user.get("mobile").getAsString());
                doors.add(info);
            }
        }
        if (doors.size() == 0) {
            throw new ApiError("当前小区暂无门禁设备");
        }
        return doors;
    }

    private JsonElement openDoorRemote(Request request) {
        JsonObject user = resident(request.param("userId"), request.param("communityId"));
        JsonObject door = findDoor(request.param("communityId"), request.param("deviceSn"));
        JsonObject record = new JsonObject();
        record.addProperty("recordId", store.newId());
        record.addProperty("equipmentNo", door.get("equipmentNo").getAsString());
        record.addProperty("userId", user.get("userId").getAsString());
        record.addProperty("mobile", request.param("mobile"));
        record.addProperty("openTime", System.currentTimeMillis());
        store.data.getAsJsonArray("doorOpenRecords").add(record);
        return new JsonObject();
    }

    /**
     * A new code for the user, for one door (deviceSn) or every door of the community (deviceSn
     * ""), valid from startTime to endTime (ms).
     */
    private JsonElement getQrCodeStr(Request request) {
        JsonObject user = resident(request.param("userId"), request.param("communityId"));
        String deviceSn = request.param("deviceSn");
        if (!deviceSn.isEmpty()) {
            findDoor(request.param("communityId"), deviceSn);
        }
        long startTime = request.param("startTime").isEmpty() ? System.currentTimeMillis() : Long.parseLong(request.param("startTime"));
        long endTime = request.param("endTime").isEmpty() ? startTime + DAY_MS : Long.parseLong(request.param("endTime"));
        if (endTime <= startTime) {
            throw new ApiError("结束时间不能小于开始时间");
        }
        JsonObject code = new JsonObject();
        code.addProperty("qrCode", UUID.randomUUID().toString().replace("-", ""));
        code.addProperty("userId", user.get("userId").getAsString());
        code.addProperty("communityId", request.param("communityId"));
        code.addProperty("deviceSn", deviceSn);
        code.addProperty("startTime", startTime);
        code.addProperty("endTime", endTime);
        store.data.getAsJsonArray("doorQrCodes").add(code);
        JsonObject result = new JsonObject();
        result.addProperty("qrCode", code.get("qrCode").getAsString());
        return result;
    }

    /** The user, who must have a bound house in the community. */
    private JsonObject resident(String userId, String communityId) {
        JsonObject user = store.findUserById(userId);
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        for (JsonElement house : user.getAsJsonArray("houses")) {
            Store.Room room = store.findRoom(house.getAsJsonObject().get("houseId").getAsString());
            if (room.community.get("communityId").getAsString().equals(communityId)) {
                return user;
            }
        }
        throw new ApiError("您在该小区没有绑定房屋");
    }

    private JsonObject findDoor(String communityId, String equipmentNo) {
        for (JsonElement door : store.data.getAsJsonArray("doorDevices")) {
            JsonObject d = door.getAsJsonObject();
            if (d.get("communityId").getAsString().equals(communityId) && d.get("equipmentNo").getAsString().equals(equipmentNo)) {
                return d;
            }
        }
        throw new ApiError("门禁设备不存在");
    }
}
