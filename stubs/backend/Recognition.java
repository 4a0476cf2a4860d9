// Stands in for the backend's recognition services (see BackendServer). Text recognition -
// /index/wangyi/ocrapi (an uploaded "image[]"), /index/face/GeneralHandwritingOCR (an uploaded
// picture's "url") and the TextIn route "ocr" of /index/textin/main ("params[file]") - hands the
// picture on to Tesseract (the `tesseract` command of Debian's tesseract-ocr, with the chi_sim and eng
// data) and answers its text: paragraphs of lines with their corners, in the form each caller reads;
// a picture without text answers "未识别到文字". Pictures to Word do the same reading and write
// each picture's lines, one picture after another, to a .docx with Apache POI (as Conversions writes
// Word, a paragraph a line; a picture without text adds none): the TextIn route "image_to_word" answers the .docx of its one picture
// ("params[file]") in Base64; /index/face/photoTomanyText makes a finished task of its pictures
// ("image": their URLs apart by commas) and answers its token, for which /index/face/callbacktext
// answers the .docx's URL under /uploads/. Object identify (/index/face/identify), the ID
// photo's face and body position (/index/aliapi/get_pos_info) and the AI chat (/index/chatgpt/send,
// a server-sent-events stream) run on engines that can't be had here: plain stand-ins answer from the
// request - identify names the chosen category (its route's entry in identify_list) and hands the
// uploaded picture back as the match; the position service hands the picture back as the cut-out
// body and head and places one upright face by the picture's own size (centred, its ears 36% of the
// width apart); the chat streams the asked text back. Each service first makes the other services'
// checks (login, free uses left, input given).
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;

/** Text recognition on Tesseract. */
final class Recognition {

    /** One recognised line: its text and its box (left, top, right, bottom). */
    static final class Line {
        final StringBuilder text = new StringBuilder();
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right, bottom;

        int[] corners() {
            return new int[]{left, top, right, top, right, bottom, left, bottom};
        }
    }

    private Recognition() {
    }

