// Stand-in for AndroidUtilCode's GsonUtils (com.blankj.utilcode.util.GsonUtils), called under this
// obfuscated name: CIHnBJFYljkeJ3Vk3Paq = fromJson(json, type). Hands on to Gson.
package vJHVLc3JBQJ3gyBuL9Pl;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class aca3X0jVlJ3VjPQgHQEE_2 {
    private static final Gson GSON = new Gson();

    private aca3X0jVlJ3VjPQgHQEE_2() {
    }

    public static <T> T CIHnBJFYljkeJ3Vk3Paq(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
