// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * The barrier gates' parking system, huaXia.do: a community's parking lots and the fee of a car
 * parked in one (parkingCars: plate, lot and entry time). The fee is the lot's hourPrice for each
 * started hour once the car has stayed past freeMinutes, less what the car's temporary parking
 * orders (fee item type 6, paid through PayApi) have paid since it came in.
 */
public class ParkApi {

    private final Store store;

    public ParkApi(Store store) {
        this.store = store;
        // The seed tells how long ago each car came in; from now on it is an entry time.
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement car : store.data.getAsJsonArray("parkingCars")) {
            JsonObject c = car.getAsJsonObject();
            c.addProperty("enterTime", now - c.remove("enteredMinutesAgo").getAsLong() * 60);
        }
    }

    public void register(StandInServer server) {
        server.on("huaXia.do", "getParkingId", this::getParkingId);
        server.on("huaXia.do", "queryHuaXiaFee", this::queryHuaXiaFee);
    }

    /** The lots of communityId, as ParkInfo. */
    private JsonElement getParkingId(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement lot : store.data.getAsJsonArray("parkingLots")) {
            JsonObject l = lot.getAsJsonObject();
            if (l.get("communityId").getAsString().equals(request.param("communityId"))) {
                JsonObject park = new JsonObject();
                park.addProperty("parkCode", l.get("parkCode").getAsString());
                park.addProperty("parkName", l.get("parkName").getAsString());
                list.add(park);
            }
        }
        return list;
    }

    /** What the car plateNo parked in lot parkId of communityId owes now, as CarDetailsInfo. */
    private JsonElement queryHuaXiaFee(Request request) {
        JsonObject lot = lot(store, request.param("parkId"));
        if (lot == null || !lot.get("communityId").getAsString().equals(request.param("communityId"))) {
            throw new ApiError("停车场不存在");
        }
        JsonObject car = parkedCar(store, request.param("plateNo"), request.param("parkId"));
        if (car == null) {
            throw new ApiError("未查询到该车辆的在场记录");
        }
        long enterTime = car.get("enterTime").getAsLong();
        long parkTime = System.currentTimeMillis() / 1000 - enterTime;
        BigDecimal total = fee(lot, parkTime);
        BigDecimal paid = paid(store, car);

        JsonObject info = new JsonObject();
        info.addProperty("orderNum", "H" + store.newId());
        info.addProperty("tradeNo", "T" + store.newId());
        info.addProperty("parkId", lot.get("parkCode").getAsString());
        info.addProperty("parkName", lot.get("parkName").getAsString());
        info.addProperty("plateNum", car.get("plateNo").getAsString());
        info.addProperty("channelCode", "wxp");
        info.addProperty("carType", 1);
        info.addProperty("enterTime", enterTime);
        info.addProperty("parkTime", parkTime);
        info.addProperty("totalPrice", total);
        info.addProperty("discountPrice", 0);
        info.addProperty("paidPrice", paid);
        info.addProperty("needPayPrice", total.subtract(paid).max(BigDecimal.ZERO));
        info.addProperty("inDiscAmount", "0");
        info.addProperty("outDiscAmount", "0");
        info.addProperty("freeAfterPay", lot.get("freeAfterPay").getAsInt());
        info.addProperty("feeItemId", lot.getAsJsonObject("feeItem").get("feeItemId").getAsString());
        return info;
    }

    /**
     * For PayApi's temporary parking order (type 6): the car must be in the lot and orderMoney
     * must be what it owes now. Returns the order's period: from entry to now.
     */
    static String parkOrderPeriod(Store store, String plateNo, String parkId, BigDecimal orderMoney) {
        JsonObject car = parkedCar(store, plateNo, parkId);
        if (car == null) {
            throw new ApiError("未查询到该车辆的在场记录");
        }
        long now = System.currentTimeMillis() / 1000;
        BigDecimal due = fee(lot(store, parkId), now - car.get("enterTime").getAsLong()).subtract(paid(store, car));
        if (due.compareTo(orderMoney) != 0) {
            throw new ApiError("停车费已变化，请重新查询");
        }
        return time(car.get("enterTime").getAsLong()) + "至" + time(now);
    }

    /** The lots' temporary parking fee item with this id (as PayApi's fee items), or null. */
    static JsonObject feeItem(Store store, String feeItemId) {
        for (JsonElement lot : store.data.getAsJsonArray("parkingLots")) {
            JsonObject item = lot.getAsJsonObject().getAsJsonObject("feeItem");
            if (item.get("feeItemId").getAsString().equals(feeItemId)) {
                return item;
            }
        }
        return null;
    }

    private static BigDecimal fee(JsonObject lot, long parkSeconds) {
        if (parkSeconds <= lot.get("freeMinutes").getAsLong() * 60) {
            return BigDecimal.ZERO.setScale(2);
        }
        long hours = (parkSeconds + 3599) / 3600;
        return lot.get("hourPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(hours)).setScale(2);
    }

    /** The car's paid temporary parking orders made since it came in. */
    private static BigDecimal paid(Store store, JsonObject car) {
        String since = time(car.get("enterTime").getAsLong());
        BigDecimal paid = BigDecimal.ZERO.setScale(2);
        for (JsonElement element : store.data.getAsJsonArray("feeOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("feeItemType").getAsInt() == 6 && order.get("state").getAsString().equals("1")
                    && order.get("vechileId").getAsString().equals(car.get("plateNo").getAsString())
                    && order.get("parkId").getAsString().equals(car.get("parkCode").getAsString())
                    && order.get("createTime").getAsString().compareTo(since) >= 0) {
                paid = paid.add(order.get("userAmount").getAsBigDecimal());
            }
        }
        return paid;
    }

    private static JsonObject parkedCar(Store store, String plateNo, String parkCode) {
        for (JsonElement car : store.data.getAsJsonArray("parkingCars")) {
            JsonObject c = car.getAsJsonObject();
            if (c.get("plateNo").getAsString().equalsIgnoreCase(plateNo) && c.get("parkCode").getAsString().equals(parkCode)) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject lot(Store store, String parkCode) {
        for (JsonElement lot : store.data.getAsJsonArray("parkingLots")) {
            if (lot.getAsJsonObject().get("parkCode").getAsString().equals(parkCode)) {
                return lot.getAsJsonObject();
            }
        }
        return null;
    }

    /** Epoch seconds as PayApi writes order times, in China time. */
    private static String time(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date(seconds * 1000));
    }
}
