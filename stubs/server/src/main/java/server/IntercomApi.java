// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Cloud intercom acts of liLin.do: a community's intercom devices (its "intercomDevices") with the
 * parameters to monitor one, and the community's talkback records ("intercomRecords", each a call
 * from a device some minutes before the server started: minutesAgo becomes its talkTime).
 */
public class IntercomApi {

    /** Records per page of getInterComRecordList. */
    static final int RECORD_PAGE_SIZE = 10;
    /** dateType 1, 2, 3: the last day, week, month. */
    private static final long[] DATE_SPANS = {24 * 3600 * 1000L, 7 * 24 * 3600 * 1000L, 30 * 24 * 3600 * 1000L};

    private final Store store;

    public IntercomApi(Store store) {
        this.store = store;
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (JsonElement community : store.data.getAsJsonArray("communities")) {
            for (JsonElement record : community.getAsJsonObject().getAsJsonArray("intercomRecords")) {
                JsonObject r = record.getAsJsonObject();
                long talkTime = now - r.remove("minutesAgo").getAsLong() * 60 * 1000;
                r.addProperty("talkTime", talkTime);
                r.addProperty("createTime", format.format(new Date(talkTime)));
            }
        }
    }

    public void register(StandInServer server) {
        server.on("liLin.do", "getMonitorEquipmentList", this::monitorEquipmentList);
        server.on("liLin.do", "getMonitorParam", this::monitorParam);
        server.on("liLin.do", "getInterComRecordList", this::interComRecordList);
    }

    /**
     * The community's devices that house houseId can watch, a page of them, each with the intercom
     * account of the house (its owner's mobile) as mobile.
     */
    private JsonElement monitorEquipmentList(Request request) {
        JsonObject community = community(request);
        Store.Room room = store.findRoom(request.param("houseId"));
        if (room == null || room.community != community) {
            throw new ApiError("请先绑定该小区的房产");
        }
        JsonArray owners = room.room.getAsJsonArray("owners");
        String account = owners.size() > 0 ? owners.get(0).getAsJsonObject().get("mobile").getAsString() : "";
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement device : community.getAsJsonArray("intercomDevices")) {
            JsonObject d = device.getAsJsonObject();
            JsonObject door = new JsonObject();
            door.addProperty("communityId", community.get("communityId").getAsString());
            door.addProperty("communityName", community.get("communityName").getAsString());
            door.addProperty("equipmentNo", d.get("equipmentNo").getAsString());
            door.addProperty("equipmentName", d.get("equipmentName").getAsString());
            door.addProperty("thirdId", d.get("thirdId").getAsString());
            door.addProperty("houseId", request.param("houseId"));
            door.addProperty("mobile", account);
            devices.add(door);
        }
        return page(devices, intParam(request, "pageNum"), intParam(request, "pageSize"));
    }

    /** The parameters to monitor the device deviceSn (its equipmentNo) of thirdId's platform. */
    private JsonElement monitorParam(Request request) {
        for (JsonElement device : community(request).getAsJsonArray("intercomDevices")) {
            JsonObject d = device.getAsJsonObject();
            if (d.get("equipmentNo").getAsString().equals(request.param("deviceSn"))
                    && d.get("thirdId").getAsString().equals(request.param("thirdId"))) {
                JsonObject param = new JsonObject();
                param.addProperty("deviceSn", d.get("equipmentNo").getAsString());
                param.addProperty("deviceName", d.get("equipmentName").getAsString());
                for (String key : new String[]{"sn", "deviceNo", "deviceAddr", "deviceMark", "neighStructure", "deviceId"}) {
                    param.addProperty(key, d.get(key).getAsString());
                }
                param.addProperty("isOpened", d.get("isOpened").getAsInt());
                JsonArray params = new JsonArray();
                params.add(param);
                return params;
            }
        }
        throw new ApiError("设备不存在");
    }

    /** A page of the community's records of the last day, week or month (dateType 1-3), newest first. */
    private JsonElement interComRecordList(Request request) {
        int dateType = intParam(request, "dateType");
        if (dateType < 1 || dateType > 3) {
            throw new ApiError("查询时间类型错误");
        }
        long since = System.currentTimeMillis() - DATE_SPANS[dateType - 1];
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement record : community(request).getAsJsonArray("intercomRecords")) {
            if (record.getAsJsonObject().get("talkTime").getAsLong() >= since) {
                records.add(record.getAsJsonObject());
            }
        }
        records.sort((a, b) -> Long.compare(b.get("talkTime").getAsLong(), a.get("talkTime").getAsLong()));
        JsonObject result = new JsonObject();
        result.add("intercomRecordList", page(records, intParam(request, "pageNum"), RECORD_PAGE_SIZE));
        return result;
    }

    private JsonObject community(Request request) {
        JsonObject community = store.findCommunity(request.param("communityId"));
        if (community == null) {
            throw new ApiError("小区不存在");
        }
        return community;
    }

    private static int intParam(Request request, String name) {
        try {
            return Integer.parseInt(request.param(name));
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误：" + name);
        }
    }

    /** Page pageNum (from 1) of pageSize items; empty past the end. */
    private static JsonArray page(List<JsonObject> items, int pageNum, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < Math.min(items.size(), pageNum * pageSize); i++) {
            page.add(items.get(i));
        }
        return page;
    }
}
