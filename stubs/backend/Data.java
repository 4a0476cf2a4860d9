// Stands in for the app backend's configured content (see BackendServer): the JSON files in
// stubs/backend/data (switches, guide pages, home banners and tiles, VIP goods, texts, ...), read
// afresh on every request; "{files}" in them becomes the address of data/files on this server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The server's data files. */
final class Data {

    final File dir;
    private final String filesUrl;

    Data(File dir, String origin) {
        this.dir = dir;
        this.filesUrl = origin + "/files";
    }

    /** The file name.json, parsed; a missing file fails with code 500. */
    JsonElement json(String name) throws BackendServer.ApiError {
        File file = new File(dir, name + ".json");
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{files}", filesUrl));
        } catch (IOException | RuntimeException e) {
            throw new BackendServer.ApiError(500, "服务器配置缺失: " + name);
        }
    }

    JsonObject object(String name) throws BackendServer.ApiError {
        return json(name).getAsJsonObject();
    }

    JsonArray array(String name) throws BackendServer.ApiError {
        return json(name).getAsJsonArray();
    }

    /** One member of the object file name.json; JSON null when absent. */
    JsonElement member(String name, String key) throws BackendServer.ApiError {
        JsonElement value = object(name).get(key);
        return value == null ? com.google.gson.JsonNull.INSTANCE : value;
    }

    int intMember(String name, String key, int fallback) throws BackendServer.ApiError {
        JsonElement value = object(name).get(key);
        return value == null || !value.isJsonPrimitive() ? fallback : value.getAsInt();
    }

    /** A file under data/files, or null when the name leaves that folder. */
    File file(String name) {
        return inside("files", name);
    }

    /** The web page data/pages/[name].html, or null when the name leaves that folder. */
    File page(String name) {
        return inside("pages", name + ".html");
    }

    private File inside(String folder, String name) {
        File files = new File(dir, folder);
        File file = new File(files, name);
        try {
            if (!file.getCanonicalPath().startsWith(files.getCanonicalPath() + File.separator)) return null;
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
