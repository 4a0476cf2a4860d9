// Stands in for the backend's object counting (/index/Statisticalquantity/objectDetectionApi),
// whose recognition engine can't be had here. It counts the uploaded picture's separate blobs:
// the background is the picture's median brightness, a pixel stands out when its brightness
// differs from it by more than a tenth of the range, and each 8-connected region of such pixels
// (of at least a small size, so that specks don't count) is one object. The answer is in the form
// BaiduDetectCountBean reads: each blob's box (left, top, width, height) and, as its score, how
// strongly it stands out (its mean difference from the background, 0 to 1). The sample pictures
// of a counting object (templateList) come with the same count of their picture as their result.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/** Object counting: the blobs of the uploaded picture. */
final class Counting {

    private static final int STANDS_OUT = 26;

    private Counting() {
    }

    static void register(BackendServer b) {
        b.on("/index/Statisticalquantity/objectDetectionApi", call -> {
            BufferedImage image = ImageEdits.picture(b, call, "count", "image");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("results", blobs(image));
            b.store.use(call.owner(), "count");
            return answer;
        });
        b.on("/index/Statisticalquantity/templateList", call -> {
            JsonArray samples = Content.where(b.data.member("count", "samples").getAsJsonArray(), "cid", call.param("cid"));
            String files = b.origin() + "/files/";
            for (JsonElement e : samples) {
                JsonObject sample = e.getAsJsonObject();
                String image = sample.get("image").getAsString();
                File file = image.startsWith(files) ? b.data.file(image.substring(files.length())) : null;
                try {
                    BufferedImage picture = file == null || !file.isFile() ? null : ImageIO.read(file);
                    if (picture != null) sample.addProperty("image_result_param", BackendServer.GSON.toJson(blobs(picture)));
                } catch (IOException ignored) {
                    // an unreadable sample keeps the result its data gives
                }
            }
            return samples;
        });
    }

    /** The blobs of [image], top to bottom as they are first met. */
    static List<Map<String, Object>> blobs(BufferedImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] grey = new int[w * h];
        int[] histogram = new int[256];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int g = (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
                grey[y * w + x] = g;
                histogram[g]++;
            }
        }
        int background = 0;
        for (int seen = 0; seen + histogram[background] <= w * h / 2; background++) seen += histogram[background];
        int minArea = Math.max(3, w * h / 20000);
        boolean[] visited = new boolean[w * h];
        int[] stack = new int[w * h];
        List<Map<String, Object>> out = new ArrayList<>();
        for (int start = 0; start < w * h; start++) {
            if (visited[start] || Math.abs(grey[start] - background) <= STANDS_OUT) continue;
            int top = start / w, left = w, right = 0, bottom = 0, area = 0;
            long difference = 0;
            int size = 0;
            stack[size++] = start;
            visited[start] = true;
            while (size > 0) {
                int p = stack[--size];
                int px = p % w, py = p / w;
                area++;
                difference += Math.abs(grey[p] - background);
                left = Math.min(left, px);
                right = Math.max(right, px);
                bottom = Math.max(bottom, py);
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = px + dx, ny = py + dy;
                        if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue;
                        int q = ny * w + nx;
                        if (!visited[q] && Math.abs(grey[q] - background) > STANDS_OUT) {
                            visited[q] = true;
                            stack[size++] = q;
                        }
                    }
                }
            }
            if (area < minArea) continue;
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("left", String.valueOf(left));
            location.put("top", String.valueOf(top));
            location.put("width", String.valueOf(right - left + 1));
            location.put("height", String.valueOf(bottom - top + 1));
            Map<String, Object> blob = new LinkedHashMap<>();
            blob.put("location", location);
            blob.put("score", String.format(Locale.US, "%.2f", difference / 255.0 / area));
            out.add(blob);
        }
        return out;
    }
}
