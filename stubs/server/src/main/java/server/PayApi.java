// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Payments, propertyPay.do: the community's fee items, a house's unpaid fee details, fee orders
 * (create, WeChat prepay, paid, list, details, cancel, delete); huaXia.do getPlateNoList: the
 * owner's parking month cards. Order states: "0" to pay, "1" paid, "8" cancelled by the user.
 */
public class PayApi {

    private static final int PAGE_SIZE = 10;
    /** Merchant key of the stand-in prepay signature. */
    private static final String SIGN_KEY = "STAND_IN_MCH_KEY";

    private final Store store;

    public PayApi(Store store) {
        this.store = store;
    }

    public void register(StandInServer server) {
        server.on("propertyPay.do", "queryCommunityFeeList", this::queryCommunityFeeList);
        server.on("propertyPay.do", "queryFeeDetail", this::queryFeeDetail);
        server.on("propertyPay.do", "createCycleFeeOrder", this::createOrder);
        server.on("propertyPay.do", "createParkFeeOrder", this::createOrder);
        server.on("propertyPay.do", "createTemporaryFeeOrder", this::createOrder);
        server.on("propertyPay.do", "createWatAndEleCardOrder", this::createOrder);
        server.on("propertyPay.do", "createWatAndEleReadOrder", this::createOrder);
        server.on("propertyPay.do", "wxAppPay", this::wxAppPay);
        server.on("propertyPay.do", "feeOrderPayed", this::feeOrderPayed);
        server.on("propertyPay.do", "getFeeRecList", this::getFeeRecList);
        server.on("propertyPay.do", "getFeeRecordDetails", this::getFeeRecordDetails);
        server.on("propertyPay.do", "cancelPayOrder", this::cancelPayOrder);
        server.on("propertyPay.do", "deleteFeeOrder", this::deleteFeeOrder);
        server.on("huaXia.do", "getPlateNoList", this::getPlateNoList);
    }

