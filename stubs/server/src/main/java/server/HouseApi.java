// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Cities, communities and their buildings/units/rooms (usermgt.do), and the houses users bind
 * with their members (userhouse.do). A binding is an entry of a user's "houses"; the members of a
 * house are the users with a binding to it.
 */
public class HouseApi {

    private final Store store;

    public HouseApi(Store store) {
        this.store = store;
    }

    public void register(StandInServer server) {
        server.on("usermgt.do", "getCityInfo", this::cities);
        server.on("usermgt.do", "getCityCommunityInfo", this::communities);
        server.on("usermgt.do", "getCommunitySubHouses", this::subHouses);
        server.on("userhouse.do", "queryHouseOwnerList", this::owners);
        server.on("userhouse.do", "houseOwnerAuth", this::houseOwnerAuth);
        server.on("userhouse.do", "otherPeopleAuth", this::otherPeopleAuth);
        server.on("userhouse.do", "queryBindingHouseList", this::bindings);
        server.on("userhouse.do", "updateHouseInfo", this::updateHouseInfo);
        server.on("userhouse.do", "queryHouseMembersList", this::members);
        server.on("userhouse.do", "updateHouseMembers", this::updateHouseMembers);
    }

    /** Every city, in pinyin order, as the letter-indexed list needs them. */
    private JsonElement cities(Request request) {
        List<JsonObject> cities = new ArrayList<>();
        for (JsonElement city : store.data.getAsJsonArray("cities")) {
            JsonObject c = new JsonObject();
            for (String key : new String[]{"cityCode", "cityName", "py", "sortLetters"}) {
                c.add(key, city.getAsJsonObject().get(key));
            }
            cities.add(c);
        }
        cities.sort(Comparator.comparing(c -> c.get("py").getAsString()));
        JsonArray result = new JsonArray();
        cities.forEach(result::add);
        return result;
    }

    /** The communities of the city with cityCode, or with cityName when no code is sent. */
    private JsonElement communities(Request request) {
        JsonArray result = new JsonArray();
        for (JsonElement element : store.data.getAsJsonArray("communities")) {
            JsonObject community = element.getAsJsonObject();
            JsonObject city = store.findCity(community.get("cityCode").getAsString());
            boolean inCity = request.param("cityCode").isEmpty()
                    ? city.get("cityName").getAsString().equals(request.param("cityName"))
                    : city.get("cityCode").getAsString().equals(request.param("cityCode"));
            if (inCity) {
                JsonObject c = new JsonObject();
                for (String key : new String[]{"communityId", "communityName", "picUrl", "py", "areaCode", "areaName", "IS_OPEN"}) {
                    c.add(key, community.get(key));
                }
                c.add("cityCode", city.get("cityCode"));
                c.add("cityName", city.get("cityName"));
                result.add(c);
            }
        }
        return result;
    }

    /**
     * One level below parentId: parentType "1" (the community) gives its buildings (subType
     * "2"), "2" a building's units ("3"), "3" a unit's rooms ("5", subId = houseId).
     */
    private JsonElement subHouses(Request request) {
        JsonObject community = store.findCommunity(request.param("communityId"));
        if (community == null) {
            throw new ApiError("小区不存在");
        }
        String parentId = request.param("parentId");
        switch (request.param("parentType")) {
            case "1":
                return levels(community.getAsJsonArray("buildings"), "buildingId", "buildingName", "2");
            case "2":
                for (JsonElement building : community.getAsJsonArray("buildings")) {
                    if (building.getAsJsonObject().get("buildingId").getAsString().equals(parentId)) {
                        return levels(building.getAsJsonObject().getAsJsonArray("units"), "unitId", "unitName", "3");
                    }
                }
                break;
            case "3":
                for (JsonElement building : community.getAsJsonArray("buildings")) {
                    for (JsonElement unit : building.getAsJsonObject().getAsJsonArray("units")) {
                        if (unit.getAsJsonObject().get("unitId").getAsString().equals(parentId)) {
                            return levels(unit.getAsJsonObject().getAsJsonArray("rooms"), "houseId", "roomName", "5");
                        }
                    }
                }
                break;
        }
        throw new ApiError("房屋信息不存在");
    }

