// Stands in for the app backend's order and purchase endpoints (see BackendServer): orders are
// made and recorded, but no payment ever completes here, so every order stays unpaid and every
// purchase check answers "not bought".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** The /index/order/..., /index/Order/... and purchase-check endpoints. */
final class Orders {

    private Orders() {
    }

    static JsonObject goods(BackendServer b, String id) throws BackendServer.ApiError {
        if (id.isEmpty()) throw new BackendServer.ApiError(0, "请选择套餐");
        JsonArray goods = b.data.object("vip").getAsJsonArray("goods");
        for (JsonElement g : goods) {
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) return g.getAsJsonObject();
        }
        throw new BackendServer.ApiError(0, "商品不存在");
    }

    /** The answer of an order request: the Alipay order string or the WeChat pay parameters. */
    private static Map<String, Object> answer(Map<String, Object> order, boolean wechat) {
        Map<String, Object> m = new LinkedHashMap<>();
        String number = String.valueOf(order.get("order_no"));
        if (wechat) {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "");
            wx.put("partnerid", "");
            wx.put("prepayid", number);
            wx.put("noncestr", Long.toHexString(number.hashCode() & 0xffffffffL));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", "");
            wx.put("wxPackage", "Sign=WXPay");
            wx.put("package", "Sign=WXPay");
            m.put("wxpay", wx);
            m.put("alipay", null);
        } else {
            m.put("alipay", "out_trade_no=" + number + "&total_amount=" + order.get("price") + "&subject=" + order.get("subject"));
            m.put("wxpay", null);
        }
        m.put("order_no", number);
        return m;
    }

    static void register(BackendServer b) {
        Store store = b.store;

        for (String way : new String[]{"alipay", "wxpay"}) {
            boolean wechat = way.equals("wxpay");
            // A VIP package, with an optional equity code coupon.
            b.on("/index/order/" + way, call -> {
                Store.User user = call.requireUser();
                JsonObject g = goods(b, call.param("goodsId"));
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("goods_id", g.get("id").getAsString());
                detail.put("subject", g.get("name").getAsString());
                detail.put("price", g.get("salesprice").getAsString());
                detail.put("equity_code_id", call.param("equity_code_id"));
                detail.put("type", call.param("type"));
                return answer(store.newOrder(user, way, detail), wechat);
            });
            // An order of the package named by "upgrade" (the first-launch offer's and the upgrades').
            b.on("/index/Order/" + way + "upgrade", call -> {
                Store.User user = call.requireUser();
                JsonObject g = goods(b, call.param("upgrade"));
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("goods_id", g.get("id").getAsString());
                detail.put("subject", g.get("name").getAsString());
                detail.put("price", g.get("salesprice").getAsString());
                return answer(store.newOrder(user, way + "upgrade", detail), wechat);
            });
            // One face video (call show / wallpaper) bought on its own.
            b.on("/index/Order/" + way + "ldx", call -> {
                Store.User user = call.requireUser();
                String video = call.param("video_id");
                if (video.isEmpty()) throw new BackendServer.ApiError(0, "参数错误");
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("video_id", video);
                detail.put("business_type", call.param("business_type"));
                detail.put("subject", "video " + video);
                detail.put("price", b.data.member("face", "salesprice").getAsString());
                return answer(store.newOrder(user, way + "ldx", detail), wechat);
            });
        }

        b.on("/index/face/checkPurchased", call -> {
            Store.User user = call.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ispurchased", store.paid(user, "video_id", call.param("video_id")) ? 1 : 0);
            m.put("salesprice", b.data.member("face", "salesprice").getAsString());
            return m;
        });

        b.on("/index/face/checkPurchasedPackage", call -> {
            call.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isUnlockAllCallShow", 0);
            m.put("isUnlockAllWallPager", 0);
            return m;
        });

        // The videos the user bought: the paid ones of the face videos and of the templates that
        // call shows are made from.
        b.on("/index/face/purchasedVideoListSpecial", call -> {
            Store.User user = call.requireUser();
            JsonArray bought = new JsonArray();
            for (String list : new String[]{"videos", "templates"}) {
                for (JsonElement v : b.data.member("face", list).getAsJsonArray()) {
                    if (store.paid(user, "video_id", v.getAsJsonObject().get("id").getAsString())) bought.add(v);
                }
            }
            return Content.page(bought, call.intParam("page", 1), call.intParam("limit", 10));
        });
    }
}