    /** The fee items of communityId, as FeeItem. */
    private JsonElement queryCommunityFeeList(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement item : store.data.getAsJsonArray("feeItems")) {
            if (item.getAsJsonObject().get("communityId").getAsString().equals(request.param("communityId"))) {
                list.add(item.deepCopy());
            }
        }
        return list;
    }

    /** The unpaid details of one fee item for houseId, oldest first, and the item's month step. */
    private JsonElement queryFeeDetail(Request request) {
        JsonObject item = feeItem(request.param("feeItemId"));
        JsonArray periods = new JsonArray();
        for (JsonElement detail : store.data.getAsJsonArray("feeDetails")) {
            JsonObject d = detail.getAsJsonObject();
            if (d.get("houseId").getAsString().equals(request.param("houseId"))
                    && d.get("feeItemId").getAsString().equals(item.get("feeItemId").getAsString())
                    && d.get("state").getAsInt() == 0) {
                periods.add(d.deepCopy());
            }
        }
        JsonObject result = new JsonObject();
        result.add("feePeriodCols", periods);
        result.addProperty("cycle", item.get("cycle").getAsInt());
        return result;
    }

    /**
     * One order for any fee type. Period fees (types 1, 3, 5) must name unpaid details of the
     * house, and their amounts must add up to orderMoney. Parking (type 2) names the card by
     * plate (vechileId) and parkId; its detail carries the new end date.
     */
    private JsonElement createOrder(Request request) {
        if (store.findUserById(request.param("userId")) == null) {
            throw new ApiError("用户不存在");
        }
        JsonObject item = feeItem(request.param("feeItemId"));
        int type = item.get("feeItemType").getAsInt();
        JsonArray details = request.param("feeDetailList").isEmpty() ? new JsonArray()
                : JsonParser.parseString(request.param("feeDetailList")).getAsJsonArray();
        BigDecimal orderMoney = new BigDecimal(request.param("orderMoney"));

        JsonObject order = new JsonObject();
        String period = "";
        String usrNum;
        if (type == 2) {
            JsonObject card = monthCard(request.param("vechileId"), request.param("parkId"));
            if (card == null) {
                throw new ApiError("未找到该车辆的月卡");
            }
            JsonObject detail = details.get(0).getAsJsonObject();
            period = detail.get("startDate").getAsString().substring(0, 10) + "至"
                    + detail.get("endDate").getAsString().substring(0, 10);
            usrNum = request.param("vechileId");
        } else if (type == 6) {
            // Temporary parking: the car by plate (vechileId) in lot parkId pays what it owes now.
            period = ParkApi.parkOrderPeriod(store, request.param("vechileId"), request.param("parkId"), orderMoney);
            usrNum = request.param("vechileId");
        } else {
            Store.Room room = store.findRoom(request.param("houseId"));
            if (room == null) {
                throw new ApiError("请选择房间");
            }
            usrNum = room.building.get("buildingName").getAsString() + "->" + room.unit.get("unitName").getAsString()
                    + "->" + room.room.get("roomName").getAsString();
            if (type != 4) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonElement sent : details) {
                    JsonObject detail = feeDetail(sent.getAsJsonObject().get("feeDetailId").getAsString());
                    if (detail == null || detail.get("state").getAsInt() != 0
                            || !detail.get("houseId").getAsString().equals(request.param("houseId"))) {
                        throw new ApiError("费用已缴纳或不存在，请刷新后重试");
                    }
                    sum = sum.add(detail.get("amount").getAsBigDecimal());
                }
                if (details.size() == 0 || sum.compareTo(orderMoney) != 0) {
                    throw new ApiError("订单金额与应缴费用不符");
                }
                String first = details.get(0).getAsJsonObject().get("period").getAsString();
                String last = details.get(details.size() - 1).getAsJsonObject().get("period").getAsString();
                period = first.equals(last) ? first : first + "至" + last;
            }
        }

        String id = store.newId();
        order.addProperty("orderId", id);
        order.addProperty("orderNo", "P" + format(new Date(), "yyyyMMdd") + id);
        order.addProperty("userId", request.param("userId"));
        order.addProperty("communityId", request.param("communityId"));
        order.addProperty("houseId", request.param("houseId"));
        order.addProperty("feeItemId", item.get("feeItemId").getAsString());
        order.addProperty("feeItemType", type);
        order.addProperty("feeItemName", item.get("FeeItemName").getAsString());
        order.addProperty("icon", item.get("icon").getAsString());
        order.addProperty("usrNum", usrNum);
        order.addProperty("orderAmount", orderMoney.setScale(2).toPlainString());
        order.addProperty("userAmount", new BigDecimal(request.param("payMoney")).setScale(2).toPlainString());
        order.addProperty("paymentType", request.param("paymentType"));
        order.addProperty("billType", String.valueOf(type));
        order.addProperty("state", "0");
        order.addProperty("remark", "");
        order.addProperty("period", period);
        order.addProperty("createTime", format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        order.addProperty("vechileId", request.param("vechileId"));
        order.addProperty("parkId", request.param("parkId"));
        order.addProperty("prepayId", "");
        order.addProperty("payMode", "");
        order.add("feeDetailList", details);
        store.data.getAsJsonArray("feeOrders").add(order);

        JsonObject result = new JsonObject();
        result.addProperty("orderNo", order.get("orderNo").getAsString());
        result.addProperty("orderId", id);
        return result;
    }

    /**
     * The prepay fields of a WeChat app payment for the unpaid order orderId (the order number).
     * The order stays unpaid until feeOrderPayed.
     */
    private JsonElement wxAppPay(Request request) {
        JsonObject order = order(request.param("orderId"));
        if (!order.get("state").getAsString().equals("0")) {
            throw new ApiError("E3013", "订单已支付或已关闭");
        }
        String prepayId = "wx" + store.newId();
        order.addProperty("prepayId", prepayId);

        JsonObject result = new JsonObject();
        result.addProperty("partnerid", "1900000109");
        result.addProperty("prepayid", prepayId);
        result.addProperty("noncestr", md5(prepayId + System.nanoTime()).substring(0, 16));
        result.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        result.addProperty("package", "Sign=WXPay");
        // The signature here is an MD5 of only the prepay id and a fixed key, unlike WeChat Pay's
        // app payment signature, which covers the sorted appid, partnerid, prepayid, package,
        // noncestr and timestamp fields joined with the merchant key.
        result.addProperty("paysign", md5("prepayid=" + prepayId + "&key=" + SIGN_KEY).toUpperCase());
        JsonObject header = new JsonObject();
        header.addProperty("code", "0000");
        header.addProperty("message", "成功");
        result.add("header", header);
        return result;
    }

    /**
     * WeChat reported the order paid: it becomes state "1", its details are paid, and a month
     * card runs to the paid end date. An order already paid stays as it is.
     */
    private JsonElement feeOrderPayed(Request request) {
        JsonObject order = order(request.param("orderNo"));
        String state = order.get("state").getAsString();
        if (state.equals("1")) {
            return new JsonObject();
        }
        if (!state.equals("0")) {
            throw new ApiError("订单已关闭");
        }
        if (order.get("prepayId").getAsString().isEmpty()) {
            throw new ApiError("订单未发起支付");
        }
        order.addProperty("state", "1");
        order.addProperty("payMode", request.param("payMode"));
        for (JsonElement sent : order.getAsJsonArray("feeDetailList")) {
            JsonObject paid = sent.getAsJsonObject();
            if (order.get("feeItemType").getAsInt() == 2) {
                JsonObject card = monthCard(order.get("vechileId").getAsString(), order.get("parkId").getAsString());
                card.addProperty("endDate", paid.get("endDate").getAsString());
            } else if (paid.has("feeDetailId")) {
                JsonObject detail = feeDetail(paid.get("feeDetailId").getAsString());
                if (detail != null) {
                    detail.addProperty("state", 1);
                }
            }
        }
        return new JsonObject();
    }

    /**
     * The user's orders in communityId, newest first, PAGE_SIZE a page. Filters: feeItemId,
     * state, and queryDateType 1..4 for the last 1, 3, 6 or 12 months.
     */
    private JsonElement getFeeRecList(Request request) {
        String since = "";
        if (!request.param("queryDateType").isEmpty()) {
            int[] months = {1, 3, 6, 12};
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
            calendar.add(Calendar.MONTH, -months[Integer.parseInt(request.param("queryDateType")) - 1]);
            since = format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.data.getAsJsonArray("feeOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("userId").getAsString().equals(request.param("userId"))
                    && order.get("communityId").getAsString().equals(request.param("communityId"))
                    && (request.param("feeItemId").isEmpty() || order.get("feeItemId").getAsString().equals(request.param("feeItemId")))
                    && (request.param("state").isEmpty() || order.get("state").getAsString().equals(request.param("state")))
                    && order.get("createTime").getAsString().compareTo(since) >= 0) {
                found.add(order);
            }
        }
        found.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));

        int page = request.param("page").isEmpty() ? 1 : Integer.parseInt(request.param("page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            JsonObject order = found.get(i);
            JsonObject row = new JsonObject();
            for (String key : new String[]{"orderNo", "orderId", "createTime", "paymentType", "orderAmount", "billType",
                    "state", "communityId", "feeItemName", "icon", "usrNum", "userAmount", "feeItemType", "period"}) {
                row.add(key, order.get(key));
            }
            row.add("order_no", order.get("orderNo"));
            row.addProperty("paymentAmount", order.get("state").getAsString().equals("1") ? order.get("userAmount").getAsString() : "0.00");
            list.add(row);
        }
        return list;
    }

    /** One order as FeeOrderInfo; orderId may be the order's id or its number. */
    private JsonElement getFeeRecordDetails(Request request) {
        JsonObject order = order(request.param("orderId"));
        JsonObject info = new JsonObject();
        info.addProperty("orderNo", order.get("orderNo").getAsString());
        info.addProperty("createTime", order.get("createTime").getAsString());
        info.addProperty("orderAmount", order.get("orderAmount").getAsString());
        info.addProperty("userAmount", order.get("userAmount").getAsString());
        info.addProperty("state", order.get("state").getAsString());
        info.addProperty("remark", order.get("remark").getAsString());
        info.addProperty("houseName", order.get("usrNum").getAsString());
        info.addProperty("usrNum", order.get("usrNum").getAsString());
        info.addProperty("monthNum", order.get("period").getAsString());
        info.addProperty("bussName", order.get("feeItemName").getAsString());
        info.addProperty("paymentType", order.get("paymentType").getAsString());
        info.addProperty("payMode", order.get("payMode").getAsString());
        info.addProperty("vechileId", order.get("vechileId").getAsString());
        info.addProperty("communityId", order.get("communityId").getAsString());
        JsonObject community = store.findCommunity(order.get("communityId").getAsString());
        info.addProperty("communityName", community == null ? "" : community.get("communityName").getAsString());
        info.addProperty("failAmount", 0);
        info.addProperty("unPreferential", 0);
        return info;
    }

    /** Only an order waiting for payment can be cancelled; the reason is kept as its remark. */
    private JsonElement cancelPayOrder(Request request) {
        JsonObject order = order(request.param("orderNo"));
        if (!order.get("state").getAsString().equals("0")) {
            throw new ApiError("只能取消待支付的订单");
        }
        order.addProperty("state", "8");
        order.addProperty("remark", request.param("remark"));
        return new JsonObject();
    }

    /** Only a closed order (8 or 9) can be deleted. */
    private JsonElement deleteFeeOrder(Request request) {
        JsonObject order = order(request.param("orderNo"));
        String state = order.get("state").getAsString();
        if (!state.equals("8") && !state.equals("9")) {
            throw new ApiError("只能删除已关闭的订单");
        }
        store.data.getAsJsonArray("feeOrders").remove(order);
        return new JsonObject();
    }

    /** The month cards (cardType 2) of the owner's mobile in communityId. */
    private JsonElement getPlateNoList(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : store.data.getAsJsonArray("monthCards")) {
            JsonObject card = element.getAsJsonObject();
            if (card.get("mobile").getAsString().equals(request.param("mobile"))
                    && card.get("communityId").getAsString().equals(request.param("communityId"))
                    && card.get("cardType").getAsString().equals(request.param("cardType"))) {
                list.add(card.deepCopy());
            }
        }
        return list;
    }

    private JsonObject feeItem(String feeItemId) {
        for (JsonElement item : store.data.getAsJsonArray("feeItems")) {
            if (item.getAsJsonObject().get("feeItemId").getAsString().equals(feeItemId)) {
                return item.getAsJsonObject();
            }
        }
        if (ParkApi.feeItem(store, feeItemId) != null) {
            return ParkApi.feeItem(store, feeItemId);
        }
        throw new ApiError("缴费项目不存在");
    }

    private JsonObject feeDetail(String feeDetailId) {
        for (JsonElement detail : store.data.getAsJsonArray("feeDetails")) {
            if (detail.getAsJsonObject().get("feeDetailId").getAsString().equals(feeDetailId)) {
                return detail.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject monthCard(String plateNo, String parkId) {
        for (JsonElement card : store.data.getAsJsonArray("monthCards")) {
            if (card.getAsJsonObject().get("plateNo").getAsString().equals(plateNo)
                    && card.getAsJsonObject().get("parkId").getAsString().equals(parkId)) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    /** The order with this number or id. */
    private JsonObject order(String orderNoOrId) {
        for (JsonElement element : store.data.getAsJsonArray("feeOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("orderNo").getAsString().equals(orderNoOrId) || order.get("orderId").getAsString().equals(orderNoOrId)) {
                return order;
            }
        }
        throw new ApiError("订单不存在");
    }

    /** Times as the app shows them, in China time. */
    private static String format(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(date);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
