// Part of the stand-in for the app's backend server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Repairs (repairmgt.do): the three levels of repair categories, each user's repairs with their
 * status, attachments, track, reminders and rating. Statuses: -1 withdrawn, 0 waiting, 1 in hand,
 * 2 and 3 done (may be rated while isAssess is 0), 4 cancelled.
 */
public class RepairApi {

    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Store store;

    public RepairApi(Store store) {
        this.store = store;
    }

    public void register(StandInServer server) {
        server.on("repairmgt.do", "getRepairRegion", this::getRepairRegion);
        server.on("repairmgt.do", "getMyRepairList", this::getMyRepairList);
        server.on("repairmgt.do", "withdrawRepair", this::withdrawRepair);
        server.on("repairmgt.do", "deleteRepairInfo", this::deleteRepairInfo);
        server.on("repairmgt.do", "addRepairInfo", this::addRepairInfo);
        server.on("repairmgt.do", "getRepairDetailInfo", this::getRepairDetailInfo);
        server.on("repairmgt.do", "toSendMessage", this::toSendMessage);
        server.on("repairmgt.do", "getCommentInfo", this::getCommentInfo);
        server.on("repairmgt.do", "commentRepair", this::commentRepair);
        server.on("repairmgt.do", "getCommentDetailInfo", this::getCommentDetailInfo);
    }

    private JsonElement getRepairRegion(Request request) {
        JsonObject result = new JsonObject();
        result.add("repairRegionList", store.data.getAsJsonArray("repairRegions").deepCopy());
        return result;
    }

    /** The user's repairs in the community, newest first, PAGE_SIZE a page; repairStatus "" = all. */
    private JsonElement getMyRepairList(Request request) {
        JsonObject user = user(request);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("repairs")) {
            JsonObject repair = e.getAsJsonObject();
            if (repair.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && repair.get("communityId").getAsString().equals(request.param("communityId"))
                    && (request.param("repairStatus").isEmpty()
                    || request.param("repairStatus").equals(repair.get("repairStatus").getAsString()))) {
                mine.add(repair);
            }
        }
        mine.sort((a, b) -> b.get("createDate").getAsString().compareTo(a.get("createDate").getAsString()));
        int page = Integer.parseInt(request.param("page"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            JsonObject repair = mine.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("infoId", repair.get("infoId").getAsString());
            item.addProperty("createDate", repair.get("createDate").getAsString());
            item.addProperty("repairContent", repair.get("repairContent").getAsString());
            item.addProperty("repairContentName", content(repair).get("content").getAsString());
            item.addProperty("repairStatus", repair.get("repairStatus").getAsInt());
            item.addProperty("isAssess", repair.get("isAssess").getAsInt());
            item.addProperty("version", repair.get("version").getAsString());
            item.addProperty("isPic", hasAttachment(repair, 1) ? 1 : 0);
            item.addProperty("isVoice", hasAttachment(repair, 2) ? 1 : 0);
            items.add(item);
        }
        return items;
    }

    /** Only a repair still waiting (0) can be withdrawn; it becomes -1. */
    private JsonElement withdrawRepair(Request request) {
        JsonObject repair = currentRepair(request);
        if (repair.get("repairStatus").getAsInt() != 0) {
            throw new ApiError("该报修已受理，不能撤回");
        }
        repair.addProperty("repairStatus", -1);
        changed(repair, "撤回报修", "");
        return new JsonObject();
    }

    /** Withdrawn (-1) and done (2, 3) repairs can be deleted. */
    private JsonElement deleteRepairInfo(Request request) {
        JsonObject repair = currentRepair(request);
        int status = repair.get("repairStatus").getAsInt();
        if (status != -1 && status != 2 && status != 3) {
            throw new ApiError("该报修正在处理，不能删除");
        }
        store.data.getAsJsonArray("repairs").remove(repair);
        return new JsonObject();
    }

