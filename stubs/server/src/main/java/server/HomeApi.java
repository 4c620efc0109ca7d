// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * What the home screen, the community page, the city square, smart life and the notice lists
 * read: home banners (homeBanners), notices and community views by typeId (notices), headlines
 * per city (headlines), ads per position (ads), the community's articles (communityInfos), city
 * services by category (cityServices, busiClass 1 = cards, 2 = highlights), life services per
 * city (lifeItems), owner guides (ownerGuides) and each community's terminals (its doors and
 * parking lots).
 */
public class HomeApi {

    /** Rows per page of queryInfo and getAdCommunityInfo. */
    static final int PAGE_SIZE = 10;

    private final Store store;

    public HomeApi(Store store) {
        this.store = store;
    }

    public void register(StandInServer server) {
        server.on("initmgt.do", "getHomeBannerList", this::homeBannerList);
        server.on("initmgt.do", "getHomeNoticeSafely", this::homeNotices);
        server.on("initmgt.do", "getHomeBannerAdInfo", this::bannerAdInfo);
        server.on("initmgt.do", "queryInfo", this::queryInfo);
        server.on("ad.do", "getAdCommunityInfo", this::adCommunityInfo);
        server.on("ad.do", "queryPropmgntandList", this::ownerGuides);
        server.on("wisdomcity.do", "queryHomeList", this::cityHomeList);
        server.on("wisdomcity.do", "queryMoreList", this::cityMoreList);
        server.on("intelligenceLife.do", "intelligenceLifeList", this::lifeList);
        server.on("hardware.do", "queryHardwareList", this::hardwareList);
    }

    /** The banners of communityId, and those for every community (communityId ""). */
    private JsonElement homeBannerList(Request request) {
        JsonArray banners = new JsonArray();
        for (JsonObject banner : rows("homeBanners")) {
            String communityId = banner.get("communityId").getAsString();
            if (communityId.isEmpty() || communityId.equals(request.param("communityId"))) {
                banners.add(banner.deepCopy());
            }
        }
        return banners;
    }

    /** The community's announcements (typeId 10000004), newest first, as banner pages. */
    private JsonElement homeNotices(Request request) {
        JsonArray notices = new JsonArray();
        for (JsonObject notice : notices(request.param("communityId"), "10000004")) {
            JsonObject banner = new JsonObject();
            banner.addProperty("infoID", notice.get("infoId").getAsString());
            banner.addProperty("title", notice.get("title").getAsString());
            banner.addProperty("thumbUrl", notice.get("ipaddress").getAsString() + notice.get("thumbUrl").getAsString());
            banner.addProperty("contentUrl", notice.get("contentUrl").getAsString());
            notices.add(banner);
        }
        JsonObject result = new JsonObject();
        result.add("notices", notices);
        return result;
    }

    /** The headlines of city cityId and the ads of positionId there (for all or this community). */
    private JsonElement bannerAdInfo(Request request) {
        JsonArray tLines = new JsonArray();
        for (JsonObject line : rows("headlines")) {
            if (line.get("cityCode").getAsString().equals(request.param("cityId"))) {
                tLines.add(line.deepCopy());
            }
        }
        JsonArray homeAdList = new JsonArray();
        for (JsonObject ad : rows("ads")) {
            if (ad.get("positionId").getAsString().equals(request.param("positionId")) && showsIn(ad, request)) {
                homeAdList.add(ad.deepCopy());
            }
        }
        JsonObject bannerAndTLines = new JsonObject();
        bannerAndTLines.add("tLines", tLines);
        JsonObject result = new JsonObject();
        result.add("bannerAndTLines", bannerAndTLines);
        result.add("homeAdList", homeAdList);
        return result;
    }

    /** A page of the notices of commId with typeId, newest first. */
    private JsonElement queryInfo(Request request) {
        return page(notices(request.param("commId"), request.param("typeId")), request);
    }

    /** A page of the community's articles; one that carries an ad (advertId) gets it as adInfo. */
    private JsonElement adCommunityInfo(Request request) {
        List<JsonObject> infos = new ArrayList<>();
        for (JsonObject info : rows("communityInfos")) {
            if (info.get("communityId").getAsString().equals(request.param("communityId"))) {
                JsonObject row = info.deepCopy();
                row.remove("advertId");
                for (JsonObject ad : rows("ads")) {
                    if (info.has("advertId") && ad.get("advertId").getAsString().equals(info.get("advertId").getAsString())) {
                        row.add("adInfo", ad.deepCopy());
                    }
                }
                infos.add(row);
            }
        }
        infos.sort(Comparator.comparing((JsonObject info) -> info.get("createDate").getAsString()).reversed());
        return page(infos, request);
    }

