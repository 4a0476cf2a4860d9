// Stands in for the app backend's configured-content endpoints (see BackendServer): switches,
// guide pages, common info, first cashier page, home banners and tiles, tools, identify and
// first-experience lists, ID-photo templates and clothes, the version check, template specials,
// help pages, the VIP centre's goods, texts and popups, and the template lists of the face and
// counting features - all taken from the data files, filtered and paged by the request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** The endpoints answered from stubs/backend/data. */
final class Content {

    private Content() {
    }

    /** The members of [array] whose [key] equals [value] (all of them when value is empty). */
    static JsonArray where(JsonArray array, String key, String value) {
        if (value.isEmpty()) return array;
        JsonArray out = new JsonArray();
        for (JsonElement e : array) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    static JsonArray first(JsonArray array, int limit) {
        if (limit <= 0 || limit >= array.size()) return array;
        JsonArray out = new JsonArray();
        for (int i = 0; i < limit; i++) out.add(array.get(i));
        return out;
    }

    /** One page as EncodeDataBean reads it: data (the items), hasprepage, hasnextpage. */
    static Map<String, Object> page(JsonArray items, int page, int limit) {
        if (limit <= 0) limit = 10;
        if (page <= 0) page = 1;
        int from = Math.min(items.size(), (page - 1) * limit);
        int to = Math.min(items.size(), from + limit);
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(items.get(i));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        m.put("hasprepage", from > 0);
        m.put("hasnextpage", to < items.size());
        return m;
    }

    /**
     * A page around the item [id], as the preview pages ask (1 the first load, 2 earlier, 3 later):
     * state 3 the items after it, state 2 the items before it, any other state the items from it on.
     */
    static Map<String, Object> around(JsonArray items, String id, int state, int limit) {
        if (limit <= 0) limit = 10;
        int at = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                at = i;
                break;
            }
        }
        int from;
        int to;
        if (state == 3) {
            from = Math.min(items.size(), at + 1);
            to = Math.min(items.size(), from + limit);
        } else if (state == 2) {
            to = at;
            from = Math.max(0, to - limit);
        } else {
            from = at;
            to = Math.min(items.size(), from + limit);
        }
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(items.get(i));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        m.put("hasprepage", from > 0);
        m.put("hasnextpage", to < items.size());
        return m;
    }

    /** Compares dotted versions ("5.6.3"); plain numbers compare as numbers. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void register(BackendServer b) {
        Data data = b.data;

        b.on("/index/face/qyAdvSwitch", call -> data.object("switches"));
        b.on("/index/guidepage/guidepageListNew", call -> data.array("guide_pages"));
        b.on("/index/index/get_common_info", call -> {
            JsonObject info = data.object("common_info");
            int free = data.intMember("member_config", "free_identify", 0);
            int used = b.store.used(call.owner(), "identify");
            info.addProperty("true_identify_number", Math.max(0, free - used));
            return info;
        });
        // The first cashier page, with the package it offers (goods_id in the VIP goods).
        b.on("/index/cashier/first", call -> {
            JsonObject page = data.object("first_cashier");
            String goodsId = page.has("goods_id") ? page.get("goods_id").getAsString() : "";
            for (JsonElement g : data.object("vip").getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("id").getAsString().equals(goodsId)) page.add("goods_info", g);
            }
            return page;
        });
        b.on("/index/Statisticalquantity/get_textin_list", call -> data.array("textin_list"));
        b.on("/index/Statisticalquantity/get_identify_list", call -> data.array("identify_list"));
        b.on("/index/Synthesis/clothing_category_list", call -> data.array("clothing_categories"));
        b.on("/index/Synthesis/template_list", call -> first(data.array("id_photo_templates"), call.intParam("limit", 0)));

        // The client sends its version name in the header or parameter "version", and its version
        // code in the common header versioncode.
        b.on("/index/version/checkVersion", call -> {
            JsonObject latest = data.object("version");
            String mine = call.header("version");
            if (mine.isEmpty()) mine = call.param("version");
            if (!mine.matches(".*\\d.*")) mine = "";
            boolean newer;
            if (!mine.isEmpty()) {
                newer = compareVersions(latest.get("version_name").getAsString(), mine) > 0;
            } else {
                // A client that names no version at all (code 0 or none) is not told to update.
                int code = parseHeader(call.header("versioncode"));
                newer = code > 0 && latest.get("version_code").getAsInt() > code;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            // The app reads isNewVersion as "the client is the newest": it offers the update when false.
            m.put("isNewVersion", !newer);
            m.put("isAppMarketDownload", latest.get("app_market").getAsBoolean());
            m.put("download", newer ? latest.get("download").getAsString() : "");
            m.put("downloadAddress", newer ? latest.get("download").getAsString() : "");
            m.put("content", newer ? latest.get("content").getAsString() : "");
            m.put("updateContent", newer ? latest.get("content").getAsString() : "");
            m.put("lastVersion", latest.get("version_name").getAsString());
            m.put("is_force", newer ? latest.get("is_force").getAsInt() : 0);
            m.put("forceFlag", newer ? latest.get("is_force").getAsInt() : 0);
            return m;
        });

        // Home page: banners and tiles; the toolbox's recommended and featured tools.
        b.on("/index/index/index_banner_list", call -> data.member("home", "banners"));
        b.on("/index/index/index_list", call -> data.member("home", "tiles"));
        b.on("/index/index/tool_recommend", call -> data.member("home", "tool_recommend"));
        b.on("/index/index/tool_featured_list", call -> data.member("home", "tool_featured"));
        b.on("/index/index/tool_all_list", call -> data.member("home", "tool_all"));
        b.on("/index/Statisticalquantity/arcore", call -> data.member("downloads", "arcore"));

        // Template specials of the face features, by type.
        b.on("/index/facespecial/collectionBannerList", call -> where(data.member("specials", "banners").getAsJsonArray(), "type", call.param("type")));
        b.on("/index/facespecial/getCategoryList", call -> where(data.member("specials", "categories").getAsJsonArray(), "type", call.param("type")));

        // Mine tab's configured pages.
        b.on("/index/help/getHelp", call -> data.member("help", "help"));
        // Refund and subscription entries show only for a user with a paid order, which no one has.
        b.on("/index/help/getRefundStatus", call -> withShow(data.member("help", "refund"), b.store.hasPaid(call.requireUser())));
        b.on("/index/help/getSubOrderInfo", call -> withShow(data.member("help", "sub_order"), b.store.hasPaid(call.requireUser())));
        b.on("/index/article/getUserYhxy", call -> data.member("help", "user_agreement"));
        b.on("/index/article/getUserYsxy", call -> data.member("help", "privacy_policy"));

        // VIP centre: goods (only those payable by the asked pay ways) with their renewal terms, texts,
        // pictures, popups.
        b.on("/index/goods/getSVipPackageAndPeriodNew", call -> {
            JsonObject centre = data.object("vip");
            JsonArray goods = centre.getAsJsonArray("goods");
            String ways = call.param("pay_ways");
            JsonArray offered = new JsonArray();
            for (JsonElement g : goods) {
                Goods.addTerms(g.getAsJsonObject(), centre.getAsJsonObject("period_days"));
                JsonElement payWays = g.getAsJsonObject().get("pay_ways");
                if (ways.isEmpty() || payWays == null || payWays.getAsString().isEmpty()) {
                    offered.add(g);
                    continue;
                }
                for (String way : ways.split(",")) {
                    if (payWays.getAsString().contains(way.trim())) {
                        offered.add(g);
                        break;
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("taocan", offered);
            m.put("ui_type", centre.get("ui_type").getAsInt());
            m.put("is_pay_subscribe", centre.get("is_pay_subscribe").getAsInt());
            return m;
        });
        b.on("/index/memberconfig/getMemberimg", call -> data.member("vip", "member_images"));
        b.on("/index/memberconfig/getMembertext", call -> data.member("vip", "member_texts"));
        b.on("/index/Memberconfig/memberRetentionReminder", call -> data.member("vip", "retention"));
        b.on("/index/memberconfig/discountRetentionPopup", call -> data.member("vip", "discount_retention"));
        b.on("/index/Memberupgradenew/getUserCoupon", call -> {
            call.requireUser();
            return data.member("vip", "upgrade_popup");
        });
        b.on("/index/Memberupgradenew/homePopup", call -> data.member("vip", "upgrade_popup"));
        // The guidance for a goods id: a dearer package to point at, or an error when none is set.
        b.on("/index/memberupgradethree/guideHighChannelPricing", call -> {
            JsonElement guide = data.object("vip").getAsJsonObject("high_price").get(call.param("goods_id"));
            if (guide == null) throw new BackendServer.ApiError(0, "无推荐套餐");
            return guide;
        });
        b.on("/index/comment/getList", call -> data.member("vip", "comments"));
        b.on("/index/member/bannerList", call -> data.member("vip", "banners"));
        b.on("/index/Index/qpsPopup", call -> {
            JsonObject popup = data.object("vip").getAsJsonObject("qps_popup");
            int failures = call.intParam("failures_total", 0);
            if (failures < popup.get("after_failures").getAsInt()) throw new BackendServer.ApiError(0, "无弹窗");
            return popup.get("image").getAsString();
        });

        // Face-video and wallpaper features: popups, and the template lists paged.
        b.on("/index/face/wallpaperPopup", call -> data.member("face", "wallpaper_popup"));
        b.on("/index/memberupgrade/getPopupVideo", call -> data.member("face", "popup_video"));
        b.on("/index/face/saveFaceCoverAndVideo", call -> data.member("face", "recommend_after_save"));
        b.on("/index/face/faceVideoList", call -> page(data.member("face", "videos").getAsJsonArray(),
                call.intParam("page", 1), call.intParam("limit", 10)));
        b.on("/index/face/faceVideoPreviewPage", call -> around(data.member("face", "videos").getAsJsonArray(),
                call.param("id"), call.intParam("state", 0), call.intParam("limit", 10)));
        b.on("/index/facespecial/previewPage", call -> around(
                where(where(data.member("face", "templates").getAsJsonArray(), "ctype", call.param("type")), "cid", call.param("cid")),
                call.param("id"), call.intParam("state", 0), call.intParam("limit", 10)));
        b.on("/index/facespecial/previewPageVideoCt", call -> around(
                where(data.member("face", "videos").getAsJsonArray(), "collection_id", call.param("collection_id")),
                call.param("id"), call.intParam("state", 0), call.intParam("limit", 10)));
        b.on("/index/facespecial/videoRecommendListNew", call -> page(data.member("face", "videos").getAsJsonArray(),
                call.intParam("page", 1), call.intParam("limit", 10)));

        // Counting: object categories and demos by category (the sample pictures: Counting).
        b.on("/index/Statisticalquantity/templateCategorylList", call -> data.member("count", "categories"));
        b.on("/index/template_demo/list", call -> where(data.member("count", "demos").getAsJsonArray(), "cid", call.param("cid")));
    }

    private static JsonObject withShow(JsonElement page, boolean show) {
        JsonObject copy = page.getAsJsonObject().deepCopy();
        copy.addProperty("is_show", show ? 1 : 0);
        return copy;
    }

    private static int parseHeader(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
