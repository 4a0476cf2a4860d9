// Stands in for the app backend's request reading (see BackendServer): one request as the app's
// HTTP client sends it - query string, form, JSON or multipart body, and the common headers
// (token, deviceno, ...) that app.network.HttpClientConfig adds to every request.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request: its path, parameters, uploaded files and headers. */
final class Call {

    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    /** Uploaded files by form field, saved in the store's upload folder. */
    final Map<String, File> files = new LinkedHashMap<>();
    private final HttpExchange exchange;
    private final BackendServer backend;

    private Call(HttpExchange exchange, String path, BackendServer backend) {
        this.exchange = exchange;
        this.path = path;
        this.backend = backend;
    }

    static Call read(HttpExchange exchange, String path, BackendServer backend) throws IOException {
        Call call = new Call(exchange, path, backend);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) call.readForm(query);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0) {
            if (type != null && type.startsWith("multipart/")) {
                call.readMultipart(body, type);
            } else if (type != null && type.contains("json")) {
                call.readJson(new String(body, StandardCharsets.UTF_8));
            } else {
                call.readForm(new String(body, StandardCharsets.UTF_8));
            }
        }
        return call;
    }

    String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value.trim();
    }

    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The user of the request's token, or null. */
    Store.User user() {
        return backend.store.userByToken(header("token"));
    }

    /** The user of the request's token; a request without a valid token fails with 401. */
    Store.User requireUser() throws BackendServer.ApiError {
        Store.User user = user();
        if (user == null) throw new BackendServer.ApiError(401, "请先登录");
        return user;
    }

    /** The device the request comes from: its deviceno header, else its tourist_device. */
    String device() {
        String device = header("deviceno");
        if (device.isEmpty()) device = param("tourist_device");
        return device;
    }

    /** Who a free-use count belongs to: the user, else the device. */
    String owner() {
        Store.User user = user();
        if (user != null) return "user:" + user.id;
        return "device:" + device();
    }

    private void readForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void readJson(String text) {
        try {
            JsonElement root = JsonParser.parseString(text);
            if (!root.isJsonObject()) return;
            for (Map.Entry<String, JsonElement> e : ((JsonObject) root).entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } catch (RuntimeException ignored) {
            // not JSON: no parameters
        }
    }

    private void readMultipart(byte[] body, String type) throws IOException {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, mark, 0);
        while (pos >= 0) {
            int start = pos + mark.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, mark, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            int dataStart = headEnd + 4;
            int length = Math.max(0, end - dataStart);
            if (name != null) {
                if (fileName != null) {
                    byte[] bytes = new byte[length];
                    System.arraycopy(body, dataStart, bytes, 0, length);
                    files.put(name, backend.store.saveUpload(fileName, bytes));
                } else {
                    params.put(name, new String(body, dataStart, length, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String head, String key) {
        String lower = head.toLowerCase();
        int at = lower.indexOf("; " + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 4;
        int to = head.indexOf('"', from);
        return to < 0 ? null : head.substring(from, to);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