    /** A new waiting repair; imgFile1..3 are kept as photos (type 1), videoFile as the voice (type 2), each served at its url. */
    private JsonElement addRepairInfo(Request request) {
        JsonObject user = user(request);
        JsonObject repair = new JsonObject();
        String infoId = store.newId();
        repair.addProperty("infoId", infoId);
        repair.addProperty("userId", user.get("userId").getAsString());
        repair.addProperty("communityId", request.param("communityId"));
        repair.addProperty("version", 1);
        repair.addProperty("repairRegion", Integer.parseInt(request.param("repairRegion")));
        repair.addProperty("type", Integer.parseInt(request.param("type")));
        repair.addProperty("repairContent", request.param("repairContent"));
        content(repair);
        repair.addProperty("repairDetail", request.param("repairDetail"));
        repair.addProperty("repairUser", request.param("repairUser"));
        repair.addProperty("mobile", request.param("mobile"));
        repair.addProperty("houseId", request.param("houseId"));
        repair.addProperty("urgencyLevel", request.param("urgencyLevel"));
        repair.addProperty("appointmentDate", request.param("appointmentDate"));
        repair.addProperty("createDate", LocalDateTime.now().format(TIME));
        repair.addProperty("repairStatus", 0);
        repair.addProperty("isAssess", 0);
        repair.addProperty("assignUser", "");
        repair.addProperty("completeContent", "");
        repair.addProperty("assessLevel", 0);
        repair.addProperty("assessContent", "");
        repair.add("commentList", new JsonArray());
        JsonArray attachments = new JsonArray();
        for (String part : new String[]{"imgFile1", "imgFile2", "imgFile3", "videoFile"}) {
            Request.Upload upload = request.files.get(part);
            if (upload != null) {
                JsonObject attachment = new JsonObject();
                attachment.addProperty("type", part.equals("videoFile") ? 2 : 1);
                attachment.addProperty("url", store.keepFile(infoId + "-" + part + "-" + upload.filename, upload.bytes));
                attachment.addProperty("size", upload.bytes.length);
                attachments.add(attachment);
            }
        }
        repair.add("attachments", attachments);
        repair.add("track", new JsonArray());
        repair.add("reminders", new JsonArray());
        track(repair, "提交报修", request.param("repairUser"), "");
        store.data.getAsJsonArray("repairs").add(repair);
        return new JsonObject();
    }

    private JsonElement getRepairDetailInfo(Request request) {
        JsonObject repair = ownRepair(request);
        JsonObject region = region(repair);
        JsonObject subType = subType(repair);
        JsonObject details = new JsonObject();
        details.addProperty("infoId", repair.get("infoId").getAsString());
        details.addProperty("version", repair.get("version").getAsInt());
        details.addProperty("repairStatus", repair.get("repairStatus").getAsString());
        details.addProperty("repairStatusName", store.data.getAsJsonObject("repairStatusNames")
                .get(repair.get("repairStatus").getAsString()).getAsString());
        details.addProperty("repairRegionName", region.get("codedesc").getAsString());
        details.addProperty("typeName", subType.get("codedesc").getAsString());
        details.addProperty("repairContent", repair.get("repairContent").getAsString());
        details.addProperty("repairContentName", content(repair).get("content").getAsString());
        details.addProperty("repairDetail", repair.get("repairDetail").getAsString());
        details.addProperty("repairUser", repair.get("repairUser").getAsString());
        details.addProperty("mobile", repair.get("mobile").getAsString());
        details.addProperty("houseId", repair.get("houseId").getAsString());
        Store.Room room = store.findRoom(repair.get("houseId").getAsString());
        details.addProperty("pathName", room == null ? "" : room.housePath());
        details.addProperty("appointmentDateTime", repair.get("appointmentDate").getAsString());
        details.addProperty("assignUser", repair.get("assignUser").getAsString());
        details.addProperty("completeContent", repair.get("completeContent").getAsString());
        details.addProperty("assessLevel", repair.get("assessLevel").getAsString());
        JsonArray track = repair.getAsJsonArray("track");
        details.addProperty("operateRemark", track.get(track.size() - 1).getAsJsonObject().get("operateRemark").getAsString());
        details.add("recordList", track.deepCopy());
        details.add("repairAttachmentInfoList", attachments(repair));
        return details;
    }

    /** 催单: only while the repair waits or is in hand. */
    private JsonElement toSendMessage(Request request) {
        JsonObject repair = ownRepair(request);
        int status = repair.get("repairStatus").getAsInt();
        if (status != 0 && status != 1) {
            throw new ApiError("该报修已结束，无需催单");
        }
        String now = LocalDateTime.now().format(TIME);
        repair.getAsJsonArray("reminders").add(now);
        track(repair, "催单", repair.get("repairUser").getAsString(), "");
        return new JsonObject();
    }

    /** Element k holds, under "k+1", the options of star level k+1 as JSON-array text. */
    private JsonElement getCommentInfo(Request request) {
        user(request);
        JsonObject options = store.data.getAsJsonObject("commentOptions");
        JsonArray levels = new JsonArray();
        for (int level = 1; level <= 5; level++) {
            JsonObject element = new JsonObject();
            element.addProperty(String.valueOf(level), options.get(String.valueOf(level)).toString());
            levels.add(element);
        }
        return levels;
    }

