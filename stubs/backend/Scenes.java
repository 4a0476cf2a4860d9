// Stands in for the app backend's scene materials (see BackendServer): the lists of server items
// the other version's pages show (the filing entries, and whatever else a scene holds), kept per
// scene in data/scenes.json; a list is answered page by page when the client asks for a page. A
// scene asked by category (query/category/material) holds its categories, each with its materials.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** /open/common/scene/material/list and query/category/material: a scene's list, optionally one page of it. */
final class Scenes {

    private Scenes() {
    }

    static void register(BackendServer b) {
        BackendServer.Endpoint list = call -> {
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
        };
        b.on("/open/common/scene/material/list", list);
        b.on("/open/common/scene/query/category/material", list);
    }
}