    private static JsonArray levels(JsonArray items, String idKey, String nameKey, String subType) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            JsonObject level = new JsonObject();
            level.add("subId", item.getAsJsonObject().get(idKey));
            level.add("subName", item.getAsJsonObject().get(nameKey));
            level.addProperty("subType", subType);
            result.add(level);
        }
        return result;
    }

    /** The room's owners, and whether one of them has the user's mobile. */
    private JsonElement owners(Request request) {
        Store.Room room = findRoom(request.param("houseId"));
        JsonArray ownerList = new JsonArray();
        boolean isOwner = false;
        for (JsonElement element : room.room.getAsJsonArray("owners")) {
            JsonObject owner = element.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("customerId", owner.get("customerId"));
            o.add("customerName", owner.get("customerName"));
            o.add("mobile", owner.get("mobile"));
            o.add("custHouseId", owner.get("custHouseId"));
            o.add("houseId", room.room.get("houseId"));
            o.add("communityId", room.community.get("communityId"));
            o.add("communityName", room.community.get("communityName"));
            o.add("cityCode", room.city.get("cityCode"));
            o.add("cityName", room.city.get("cityName"));
            o.addProperty("housePath", room.housePath());
            ownerList.add(o);
            isOwner |= owner.get("mobile").getAsString().equals(request.param("mobile"));
        }
        JsonObject result = new JsonObject();
        result.add("ownerList", ownerList);
        result.addProperty("isOwnerFlag", isOwner);
        return result;
    }

    /** Binds the room to the user as its owner customerId, whose mobile must be the user's. */
    private JsonElement houseOwnerAuth(Request request) {
        JsonObject user = findUser(request);
        Store.Room room = findRoom(request.param("houseId"));
        for (JsonElement element : room.room.getAsJsonArray("owners")) {
            JsonObject owner = element.getAsJsonObject();
            if (owner.get("customerId").getAsString().equals(request.param("customerId"))
                    && owner.get("mobile").getAsString().equals(user.get("mobile").getAsString())) {
                JsonObject house = bind(user, room, owner.get("customerId").getAsString(),
                        owner.get("customerName").getAsString(), owner.get("custHouseId").getAsString(), 1);
                return houseInfo(user, house);
            }
        }
        throw new ApiError("业主信息不符，认证失败");
    }

    /** Binds the room to the user as family (customerType 3) or tenant (2) under the given name. */
    private JsonElement otherPeopleAuth(Request request) {
        JsonObject user = findUser(request);
        Store.Room room = findRoom(request.param("houseId"));
        JsonObject house = bind(user, room, store.newId(), request.param("customerName"), store.newId(),
                Integer.parseInt(request.param("customerType")));
        return houseInfo(user, house);
    }

    /** The user's bound houses. */
    private JsonElement bindings(Request request) {
        JsonObject user = findUser(request);
        JsonArray result = new JsonArray();
        for (JsonElement house : user.getAsJsonArray("houses")) {
            result.add(houseInfo(user, house.getAsJsonObject()));
        }
        return result;
    }

    /** oprType "2" makes the binding userHouseId the user's current house, "3" removes it. */
    private JsonElement updateHouseInfo(Request request) {
        JsonObject user = findUser(request);
        JsonObject house = binding(user, request.param("userHouseId"));
        if (house == null) {
            throw new ApiError("房屋不存在");
        }
        if (request.param("oprType").equals("3")) {
            unbind(user, house);
        } else {
            for (JsonElement h : user.getAsJsonArray("houses")) {
                h.getAsJsonObject().addProperty("defaultFlag", h == house);
            }
        }
        return new JsonObject();
    }

    /** Everyone bound to the house, for a user bound to it. */
    private JsonElement members(Request request) {
        JsonObject user = findUser(request);
        String houseId = request.param("houseId");
        if (houseOf(user, houseId) == null) {
            throw new ApiError("您未绑定该房屋");
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : store.data.getAsJsonArray("users")) {
            JsonObject member = element.getAsJsonObject();
            JsonObject house = houseOf(member, houseId);
            if (house != null) {
                JsonObject p = new JsonObject();
                for (String key : new String[]{"customerId", "customerName", "userHouseId", "customerType", "custHouseId"}) {
                    p.add(key, house.get(key));
                }
                for (String key : new String[]{"head_pic", "mobile", "sex", "nick"}) {
                    p.add(key, member.get(key));
                }
                p.add("uid", member.get("userId"));
                result.add(p);
            }
        }
        return result;
    }

    /**
     * The house's owner changes a member's binding userHouseId: oprType "2" sets its name and
     * type, "3" removes it.
     */
    private JsonElement updateHouseMembers(Request request) {
        JsonObject user = findUser(request);
        String houseId = request.param("houseId");
        JsonObject own = houseOf(user, houseId);
        if (own == null || own.get("customerType").getAsInt() != 1) {
            throw new ApiError("只有业主可以管理房屋成员");
        }
        for (JsonElement element : store.data.getAsJsonArray("users")) {
            JsonObject member = element.getAsJsonObject();
            JsonObject house = binding(member, request.param("userHouseId"));
            if (house != null && house.get("houseId").getAsString().equals(houseId)) {
                if (request.param("oprType").equals("3")) {
                    unbind(member, house);
                } else {
                    int customerType = Integer.parseInt(request.param("customerType"));
                    house.addProperty("customerName", request.param("customerName"));
                    house.addProperty("customerType", customerType);
                    house.addProperty("customerTypeName", typeName(customerType));
                }
                return new JsonObject();
            }
        }
        throw new ApiError("成员不存在");
    }

    private JsonObject findUser(Request request) {
        JsonObject user = store.findUserById(request.param("userId"));
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        return user;
    }

    private Store.Room findRoom(String houseId) {
        Store.Room room = store.findRoom(houseId);
        if (room == null) {
            throw new ApiError("房屋不存在");
        }
        return room;
    }

    /** Adds the binding; it becomes the current house when the user has none. */
    private JsonObject bind(JsonObject user, Store.Room room, String customerId, String customerName,
                            String custHouseId, int customerType) {
        if (houseOf(user, room.room.get("houseId").getAsString()) != null) {
            throw new ApiError("您已绑定该房屋");
        }
        boolean hasCurrent = false;
        for (JsonElement h : user.getAsJsonArray("houses")) {
            hasCurrent |= h.getAsJsonObject().get("defaultFlag").getAsBoolean();
        }
        JsonObject house = new JsonObject();
        house.addProperty("userHouseId", store.newId());
        house.add("houseId", room.room.get("houseId"));
        house.addProperty("customerId", customerId);
        house.addProperty("customerName", customerName);
        house.addProperty("custHouseId", custHouseId);
        house.addProperty("customerType", customerType);
        house.addProperty("customerTypeName", typeName(customerType));
        house.addProperty("defaultFlag", !hasCurrent);
        user.getAsJsonArray("houses").add(house);
        return house;
    }

    /** Removes the binding; if it was the current house, the user's first other house becomes it. */
    private static void unbind(JsonObject user, JsonObject house) {
        JsonArray houses = user.getAsJsonArray("houses");
        houses.remove(house);
        if (house.get("defaultFlag").getAsBoolean() && houses.size() > 0) {
            houses.get(0).getAsJsonObject().addProperty("defaultFlag", true);
        }
    }

    private static JsonObject binding(JsonObject user, String userHouseId) {
        for (JsonElement h : user.getAsJsonArray("houses")) {
            if (h.getAsJsonObject().get("userHouseId").getAsString().equals(userHouseId)) {
                return h.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject houseOf(JsonObject user, String houseId) {
        for (JsonElement h : user.getAsJsonArray("houses")) {
            if (h.getAsJsonObject().get("houseId").getAsString().equals(houseId)) {
                return h.getAsJsonObject();
            }
        }
        return null;
    }

    /** A binding as the app's HouseEnum reads it; uid is the bound user. */
    private JsonObject houseInfo(JsonObject user, JsonObject house) {
        JsonObject info = store.houseInfo(user, house);
        info.add("uid", user.get("userId"));
        return info;
    }

    /** The names the app's member list gives the types. */
    private static String typeName(int customerType) {
        switch (customerType) {
            case 1:
                return "业主";
            case 2:
                return "租户";
            default:
                return "住户";
        }
    }
}