    /** The rating of a done repair (2, 3) not yet rated; commentContent is the chosen options' JSON text. */
    private JsonElement commentRepair(Request request) {
        JsonObject repair = currentRepair(request);
        int status = repair.get("repairStatus").getAsInt();
        if (status != 2 && status != 3 || repair.get("isAssess").getAsInt() != 0) {
            throw new ApiError("该报修不能评价");
        }
        JsonArray comments = new JsonArray();
        if (request.param("commentContent").startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(request.param("commentContent")).getAsJsonArray()) {
                JsonObject comment = new JsonObject();
                comment.addProperty("code", e.getAsJsonObject().get("code").getAsString());
                comment.addProperty("codedesc", e.getAsJsonObject().get("codedesc").getAsString());
                comments.add(comment);
            }
        }
        repair.addProperty("assessLevel", Integer.parseInt(request.param("assessLevel")));
        repair.addProperty("assessContent", request.param("assessContent"));
        repair.add("commentList", comments);
        repair.addProperty("isAssess", 1);
        changed(repair, "评价", request.param("assessContent"));
        return new JsonObject();
    }

    private JsonElement getCommentDetailInfo(Request request) {
        JsonObject repair = ownRepair(request);
        JsonObject repairInfo = new JsonObject();
        repairInfo.addProperty("assessLevel", repair.get("assessLevel").getAsInt());
        repairInfo.addProperty("completeContent", repair.get("completeContent").getAsString());
        repairInfo.addProperty("assessContent", repair.get("assessContent").getAsString());
        JsonObject result = new JsonObject();
        result.add("repairInfo", repairInfo);
        result.add("commentList", repair.getAsJsonArray("commentList").deepCopy());
        result.add("voicePicList", attachments(repair));
        return result;
    }

    private JsonObject user(Request request) {
        JsonObject user = store.findUserById(request.param("userId"));
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        return user;
    }

    /** The user's repair infoId. */
    private JsonObject ownRepair(Request request) {
        JsonObject user = user(request);
        for (JsonElement e : store.data.getAsJsonArray("repairs")) {
            JsonObject repair = e.getAsJsonObject();
            if (repair.get("infoId").getAsString().equals(request.param("infoId"))
                    && repair.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                return repair;
            }
        }
        throw new ApiError("报修信息不存在");
    }

    /** The user's repair, as long as the version the app holds is still the current one. */
    private JsonObject currentRepair(Request request) {
        JsonObject repair = ownRepair(request);
        if (!repair.get("version").getAsString().equals(request.param("version"))) {
            throw new ApiError("报修信息已更新，请刷新后重试");
        }
        return repair;
    }

    private void changed(JsonObject repair, String what, String remark) {
        repair.addProperty("version", repair.get("version").getAsInt() + 1);
        track(repair, what, repair.get("repairUser").getAsString(), remark);
    }

    private static void track(JsonObject repair, String what, String who, String remark) {
        JsonObject step = new JsonObject();
        step.addProperty("optTypeName", what);
        step.addProperty("createUserName", who);
        step.addProperty("createDate", LocalDateTime.now().format(TIME));
        step.addProperty("operateRemark", remark);
        repair.getAsJsonArray("track").add(step);
    }

    private static boolean hasAttachment(JsonObject repair, int type) {
        for (JsonElement e : repair.getAsJsonArray("attachments")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return true;
            }
        }
        return false;
    }

    /** The attachments as the app reads them: type and url. */
    private static JsonArray attachments(JsonObject repair) {
        JsonArray list = new JsonArray();
        for (JsonElement e : repair.getAsJsonArray("attachments")) {
            JsonObject attachment = new JsonObject();
            attachment.addProperty("type", e.getAsJsonObject().get("type").getAsInt());
            attachment.addProperty("url", e.getAsJsonObject().get("url").getAsString());
            list.add(attachment);
        }
        return list;
    }

    private JsonObject region(JsonObject repair) {
        for (JsonElement e : store.data.getAsJsonArray("repairRegions")) {
            if (e.getAsJsonObject().get("code").getAsInt() == repair.get("repairRegion").getAsInt()) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("报修区域不存在");
    }

    private JsonObject subType(JsonObject repair) {
        for (JsonElement e : region(repair).getAsJsonArray("subTypeList")) {
            if (e.getAsJsonObject().get("code").getAsInt() == repair.get("type").getAsInt()) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("报修类型不存在");
    }

    private JsonObject content(JsonObject repair) {
        for (JsonElement e : subType(repair).getAsJsonArray("contentList")) {
            if (e.getAsJsonObject().get("contentId").getAsString().equals(repair.get("repairContent").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("报修内容不存在");
    }
}