    /** The owner guides of communityId in their sortNo order. */
    private JsonElement ownerGuides(Request request) {
        List<JsonObject> guides = new ArrayList<>();
        for (JsonObject guide : rows("ownerGuides")) {
            if (guide.get("communityId").getAsString().equals(request.param("communityId"))) {
                guides.add(guide);
            }
        }
        guides.sort(Comparator.comparingInt(guide -> guide.get("sortNo").getAsInt()));
        JsonArray result = new JsonArray();
        for (JsonObject guide : guides) {
            result.add(guide.deepCopy());
        }
        return result;
    }

    /** The cards and highlights of category displayLable in city cityName. */
    private JsonElement cityHomeList(Request request) {
        JsonObject result = new JsonObject();
        result.add("cardList", cityServices(request, "1"));
        result.add("highLightList", cityServices(request, "2"));
        return result;
    }

    /** The services of category displayLable and kind busiClass in city cityName. */
    private JsonElement cityMoreList(Request request) {
        return cityServices(request, request.param("busiClass"));
    }

    /** The life services of city cityCode; a city without any has not opened smart life. */
    private JsonElement lifeList(Request request) {
        JsonArray items = new JsonArray();
        for (JsonObject item : rows("lifeItems")) {
            if (item.get("cityCode").getAsString().equals(request.param("cityCode"))) {
                items.add(item.deepCopy());
            }
        }
        if (items.size() == 0) {
            throw new ApiError("当前城市暂未开通智慧生活");
        }
        return items;
    }

    /**
     * The terminals of communityId: its doors (doorDevices) as door access and its parking lots
     * (parkingLots) as barrier gates.
     */
    private JsonElement hardwareList(Request request) {
        JsonArray accessControlList = new JsonArray();
        for (JsonObject door : rows("doorDevices")) {
            if (door.get("communityId").getAsString().equals(request.param("communityId"))) {
                accessControlList.add(terminal(door, "equipmentNo", "equipmentName"));
            }
        }
        JsonArray barrierGateList = new JsonArray();
        for (JsonObject lot : rows("parkingLots")) {
            if (lot.get("communityId").getAsString().equals(request.param("communityId"))) {
                barrierGateList.add(terminal(lot, "parkCode", "parkName"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("accessControlList", accessControlList);
        result.add("barrierGateList", barrierGateList);
        return result;
    }

    private static JsonObject terminal(JsonObject row, String idKey, String nameKey) {
        JsonObject terminal = new JsonObject();
        terminal.addProperty("id", row.get(idKey).getAsString());
        terminal.addProperty("communityId", row.get("communityId").getAsString());
        terminal.addProperty("equipmentName", row.get(nameKey).getAsString());
        return terminal;
    }

    private List<JsonObject> rows(String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : store.data.getAsJsonArray(key)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** An ad for the whole city cityId, or for community communityId in it. */
    private static boolean showsIn(JsonObject ad, Request request) {
        String communityId = ad.get("communityId").getAsString();
        return ad.get("cityCode").getAsString().equals(request.param("cityId"))
                && (communityId.isEmpty() || communityId.equals(request.param("communityId")));
    }

    private List<JsonObject> notices(String communityId, String typeId) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject notice : rows("notices")) {
            if (notice.get("communityId").getAsString().equals(communityId) && notice.get("typeId").getAsString().equals(typeId)) {
                notices.add(notice);
            }
        }
        notices.sort(Comparator.comparing((JsonObject notice) -> notice.get("publishTime").getAsString()).reversed());
        return notices;
    }

    /** Rows of page pageNum (from 1) of PAGE_SIZE each. */
    private static JsonArray page(List<JsonObject> rows, Request request) {
        int pageNum = request.param("pageNum").isEmpty() ? 1 : Integer.parseInt(request.param("pageNum"));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * PAGE_SIZE; i < Math.min(rows.size(), pageNum * PAGE_SIZE); i++) {
            page.add(rows.get(i).deepCopy());
        }
        return page;
    }

    /** The services of city cityName, category displayLable and kind busiClass whose title has keyVal, at most pageSize. */
    private JsonArray cityServices(Request request, String busiClass) {
        int pageSize = request.param("pageSize").isEmpty() ? PAGE_SIZE : Integer.parseInt(request.param("pageSize"));
        JsonArray services = new JsonArray();
        for (JsonObject service : rows("cityServices")) {
            if (services.size() < pageSize
                    && service.get("cityName").getAsString().equals(request.param("cityName"))
                    && service.get("displayLable").getAsString().equals(request.param("displayLable"))
                    && service.get("busiClass").getAsString().equals(busiClass)
                    && service.get("title").getAsString().contains(request.param("keyVal"))) {
                services.add(service.deepCopy());
            }
        }
        return services;
    }
}
