// Stands in for the app backend's scene materials (see BackendServer): the lists of server items
// the other version's pages show (the filing entries, and whatever else a scene holds), kept per
// scene in data/scenes.json; a list is answered page by page when the client asks for a page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** /open/common/scene/material/list: a scene's materials, optionally one page of them. */
final class Scenes {

    private Scenes() {
    }

    static void register(BackendServer b) {
        b.on("/open/common/scene/material/list", call -> {
            String scene = call.param("sceneId");
            if (scene.isEmpty()) throw new BackendServer.ApiError(0, "参数错误");
            JsonElement materials = b.data.member("scenes", scene);
            if (!materials.isJsonArray()) throw new BackendServer.ApiError(0, "场景不存在");
            JsonArray all = materials.getAsJsonArray();
            int limit = call.intParam("limit", 0);
            if (limit <= 0) return all;
            int from = Math.max(call.intParam("page", 1) - 1, 0) * limit;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + limit, all.size()); i++) page.add(all.get(i));
            return page;
        });
    }
}
