// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The server's state: the tree read from seed.json (cities, communities with their
 * buildings/units/rooms and owners, users with their bound houses), changed in place by the
 * handlers, plus the captchas sent so far and the files received. The seed names its placeholder
 * pictures (resources under files/) as "{server}/files/...", read as this server's own address.
 */
public class Store {

    /** A room with the levels above it. */
    public static class Room {
        public JsonObject city;
        public JsonObject community;
        public JsonObject building;
        public JsonObject unit;
        public JsonObject room;

        /** As the app's house picker builds it: building-unit-room. */
        public String housePath() {
            return building.get("buildingName").getAsString() + "-" + unit.get("unitName").getAsString()
                    + "-" + room.get("roomName").getAsString();
        }
    }

    public final JsonObject data;
    /** Last captcha per plain mobile. */
    public final Map<String, String> captchas = new HashMap<>();
    /** This server's own address, e.g. http://127.0.0.1:18080/. */
    public final String address;
    /** The bytes of each file received, by its name under files/. */
    private final Map<String, byte[]> files = new HashMap<>();
    private int lastId = 90000;

    private Store(JsonObject data, String address) {
        this.data = data;
        this.address = address;
    }

    static Store load(String address) {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            String seed = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{server}/", address);
            return new Store(JsonParser.parseString(seed).getAsJsonObject(), address);
        } catch (IOException e) {
            throw new RuntimeException("can't read seed.json", e);
        }
    }

    /** Keeps the bytes as files/name and returns the URL that serves them. */
    public String keepFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return address + "files/" + name;
    }

    /** The bytes of files/name: a file received, else a seeded placeholder; null for neither. */
    public byte[] file(String name) throws IOException {
        if (files.containsKey(name)) {
            return files.get(name);
        }
        try (InputStream in = Store.class.getResourceAsStream("/files/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** A new id, above every id in the seed. */
    public String newId() {
        return String.valueOf(++lastId);
    }

    /** The user registered with this mobile, or null. */
    public JsonObject findUser(String mobile) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user with this userId (the common field every request carries), or null. */
    public JsonObject findUserById(String userId) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user the request comes from; one that no longer exists ends the app's session (E9965). */
    public JsonObject requireUser(Request request) {
        JsonObject user = findUserById(request.param("userId"));
        if (user == null) {
            throw new ApiError("E9965", "登录已失效，请重新登录");
        }
        return user;
    }

    /** The community with this id, or null. */
    public JsonObject findCommunity(String communityId) {
        for (JsonElement community : data.getAsJsonArray("communities")) {
            if (community.getAsJsonObject().get("communityId").getAsString().equals(communityId)) {
                return community.getAsJsonObject();
            }
        }
        return null;
    }

    /** The room with this houseId, or null. */
    public Room findRoom(String houseId) {
        for (JsonElement community : data.getAsJsonArray("communities")) {
            for (JsonElement building : community.getAsJsonObject().getAsJsonArray("buildings")) {
                for (JsonElement unit : building.getAsJsonObject().getAsJsonArray("units")) {
                    for (JsonElement room : unit.getAsJsonObject().getAsJsonArray("rooms")) {
                        if (room.getAsJsonObject().get("houseId").getAsString().equals(houseId)) {
                            Room found = new Room();
                            found.community = community.getAsJsonObject();
                            found.city = findCity(found.community.get("cityCode").getAsString());
                            found.building = building.getAsJsonObject();
                            found.unit = unit.getAsJsonObject();
                            found.room = room.getAsJsonObject();
                            return found;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** The city with this code, or null. */
    public JsonObject findCity(String cityCode) {
        for (JsonElement city : data.getAsJsonArray("cities")) {
            if (city.getAsJsonObject().get("cityCode").getAsString().equals(cityCode)) {
                return city.getAsJsonObject();
            }
        }
        return null;
    }

    /** The house info (login's houseInfo) of the user's current house; {} when none is current. */
    public JsonObject currentHouseInfo(JsonObject user) {
        for (JsonElement house : user.getAsJsonArray("houses")) {
            if (house.getAsJsonObject().get("defaultFlag").getAsBoolean()) {
                return houseInfo(user, house.getAsJsonObject());
            }
        }
        return new JsonObject();
    }

    /** One of the user's bound houses with the community, city and owner it belongs to. */
    public JsonObject houseInfo(JsonObject user, JsonObject house) {
        Room room = findRoom(house.get("houseId").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("houseId", house.get("houseId").getAsString());
        info.addProperty("defaultFlag", house.get("defaultFlag").getAsBoolean());
        info.addProperty("provinceCode", room.city.get("provinceCode").getAsString());
        info.addProperty("provinceName", room.city.get("provinceName").getAsString());
        info.addProperty("cityCode", room.city.get("cityCode").getAsString());
        info.addProperty("cityName", room.city.get("cityName").getAsString());
        info.addProperty("areaCode", room.community.get("areaCode").getAsString());
        info.addProperty("areaName", room.community.get("areaName").getAsString());
        info.addProperty("communityId", room.community.get("communityId").getAsString());
        info.addProperty("communityName", room.community.get("communityName").getAsString());
        info.addProperty("housePath", room.housePath());
        info.addProperty("userId", user.get("userId").getAsString());
        info.addProperty("userHouseId", house.get("userHouseId").getAsString());
        info.addProperty("custHouseId", house.get("custHouseId").getAsString());
        info.addProperty("customerId", house.get("customerId").getAsString());
        info.addProperty("customerName", house.get("customerName").getAsString());
        info.addProperty("customerType", house.get("customerType").getAsInt());
        info.addProperty("customerTypeName", house.get("customerTypeName").getAsString());
        String ownerName = "";
        String ownerMobile = "";
        if (room.room.getAsJsonArray("owners").size() > 0) {
            JsonObject owner = room.room.getAsJsonArray("owners").get(0).getAsJsonObject();
            ownerName = owner.get("customerName").getAsString();
            ownerMobile = owner.get("mobile").getAsString();
        }
        info.addProperty("ownerName", ownerName);
        info.addProperty("ownerMobile", ownerMobile);
        return info;
    }
}
