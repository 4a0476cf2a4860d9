// Stands in for the backend's AI effect services, whose engines (face swap, AI painting, photo
// restore, colourise, age and gender change) can't be had here. A plain stand-in that lets the
// app's code run: after the checks the app's messages tell of (login, a picture given, free uses
// left) a task is made, and its result, when queried, is the template's own media (a face-swap
// video's video) or the uploaded photo handed back unchanged (face pictures, effect avatars,
// paintings and photo effects). Also the template pages that the face-swap screens page through: a
// category tab's templates and a topic's videos, with the topic's cover.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Face swap, painting and photo effect tasks. */
final class FaceTasks {

    private FaceTasks() {
    }

    private static final AtomicLong NEXT_TASK = new AtomicLong(1);
    /** Each task's result, by task id. */
    private static final Map<String, Map<String, Object>> TASKS = new ConcurrentHashMap<>();

    /** Stores a result and answers its new task id. */
    private static String task(Map<String, Object> result) {
        String id = String.valueOf(NEXT_TASK.getAndIncrement());
        TASKS.put(id, result);
        return id;
    }

    private static Map<String, Object> result(Call call, String idParam) throws BackendServer.ApiError {
        call.requireUser();
        Map<String, Object> result = TASKS.get(call.param(idParam));
        if (result == null) throw new BackendServer.ApiError(0, "任务不存在");
        return result;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    /**
     * The picture of the call's [param] (a URL this server gave, a file: URI, or an uploaded file)
     * as a URL of this server, once the user is logged in and has a free use of [feature] left;
     * that use is spent.
     */
    private static String photo(BackendServer b, Call call, String param, String feature) throws BackendServer.ApiError {
        call.requireUser();
        String url = call.param(param);
        File file = call.files.get(param);
        if (file == null && url.isEmpty()) throw new BackendServer.ApiError(0, "请先上传图片或文件");
        Features.checkFreeUse(b, call, feature);
        String uploads = b.origin() + "/uploads/";
        try {
            if (file == null && url.startsWith("file:")) file = new File(URI.create(url));
            if (file == null && !url.startsWith(uploads)) throw new BackendServer.ApiError(0, "图片读取失败");
            if (file != null) url = uploads + b.store.saveUpload(file.getName(), Files.readAllBytes(file.toPath())).getName();
        } catch (IOException | IllegalArgumentException e) {
            throw new BackendServer.ApiError(0, "图片读取失败");
        }
        b.store.use(call.owner(), feature);
        return url;
    }

    /** The face video or template with [id] that has a video, or null. */
    private static JsonObject video(BackendServer b, String id) throws BackendServer.ApiError {
        for (String list : new String[]{"videos", "templates"}) {
            for (JsonElement v : b.data.member("face", list).getAsJsonArray()) {
                JsonObject t = v.getAsJsonObject();
                if (t.get("id").getAsString().equals(id) && t.has("video")) return t;
            }
        }
        return null;
    }

    static void register(BackendServer b) {
        Data data = b.data;
        b.on("/index/facespecial/getVideoList", call -> Content.page(
                Content.where(Content.where(data.member("face", "templates").getAsJsonArray(), "ctype", call.param("reloading_type")),
                        "cid", call.param("cid")), call.intParam("page", 1), call.intParam("limit", 10)));
        b.on("/index/facespecial/collectionDetails", call -> Content.page(
                Content.where(data.member("face", "videos").getAsJsonArray(), "collection_id", call.param("collection_id")),
                call.intParam("page", 1), call.intParam("limit", 10)));
        b.on("/index/Facespecial/specialDetailsCover", call -> {
            for (JsonElement s : data.member("specials", "banners").getAsJsonArray()) {
                JsonObject special = s.getAsJsonObject();
                if (special.get("id").getAsString().equals(call.param("id"))) {
                    Map<String, Object> cover = map("name", special.get("name").getAsString());
                    cover.put("cover", special.get("image_text").getAsString());
                    return cover;
                }
            }
            throw new BackendServer.ApiError(0, "专题不存在");
        });

        // The face check of an uploaded photo: it passes, and the photo is handed back.
        b.on("/index/face/getImageDetectionnew", call -> {
            call.requireUser();
            if (call.param("image").isEmpty()) throw new BackendServer.ApiError(0, "请先上传图片或文件");
            return call.param("image");
        });
        b.on("/index/face/getKuangshiVerify", call -> {
            call.requireUser();
            if (call.param("image").isEmpty()) throw new BackendServer.ApiError(0, "请先上传图片或文件");
            return "ok";
        });

        // A face-swap video: the task answers the template's own video once queried.
        b.on("/index/face/submitFaceTaskSpecial", call -> {
            photo(b, call, "url", "face");
            JsonObject template = video(b, call.param("video_id"));
            if (template == null) throw new BackendServer.ApiError(0, "模板不存在");
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("id", call.param("video_id"));
            task.put("task_id", task(map("video", template.get("video").getAsString())));
            task.put("api_type", 1);
            task.put("wait_time", b.data.intMember("member_config", "face_wait_time", 0));
            return task;
        });
        b.on("/index/face/queryFaceTask", call -> result(call, "task_id"));

        // Face pictures and effect avatars: the uploaded photo handed back.
        b.on("/index/face/chooseFace", call -> {
            if (call.param("image").isEmpty()) throw new BackendServer.ApiError(0, "请先上传图片或文件");
            call.params.put("image", call.param("image").split(",")[0]);
            return photo(b, call, "image", "face");
        });
        b.on("/index/facespecial/useSpecialInterface", call -> photo(b, call, "image", "face"));

        // AI painting: a task whose progress answers the uploaded photo, done.
        b.on("/index/Painting_make/submitPaintingTemplate", call -> {
            Map<String, Object> done = map("status", 2);
            done.put("image", photo(b, call, "image", "painting"));
            return task(done);
        });
        b.on("/index/Painting_make/getPaintingProgress", call -> result(call, "data"));

        // Photo effects: restore makes a task, the others answer at once; all hand the photo back.
        b.on("/index/face/new_peopleclear", call -> {
            Map<String, Object> done = map("status", 2);
            done.put("image_path", photo(b, call, "images", "photo_effect"));
            return task(done);
        });
        b.on("/index/face/get_image_reulst", call -> result(call, "data"));
        b.on("/index/face/peopleAgeNew", call -> map("imageUrl", photo(b, call, "image", "photo_effect")));
        b.on("/index/face/peopleSexNew", call -> map("imageUrl", photo(b, call, "image", "photo_effect")));
        b.on("/index/face/pictureColorNew", call -> photo(b, call, "image", "photo_effect"));
    }
}