    static void register(BackendServer b) {
        b.on("/index/wangyi/ocrapi", call -> regions(read(b, call, call.files.get("image[]"))));
        b.on("/index/face/GeneralHandwritingOCR", call -> regions(read(b, call, ImageEdits.source(b, call.param("url")))));
        b.on("/index/face/identify", call -> identify(b, call));
        b.on("/index/aliapi/get_pos_info", call -> position(b, call));
        b.raw("/index/chatgpt/send", exchange -> chat(b, exchange));
        BackendServer.Endpoint textin = b.endpoint("/index/textin/main");
        b.on("/index/textin/main", call -> {
            String route = call.param("route");
            if (route.equals("image_to_word")) {
                return Base64.getEncoder().encodeToString(word(b, call, "textin", call.param("params[file]")));
            }
            if (!route.equals("ocr")) return textin.answer(call);
            List<Map<String, Object>> lines = new ArrayList<>();
            for (List<Line> paragraph : read(b, call, ImageEdits.source(b, call.param("params[file]")))) {
                for (Line line : paragraph) {
                    Map<String, Object> l = new LinkedHashMap<>();
                    l.put("text", line.text.toString());
                    l.put("position", line.corners());
                    l.put("handwritten", 0);
                    lines.add(l);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("lines", lines);
            return result;
        });
        b.on("/index/face/photoTomanyText", call -> Conversions.task(b, ".docx", word(b, call, "ocr", call.param("image"))));
        b.on("/index/face/callbacktext", call -> Conversions.taskFile(call, "token"));
    }

    /**
     * The checked call's pictures (their URLs, apart by commas) read by Tesseract one after another,
     * as a .docx: a paragraph a line. Uses one of the caller's free uses of [feature].
     */
    private static byte[] word(BackendServer b, Call call, String feature, String urls) throws BackendServer.ApiError {
        call.requireUser();
        if (urls.isEmpty()) throw new BackendServer.ApiError(0, "请先上传图片或文件");
        Features.checkFreeUse(b, call, feature);
        List<String> text = new ArrayList<>();
        for (String url : urls.split(",")) {
            File picture = ImageEdits.source(b, url.trim());
            if (picture == null || !picture.isFile()) throw new BackendServer.ApiError(0, "图片读取失败");
            for (List<Line> paragraph : tesseract(picture)) {
                for (Line line : paragraph) text.add(line.text.toString());
            }
        }
        byte[] docx;
        try {
            docx = Conversions.word(text);
        } catch (IOException e) {
            throw new BackendServer.ApiError(0, "文件转换失败");
        }
        b.store.use(call.owner(), feature);
        return docx;
    }

    /** One candidate: the category of the call's route, matched by the uploaded picture itself. */
    private static Object identify(BackendServer b, Call call) throws BackendServer.ApiError {
        call.requireUser();
        String route = call.param("route");
        String url = call.param("params[image]");
        if (route.isEmpty() || url.isEmpty()) throw new BackendServer.ApiError(0, "请先上传图片或文件");
        Features.checkFreeUse(b, call, "identify");
        File picture = ImageEdits.source(b, url);
        BufferedImage image;
        try {
            image = picture == null || !picture.isFile() ? null : ImageIO.read(picture);
        } catch (IOException e) {
            image = null;
        }
        if (image == null) throw new BackendServer.ApiError(0, "图片读取失败");
        String name = route;
        for (JsonElement e : b.data.array("identify_list")) {
            // the category's route, or its routeParamId (the other version's pages send that)
            if (route.equals(e.getAsJsonObject().get("route").getAsString())
                    || route.equals(e.getAsJsonObject().get("routeParamId").getAsString())) {
                name = e.getAsJsonObject().get("title").getAsString().replace("识别", "");
            }
        }
        Map<String, Object> baike = new LinkedHashMap<>();
        baike.put("image_url", url);
        baike.put("description", "");
        Map<String, Object> candidate = new LinkedHashMap<>();
        candidate.put("name", name);
        candidate.put("score", 1.0);
        candidate.put("baike_info", baike);
        return Map.of("result", List.of(candidate));
    }

    /**
     * The picture's cut-out body (type 5) or head (type 3), both the whole picture handed back, and
     * one upright face: 106 landmarks (x, y pairs) with the head top (56), nose tip (98) and outer
     * ears (101, 102) placed by the picture's size, the others at the face's centre.
     */
    private static Object position(BackendServer b, Call call) throws BackendServer.ApiError {
        call.requireUser();
        String url = call.param("image");
        if (url.isEmpty()) throw new BackendServer.ApiError(0, "请先上传图片或文件");
        Features.checkFreeUse(b, call, "id_photo");
        File picture = ImageEdits.source(b, url);
        BufferedImage image;
        try {
            image = picture == null || !picture.isFile() ? null : ImageIO.read(picture);
        } catch (IOException e) {
            image = null;
        }
        if (image == null) throw new BackendServer.ApiError(0, "图片读取失败");
        float w = image.getWidth(), h = image.getHeight();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("imageURL", url);
        body.put("x", 0);
        body.put("y", 0);
        body.put("width", w);
        body.put("height", h);
        float[] landmarks = new float[212];
        for (int i = 0; i < 106; i++) {
            landmarks[2 * i] = w / 2;
            landmarks[2 * i + 1] = h * 0.3f;
        }
        landmarks[113] = h * 0.12f; // 56: head top
        landmarks[197] = h * 0.4f; // 98: nose tip
        landmarks[202] = w * 0.32f; // 101, 102: outer ears
        landmarks[203] = h * 0.35f;
        landmarks[204] = w * 0.68f;
        landmarks[205] = h * 0.35f;
        Map<String, Object> face = new LinkedHashMap<>();
        face.put("faceCount", 1);
        face.put("landmarks", landmarks);
        face.put("poseList", new float[]{0, 0, 0});
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("face", face);
        answer.put("head", List.of(body));
        answer.put("body", body);
        return answer;
    }

    /** The chat's event stream: the asked "content" streamed back, then the end (code 0). */
    private static void chat(BackendServer b, HttpExchange exchange) throws IOException {
        List<String> events = new ArrayList<>();
        try {
            Call call = Call.read(exchange, "/index/chatgpt/send", b);
            if (call.user() == null) {
                events.add("{\"code\":-9}");
            } else {
                try {
                    Features.checkFreeUse(b, call, "chat");
                    b.store.use(call.owner(), "chat");
                    String asked = URLDecoder.decode(call.param("content"), StandardCharsets.UTF_8);
                    for (int i = 0; i < asked.length(); i += 8) {
                        events.add(BackendServer.GSON.toJson(Map.of("code", 1, "data", asked.substring(i, Math.min(asked.length(), i + 8)))));
                    }
                    events.add("{\"code\":0}");
                } catch (BackendServer.ApiError e) {
                    events.add(BackendServer.GSON.toJson(Map.of("code", -1, "data", e.getMessage())));
                }
            }
            StringBuilder stream = new StringBuilder();
            for (String event : events) stream.append("data: ").append(event).append("\n\n");
            byte[] body = stream.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** {"region": [{"regions": [{"lines": [{"words", "boundingBox": "x1,y1,...,x4,y4"}]}]}]}. */
    private static Object regions(List<List<Line>> paragraphs) {
        List<Object> regions = new ArrayList<>();
        for (List<Line> paragraph : paragraphs) {
            List<Object> lines = new ArrayList<>();
            for (Line line : paragraph) {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("words", line.text.toString());
                StringBuilder box = new StringBuilder();
                for (int c : line.corners()) box.append(box.length() == 0 ? "" : ",").append(c);
                l.put("boundingBox", box.toString());
                lines.add(l);
            }
            regions.add(Map.of("lines", lines));
        }
        return Map.of("region", List.of(Map.of("regions", regions)));
    }

    /** The checked call's picture, read by Tesseract: its paragraphs of lines. */
    private static List<List<Line>> read(BackendServer b, Call call, File picture) throws BackendServer.ApiError {
        call.requireUser();
        if (picture == null) throw new BackendServer.ApiError(0, "请先上传图片或文件");
        Features.checkFreeUse(b, call, "ocr");
        if (!picture.isFile()) throw new BackendServer.ApiError(0, "图片读取失败");
        List<List<Line>> paragraphs = tesseract(picture);
        if (paragraphs.isEmpty()) throw new BackendServer.ApiError(0, "未识别到文字");
        return paragraphs;
    }

    /** Runs `tesseract picture stdout -l chi_sim+eng tsv` and gathers its words into lines and paragraphs. */
    static List<List<Line>> tesseract(File picture) throws BackendServer.ApiError {
        Map<String, List<Line>> paragraphs = new LinkedHashMap<>();
        Map<String, Line> lines = new LinkedHashMap<>();
        try {
            Process p = new ProcessBuilder("tesseract", picture.getAbsolutePath(), "stdout", "-l", "chi_sim+eng", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                in.readLine(); // header
                for (String row; (row = in.readLine()) != null; ) {
                    // level page block par line word left top width height conf text
                    String[] f = row.split("\t", 12);
                    if (f.length < 12 || !f[0].equals("5") || f[11].isBlank()) continue;
                    String par = f[2] + "." + f[3];
                    Line line = lines.get(par + "." + f[4]);
                    if (line == null) {
                        line = new Line();
                        lines.put(par + "." + f[4], line);
                        paragraphs.computeIfAbsent(par, k -> new ArrayList<>()).add(line);
                    }
                    String word = f[11].trim();
                    if (line.text.length() > 0 && !(cjk(line.text.charAt(line.text.length() - 1)) && cjk(word.charAt(0)))) {
                        line.text.append(' ');
                    }
                    line.text.append(word);
                    int x = Integer.parseInt(f[6]), y = Integer.parseInt(f[7]);
                    line.left = Math.min(line.left, x);
                    line.top = Math.min(line.top, y);
                    line.right = Math.max(line.right, x + Integer.parseInt(f[8]));
                    line.bottom = Math.max(line.bottom, y + Integer.parseInt(f[9]));
                }
            }
            if (!p.waitFor(60, TimeUnit.SECONDS)) p.destroyForcibly();
        } catch (IOException | InterruptedException | NumberFormatException e) {
            throw new BackendServer.ApiError(500, "服务暂不可用，请稍后再试");
        }
        return new ArrayList<>(paragraphs.values());
    }

    private static boolean cjk(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
