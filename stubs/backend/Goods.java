// Stands in for the app backend's goods detail (see BackendServer): a VIP package of data/vip.json
// by its id, with its name, price, category, pay ways and agreement names, as the other version's
// main page keeps it for its offers and asks its subscription rule by them; and the renewal terms
// that the VIP centre's terms popup shows for a listed package.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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

    /**
     * Package g's renewal terms as plain texts, from today, its period (the days that
     * data/vip.json's period_days gives its id), its price and whether it renews: bought today, a
     * reminder the day before its period ends, and at its end either the renewal at its price or
     * the end of the membership.
     */
    static void addTerms(JsonObject g, JsonObject periodDays) {
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
        LocalDate today = LocalDate.now();
        LocalDate end = today.plusDays(periodDays.get(g.get("id").getAsString()).getAsInt());
        String price = "¥" + g.get("salesprice").getAsString();
        boolean renews = g.has("is_subscribe") && g.get("is_subscribe").getAsInt() == 1;
        g.addProperty("current_time_format", "今天 " + today.format(day));
        g.addProperty("start_on_trial_format", "开通" + g.get("name").getAsString() + "，支付" + price);
        g.addProperty("renewal_remind_format", end.minusDays(1).format(day) + (renews ? " 续费前1天提醒" : " 到期前1天提醒"));
        g.addProperty("automatic_renewal_format", renews ? "到期自动续费" + price : "到期不自动续费");
        g.addProperty("renewal_time_format", end.format(day) + (renews ? " 续费" : " 会员到期"));
        g.addProperty("renewal_desc_format", renews ? "续费前可随时取消自动续费，取消后不再扣费" : "一次性购买，到期后不会扣费");
    }
}
