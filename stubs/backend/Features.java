// Stands in for the app backend's feature endpoints (see BackendServer): collections, problem
// feedback, identify records, the free-use check of paid features, and the recognition and
// image-processing services (the image edits are in ImageEdits, table recognition in Tables, the
// AI effects in FaceTasks, counting in Counting, the link services in Links, document conversion
// in Conversions, OCR, identify, chat and pictures to Word in Recognition). The services left here
// (/index/face/photoToText, characterRecognition and peopleClear, and TextIn's routes other than
// "ocr" and "image_to_word") run on engines that can't be had here: after the request is checked
// (login, free uses left, a picture or file given) they answer "service unavailable".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collections, feedback, free-use checks and the recognition/processing services. */
final class Features {

    private Features() {
    }

    /** The free uses a non-member has of [feature]: member_config's free_uses, else its default. */
    static int freeUses(BackendServer b, String feature) throws BackendServer.ApiError {
        JsonObject config = b.data.object("member_config");
        JsonElement n = config.getAsJsonObject("free_uses").get(feature);
        return n != null ? n.getAsInt() : config.get("free_uses_default").getAsInt();
    }

    /**
     * Fails with 502 (the code the client sends to the VIP centre on) when a non-member has no free
     * use left; a member goes on.
     */
    static void checkFreeUse(BackendServer b, Call call, String feature) throws BackendServer.ApiError {
        Store.User user = call.user();
        if ((user == null || !user.member) && b.store.used(call.owner(), feature) >= freeUses(b, feature)) {
            throw new BackendServer.ApiError(502, "免费次数已用完，开通会员后可继续使用");
        }
    }

    /** The face template or topic video with [id], or null. */
    private static JsonObject template(BackendServer b, String id) throws BackendServer.ApiError {
        for (String list : new String[]{"templates", "videos"}) {
            for (JsonElement t : b.data.member("face", list).getAsJsonArray()) {
                if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray collected(BackendServer b, Store.User user, long type) throws BackendServer.ApiError {
        JsonArray out = new JsonArray();
        for (Long id : b.store.collected(user.id, type)) {
            JsonObject t = template(b, String.valueOf(id));
            if (t == null) continue;
            JsonObject copy = t.deepCopy();
            copy.addProperty("collection", 1);
            copy.addProperty("collection_id", id);
            out.add(copy);
        }
        return out;
    }

    /** A recognition or processing service: checked, then unavailable. */
    private static void service(BackendServer b, String path, String feature, String... inputs) {
        b.on(path, call -> {
            call.requireUser();
            boolean given = inputs.length == 0 || !call.files.isEmpty();
            for (String input : inputs) given |= !call.param(input).isEmpty();
            if (!given) throw new BackendServer.ApiError(0, "请先上传图片或文件");
            checkFreeUse(b, call, feature);
            throw new BackendServer.ApiError(500, "服务暂不可用，请稍后再试");
        });
    }

    static void register(BackendServer b) {
        Store store = b.store;

        b.on("/index/memberupgrade/addCollection", call -> {
            Store.User user = call.requireUser();
            String id = call.param("temp_id");
            if (template(b, id) == null) throw new BackendServer.ApiError(0, "模板不存在");
            if (!store.addCollection(user.id, Long.parseLong(id), call.intParam("type", 0))) {
                throw new BackendServer.ApiError(0, "已收藏");
            }
            return "收藏成功";
        });
        b.on("/index/memberupgrade/delCollection", call -> {
            Store.User user = call.requireUser();
            long id;
            try {
                id = Long.parseLong(call.param("temp_id"));
            } catch (NumberFormatException e) {
                throw new BackendServer.ApiError(0, "参数错误");
            }
            if (!store.delCollection(user.id, id)) throw new BackendServer.ApiError(0, "未收藏该模板");
            return "取消收藏成功";
        });
        b.on("/index/memberupgrade/collectionListnew", call -> Content.page(
                collected(b, call.requireUser(), call.intParam("type", 0)), call.intParam("page", 1), call.intParam("limit", 10)));
        b.on("/index/memberupgrade/previewPageVdAndTpnew", call -> Content.around(
                collected(b, call.requireUser(), call.intParam("type", 0)), call.param("id"), call.intParam("state", 0), call.intParam("limit", 10)));

        b.on("/index/problem_feedback/save", call -> saveFeedback(store, call));

        b.on("/index/Statisticalquantity/update_identify", call -> {
            Store.User user = call.requireUser();
            if (call.param("title").isEmpty()) throw new BackendServer.ApiError(0, "参数错误");
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("user", user.id);
            record.put("title", call.param("title"));
            record.put("content", call.param("content"));
            record.put("code", call.param("code"));
            synchronized (store) {
                store.identifyRecords.add(record);
            }
            return "";
        });

        // May a non-member use [type] once more? Each passed check uses one free use.
        b.on("/index/Statisticalquantity/authority_check", call -> {
            String type = call.param("type");
            if (type.isEmpty()) throw new BackendServer.ApiError(0, "参数错误");
            checkFreeUse(b, call, type);
            store.use(call.owner(), type);
            return "ok";
        });

        service(b, "/index/face/photoToText", "ocr", "image");
        service(b, "/index/face/characterRecognition", "ocr", "image");
        service(b, "/index/textin/main", "textin", "params[file]");
        Tables.register(b); // tableIdentification
        ImageEdits.register(b); // scanImage, sjsxcc, removeMoire
        service(b, "/index/face/peopleClear", "photo_effect", "image");
    }

    private static Object saveFeedback(Store store, Call call) throws BackendServer.ApiError {
        Store.User user = call.requireUser();
        String question = call.param("question");
        if (question.isEmpty()) throw new BackendServer.ApiError(0, "请描述您遇到的问题");
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("user", user.id);
        entry.put("question", question);
        entry.put("question_image", call.param("question_image"));
        entry.put("type", call.param("type"));
        entry.put("files", call.files.size());
        entry.put("time", System.currentTimeMillis());
        synchronized (store) {
            store.feedback.add(entry);
        }
        return "提交成功";
    }
}
