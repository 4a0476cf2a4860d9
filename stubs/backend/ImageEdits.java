// Stands in for the backend's image-edit services (handwriting removal /index/picture_ability/sjsxcc,
// moire removal /index/picture_ability/removeMoire, page scan and bending correction
// /index/picture_ability/scanImage). The real processing runs on the server's image engines, which
// can't be had here. This plain stand-in lets the app's code run: after the same checks as the other
// services (login, free uses left, an image_url given) it reads the uploaded picture at image_url
// (a file: URI as app.util.UploadManager gives, or one of this server's /uploads/ URLs), hands it
// back converted to grey with plain ImageIO - no handwriting or moire is removed - and answers in the
// form the callers read: sjsxcc {"image_url": url} (DeHandWriteBean), the others the URL as a string.
// The HD (GaoQing) and certificate crop tasks (/open/scan/task/...: file/cert/crop starts a task on
// the picture at fileUrl, query/task/status/v2 answers its result, syn/crop answers at once) hand
// back the same grey copy, base64 in the task answer's result; no picture is sharpened or cropped.
// /open/scan/task/new/user answers whether the caller is new to these tasks (none used yet) and
// the free uses left (-1, unlimited, for a member).
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.imageio.ImageIO;

/** The image-edit services: the uploaded picture handed back in grey. */
final class ImageEdits {

    private ImageEdits() {
    }

    static void register(BackendServer b) {
        b.on("/index/picture_ability/sjsxcc", call -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("image_url", process(b, call));
            return result;
        });
        b.on("/index/picture_ability/removeMoire", call -> process(b, call));
        b.on("/index/picture_ability/scanImage", call -> process(b, call));
        b.on("/open/scan/task/file/cert/crop", call -> {
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("code", "0000");
            task.put("id", grey(b, call, "fileUrl").getName());
            return task;
        });
        b.on("/open/scan/task/query/task/status/v2", call -> {
            call.requireUser();
            return result(b, call, b.store.upload(call.param("id")));
        });
        b.on("/open/scan/task/syn/crop", call -> result(b, call, grey(b, call, "fileUrl")));
        b.on("/open/scan/task/update/crop/time", call -> "");
        b.on("/open/scan/task/new/user", call -> {
            int used = b.store.used(call.owner(), "picture");
            Store.User user = call.user();
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("newUser", used == 0);
            status.put("remainderCount", user != null && user.member ? -1 : Math.max(0, Features.freeUses(b, "picture") - used));
            return status;
        });
    }

    /** A finished HD task's answer: its picture base64, and the caller's free uses left. */
    private static Map<String, Object> result(BackendServer b, Call call, File picture) throws BackendServer.ApiError {
        if (picture == null || !picture.isFile()) throw new BackendServer.ApiError(0, "任务不存在");
        int left = Math.max(0, Features.freeUses(b, "picture") - b.store.used(call.owner(), "picture"));
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("code", "0000");
        task.put("id", picture.getName());
        task.put("taskStatus", "makeSuccess");
        task.put("imageType", "2");
        try {
            task.put("result", java.util.Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(picture.toPath())));
        } catch (IOException e) {
            throw new BackendServer.ApiError(500, "图片读取失败");
        }
        task.put("remainderCount", String.valueOf(left));
        task.put("userCount", b.store.used(call.owner(), "picture") == 1 ? "first" : left == 0 ? "last" : "");
        return task;
    }

    /** Checks the call, stores the grey copy of its image_url's picture and returns its URL. */
    private static String process(BackendServer b, Call call) throws BackendServer.ApiError {
        return b.origin() + "/uploads/" + grey(b, call, "image_url").getName();
    }

    /** Checks the call and stores the grey copy of the picture at its [param] URL. */
    private static File grey(BackendServer b, Call call, String param) throws BackendServer.ApiError {
        BufferedImage image = picture(b, call, "picture", param);
        BufferedImage grey = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
        grey.getGraphics().drawImage(image, 0, 0, null);
        File saved;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(grey, "png", out);
            saved = b.store.saveUpload("edit.png", out.toByteArray());
        } catch (IOException e) {
            throw new BackendServer.ApiError(500, "图片保存失败");
        }
        b.store.use(call.owner(), "picture");
        return saved;
    }

    /**
     * The picture of the call's image_url, once the caller is logged in and has a free use of
     * [feature] left (an ApiError otherwise).
     */
    static BufferedImage picture(BackendServer b, Call call, String feature) throws BackendServer.ApiError {
        return picture(b, call, feature, "image_url");
    }

    /** The same, with the picture's URL in the parameter [param]. */
    static BufferedImage picture(BackendServer b, Call call, String feature, String param) throws BackendServer.ApiError {
        call.requireUser();
        String url = call.param(param);
        if (url.isEmpty()) throw new BackendServer.ApiError(0, "请先上传图片或文件");
        Features.checkFreeUse(b, call, feature);
        File source = source(b, url);
        BufferedImage image;
        try {
            image = source == null || !source.isFile() ? null : ImageIO.read(source);
        } catch (IOException e) {
            image = null;
        }
        if (image == null) throw new BackendServer.ApiError(0, "图片读取失败");
        return image;
    }

    /** The local file of an uploaded picture's URL, or null. */
    static File source(BackendServer b, String url) {
        String uploads = b.origin() + "/uploads/";
        if (url.startsWith(uploads)) return b.store.upload(url.substring(uploads.length()));
        if (url.startsWith("file:")) {
            try {
                return new File(URI.create(url));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
