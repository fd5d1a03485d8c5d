/*
 * Part of the API server stand-in (see ApiServer): welfare projects, their progress and donation
 * records. The totals and each project's donation count are computed from the state; a paid
 * donation (OrderApi) adds to the project's money and records.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

class WelfareApi {

    static void register(ApiServer s) {
        s.route("welfare/index.htm", p -> {
            BigDecimal money = BigDecimal.ZERO;
            int people = 0;
            JsonArray list = new JsonArray();
            for (JsonElement row : s.table("welfare")) {
                money = money.add(new BigDecimal(row.getAsJsonObject().get("money").getAsString()));
                people += row.getAsJsonObject().get("helpPeople").getAsInt();
                list.add(open(s, row.getAsJsonObject()));
            }
            JsonObject index = new JsonObject();
            index.addProperty("totalMoney", money.toPlainString());
            index.addProperty("totalHelpPeole", people);
            index.addProperty("totalHelpCount", s.table("welfareRecords").size());
            index.add("list", list);
            return index;
        });
        s.route("welfare/detail.htm", p -> {
            JsonObject welfare = s.find("welfare", "id", ApiServer.required(p, "id", "请选择公益项目"));
            if (welfare == null) {
                throw new ApiServer.Refused(404, "公益项目不存在");
            }
            JsonObject open = open(s, welfare);
            open.add("progress", rows(s, "welfareProgress", welfare));
            open.add("records", rows(s, "welfareRecords", welfare));
            return open;
        });
    }

    /** A paid donation: the project's money and a record with the donor's mobile. */
    static void donate(ApiServer s, JsonObject welfare, JsonObject user, BigDecimal amount) {
        OrderApi.addMoney(welfare, amount);
        JsonObject record = new JsonObject();
        record.addProperty("id", s.nextId("welfareRecords"));
        record.add("welfareId", welfare.get("id"));
        record.add("mobile", user.get("mobile"));
        record.addProperty("money", amount.toPlainString());
        record.addProperty("createTime", System.currentTimeMillis());
        s.table("welfareRecords").add(record);
    }

    private static JsonObject open(ApiServer s, JsonObject welfare) {
        JsonObject open = welfare.deepCopy();
        open.addProperty("donateCount", rows(s, "welfareRecords", welfare).size());
        return open;
    }

    /** The project's rows of a table, the newest first. */
    private static JsonArray rows(ApiServer s, String table, JsonObject welfare) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : s.table(table)) {
            if (row.getAsJsonObject().get("welfareId").equals(welfare.get("id"))) {
                rows.add(row);
            }
        }
        JsonArray newest = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            newest.add(rows.get(i));
        }
        return newest;
    }
}
