// Stands in for the app backend's goods detail (see BackendServer): a VIP package of data/vip.json
// by its id, with its name, price, category, pay ways and agreement names, as the other version's
// main page keeps it for its offers and asks its subscription rule by them.
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** /open/common/member/goodsDetail: one package, or "商品不存在" for an id the list lacks. */
final class Goods {

    private Goods() {
    }

    static void register(BackendServer b) {
        b.on("/open/common/member/goodsDetail", call -> {
            JsonObject g = Orders.goods(b, call.param("id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.get("id").getAsString());
            m.put("name", g.get("name").getAsString());
            m.put("price", g.get("salesprice").getAsString());
            m.put("goodsType", g.get("goods_category_id").getAsString());
            m.put("payType", g.get("pay_ways").getAsString());
            m.put("agreement_text", g.get("agreement_text").getAsString());
            m.put("agreement_service_text", g.get("agreement_service_text").getAsString());
            return m;
        });
    }
}
