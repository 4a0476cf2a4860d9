// Stands in for the backend's link services: link parsing for watermark removal
// (/index/taiben/getParsedLink), link to text (/index/taiben/linkToText) and speech to text
// (/index/taiben/audioToText). The real ones fetch a short-video post and run speech recognition
// on the server's engines, which can't be had here. This plain stand-in answers from the request:
// a parsed link is the media the pasted text links to (the picture links as the post's pictures,
// else the first link as its video) under the text's own words as title; a link's "text" is the
// share text's words and its link; a video's "text" is its file's name and size. No speech is
// recognised. The text services check login and free uses as the other services do.
package backend;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Link parsing, link to text and speech to text, answered from the request. */
final class Links {

    private static final Pattern URL = Pattern.compile("https?://[^\\s\"'<>，。]+");
    private static final Pattern PICTURE = Pattern.compile("(?i).*\\.(png|jpe?g|webp|gif|bmp)(\\?.*)?$");

    private Links() {
    }

    static void register(BackendServer b) {
        b.on("/index/taiben/getParsedLink", call -> {
            String text = call.param("link");
            List<String> links = links(text);
            if (links.isEmpty()) throw new BackendServer.ApiError(0, "未识别到链接");
            List<String> pics = new ArrayList<>();
            for (String link : links) if (PICTURE.matcher(link).matches()) pics.add(link);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("link", links.get(0));
            result.put("title", words(text));
            result.put("pics", pics);
            result.put("cover", pics.isEmpty() ? "" : pics.get(0));
            // A post without pictures is a video: its link is the video (url in the other version's form).
            result.put("video", pics.isEmpty() ? links.get(0) : "");
            result.put("url", links.get(0));
            return result;
        });
        b.on("/index/taiben/linkToText", call -> {
            call.requireUser();
            String text = call.param("url").isEmpty() ? call.param("link") : call.param("url");
            List<String> links = links(text);
            if (links.isEmpty()) throw new BackendServer.ApiError(0, "未识别到链接");
            Features.checkFreeUse(b, call, "audio");
            b.store.use(call.owner(), "audio");
            String words = words(text);
            return content((words.isEmpty() ? "" : words + "\n") + links.get(0));
        });
        b.on("/index/taiben/audioToText", call -> {
            call.requireUser();
            File file = call.files.isEmpty() ? null : call.files.values().iterator().next();
            if (file == null || file.length() == 0) throw new BackendServer.ApiError(0, "请先上传图片或文件");
            Features.checkFreeUse(b, call, "audio");
            b.store.use(call.owner(), "audio");
            return content(String.format(Locale.ROOT, "%s（%d 字节）", file.getName().substring(file.getName().indexOf('_') + 1), file.length()));
        });
    }

    private static List<String> links(String text) {
        List<String> out = new ArrayList<>();
        Matcher m = URL.matcher(text);
        while (m.find()) out.add(m.group());
        return out;
    }

    /** The share text without its links. */
    private static String words(String text) {
        return URL.matcher(text).replaceAll(" ").trim().replaceAll("\\s+", " ");
    }

    private static Map<String, Object> content(String text) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("content", text);
        return result;
    }
}
