// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * House inspection (checkHouse.do: the houses handed over to an owner, the inspection templates,
 * the problems found and their photos) and life orders (ordermgt.do getOrderList).
 */
public class InspectionApi {

    /** Rows per page of the problem and order lists. */
    private static final int PAGE_SIZE = 10;

    private final Store store;

    public InspectionApi(Store store) {
        this.store = store;
    }

    public void register(StandInServer server) {
        server.on("checkHouse.do", "queryHouseInfo", this::queryHouseInfo);
        server.on("checkHouse.do", "queryCheckUserInfo", this::queryCheckUserInfo);
        server.on("checkHouse.do", "queryCheckTemplate", this::queryCheckTemplate);
        server.on("checkHouse.do", "queryCheckHouseInfo", this::queryCheckHouseInfo);
        server.on("checkHouse.do", "checkHouseProblemDetail", this::checkHouseProblemDetail);
        server.on("ordermgt.do", "getOrderList", this::getOrderList);
    }

    /** The houses to inspect whose owner has this mobile, with their report status. */
    private JsonElement queryHouseInfo(Request request) {
        JsonArray houses = new JsonArray();
        for (JsonElement element : store.data.getAsJsonArray("checkHouses")) {
            JsonObject house = element.getAsJsonObject();
            if (house.get("mobile").getAsString().equals(request.param("mobile"))) {
                JsonObject row = new JsonObject();
                row.add("pathName", house.get("pathName"));
                row.add("houseId", house.get("houseId"));
                row.add("communityId", house.get("communityId"));
                row.add("reportStatus", house.get("reportStatus"));
                houses.add(row);
            }
        }
        JsonObject result = new JsonObject();
        result.add("houseList", houses);
        return result;
    }

    /** The house with its owner and floor plan, as a one-element array. */
    private JsonElement queryCheckUserInfo(Request request) {
        JsonObject house = checkHouse(request.param("houseId")).deepCopy();
        house.remove("flag");
        house.remove("checkDate");
        house.remove("problems");
        JsonArray result = new JsonArray();
        result.add(house);
        return result;
    }

    /** The main parts to inspect, each with its parts as a JSON string in position. */
    private JsonElement queryCheckTemplate(Request request) {
        checkHouse(request.param("houseId"));
        JsonArray result = new JsonArray();
        for (JsonElement element : store.data.getAsJsonArray("checkTemplates")) {
            JsonObject template = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("templetName", template.get("templetName"));
            row.add("templetId", template.get("templetId"));
            row.addProperty("position", template.getAsJsonArray("position").toString());
            result.add(row);
        }
        return result;
    }

    /**
     * The inspection state (flag, checkDate) and one page of the house's problems, filtered by
     * status, main part and part where those are given.
     */
    private JsonElement queryCheckHouseInfo(Request request) {
        JsonObject house = checkHouse(request.param("houseId"));
        String status = request.param("problemStatus");
        String mainPart = request.param("mainPart");
        String part = request.param("part");
        JsonArray problems = new JsonArray();
        for (JsonElement element : house.getAsJsonArray("problems")) {
            JsonObject problem = element.getAsJsonObject();
            if ((status.isEmpty() || problem.get("problemStatus").getAsString().equals(status))
                    && (mainPart.isEmpty() || problem.get("mainPartId").getAsString().equals(mainPart))
                    && (part.isEmpty() || problem.get("partId").getAsString().equals(part))) {
                problems.add(problemInfo(house, problem));
            }
        }
        JsonObject result = new JsonObject();
        result.add("flag", house.get("flag"));
        result.add("checkDate", house.get("checkDate"));
        result.add("problemList", page(problems, request.param("pageNum")));
        return result;
    }

    /** One problem with its photos. */
    private JsonElement checkHouseProblemDetail(Request request) {
        for (JsonElement houseElement : store.data.getAsJsonArray("checkHouses")) {
            JsonObject house = houseElement.getAsJsonObject();
            for (JsonElement element : house.getAsJsonArray("problems")) {
                JsonObject problem = element.getAsJsonObject();
                if (problem.get("problemId").getAsString().equals(request.param("problemId"))) {
                    JsonArray list = new JsonArray();
                    list.add(problemInfo(house, problem));
                    JsonObject result = new JsonObject();
                    result.add("imgPath", problem.get("images"));
                    result.add("problem", list);
                    return result;
                }
            }
        }
        throw new ApiError("问题不存在");
    }

    /** The user's life orders in this status (1 待发货, 2 待收货, 3 已完成), one page. */
    private JsonElement getOrderList(Request request) {
        if (store.findUserById(request.param("userId")) == null) {
            throw new ApiError("用户不存在");
        }
        JsonArray orders = new JsonArray();
        for (JsonElement element : store.data.getAsJsonArray("lifeOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("userId").getAsString().equals(request.param("userId"))
                    && order.get("orderStatus").getAsString().equals(request.param("orderStatus"))) {
                JsonObject row = order.deepCopy();
                row.remove("userId");
                orders.add(row);
            }
        }
        return page(orders, request.param("page"));
    }

    private JsonObject checkHouse(String houseId) {
        for (JsonElement element : store.data.getAsJsonArray("checkHouses")) {
            if (element.getAsJsonObject().get("houseId").getAsString().equals(houseId)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError("房屋不存在");
    }

    /** A problem as the app reads it: the part ids named from the templates. */
    private JsonObject problemInfo(JsonObject house, JsonObject problem) {
        JsonObject info = new JsonObject();
        info.add("reportId", house.get("reportId"));
        info.add("problemId", problem.get("problemId"));
        info.add("remark", problem.get("remark"));
        info.addProperty("mainPart", "");
        info.addProperty("part", "");
        for (JsonElement element : store.data.getAsJsonArray("checkTemplates")) {
            JsonObject template = element.getAsJsonObject();
            if (template.get("templetId").getAsString().equals(problem.get("mainPartId").getAsString())) {
                info.add("mainPart", template.get("templetName"));
                for (JsonElement position : template.getAsJsonArray("position")) {
                    if (position.getAsJsonObject().get("templetId").getAsString().equals(problem.get("partId").getAsString())) {
                        info.add("part", position.getAsJsonObject().get("templetName"));
                    }
                }
            }
        }
        info.add("regionType", problem.get("regionType"));
        info.add("subType", problem.get("subType"));
        info.add("descriptions", problem.get("descriptions"));
        info.add("problemStatus", problem.get("problemStatus"));
        info.add("reformResult", problem.get("reformResult"));
        return info;
    }

    /** Rows of page pageNum (from 1; page 1 when not given). */
    private static JsonArray page(JsonArray rows, String pageNum) {
        int page = pageNum.isEmpty() ? 1 : Integer.parseInt(pageNum);
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            result.add(rows.get(i));
        }
        return result;
    }
}
