/*
 * Part of the API server stand-in (see ApiServer): cases, their progress and web page, and the
 * lawyers' side (bidding hall, bids, a lawyer's cases). Counts and flags are computed from the
 * state: tendercount from the bids, biddingEnable for the lawyer asking.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Registers the case routes, which read and change the "cases", "bids" and "caseProgress" tables.
 * open() copies a case for a viewer and adds the owner's avatar and the count of its bids. It also
 * adds biddingEnable, which is true when the viewer is a lawyer, the state is "tendering" and the
 * viewer has not bid yet. Last come the lawyer's details and the address of the page that
 * /case/page.htm serves. A detail request counts a view only for viewers other than the owner. A
 * bid is stored only when open() allows it.
 */
class CaseApi {

    static void register(ApiServer s) {
        s.route("case/list.htm", p -> {
            JsonObject user = s.user(p);
            return cases(s, user, "userId", user.get("id").getAsString());
        });
        s.route("case/detail.htm", p -> {
            JsonObject user = s.user(p);
            JsonObject c = find(s, p);
            if (c.get("userId").getAsInt() != user.get("id").getAsInt()) {
                c.addProperty("viewcount", c.get("viewcount").getAsInt() + 1);
            }
            JsonObject open = open(s, c, user);
            JsonArray progress = new JsonArray();
            for (JsonElement row : s.table("caseProgress")) {
                if (row.getAsJsonObject().get("caseId").equals(c.get("id"))) {
                    progress.add(row);
                }
            }
            open.add("progress", progress);
            return open;
        });
        s.route("case/tendering.htm", p -> cases(s, s.user(p), "state", "tendering"));
        s.route("case/bid.htm", p -> {
            JsonObject user = s.user(p);
            JsonObject c = find(s, p);
            if (!user.get("lawyer").getAsBoolean()) {
                throw new ApiServer.Refused(400, "只有律师可以投标");
            }
            if (!open(s, c, user).get("biddingEnable").getAsBoolean()) {
                throw new ApiServer.Refused(400, "该案件不能投标");
            }
            JsonObject bid = new JsonObject();
            bid.addProperty("id", s.nextId("bids"));
            bid.add("caseId", c.get("id"));
            bid.add("lawyerId", user.get("id"));
            bid.addProperty("createTime", System.currentTimeMillis());
            s.table("bids").add(bid);
            return null;
        });
        s.route("lawyer/index.htm", p -> {
            JsonObject lawyer = s.find("lawyers", "userId", s.user(p).get("id").getAsString());
            JsonObject index = new JsonObject();
            index.add("banner", s.table("lawyerBanners"));
            index.add("cityName", lawyer == null ? null : lawyer.get("cityName"));
            return index;
        });
        // 律师的案件：type=bidding 投过标的，其余为委托给他的
        s.route("lawyer/cases.htm", p -> {
            JsonObject user = s.user(p);
            if (!"bidding".equals(p.get("type"))) {
                return cases(s, user, "lawyerId", user.get("id").getAsString());
            }
            JsonArray list = new JsonArray();
            for (JsonElement c : s.table("cases")) {
                if (hasBid(s, c.getAsJsonObject(), user)) {
                    list.add(open(s, c.getAsJsonObject(), user));
                }
            }
            return list;
        });
        // 案件详情的网页
        s.server.createContext("/case/page.htm", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
            synchronized (s) {
                JsonObject c = s.find("cases", "id", query.substring(query.indexOf('=') + 1));
                if (c == null) {
                    html.append("<p>案件不存在</p>");
                } else {
                    html.append("<h3>").append(c.get("title").getAsString()).append("</h3><p>")
                            .append(c.get("caseTypeName").getAsString()).append(" · ")
                            .append(c.get("provinceName").getAsString()).append(c.get("cityName").getAsString())
                            .append("</p><p>").append(c.get("content").getAsString()).append("</p>");
                }
            }
            ApiServer.answer(exchange, "text/html;charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    private static JsonObject find(ApiServer s, Map<String, String> p) throws ApiServer.Refused {
        JsonObject c = s.find("cases", "id", ApiServer.required(p, "id", "请选择案件"));
        if (c == null) {
            throw new ApiServer.Refused(404, "案件不存在");
        }
        return c;
    }

    private static JsonArray cases(ApiServer s, JsonObject viewer, String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement c : s.table("cases")) {
            if (c.getAsJsonObject().get(field).getAsString().equals(value)) {
                list.add(open(s, c.getAsJsonObject(), viewer));
            }
        }
        return list;
    }

    private static boolean hasBid(ApiServer s, JsonObject c, JsonObject lawyer) {
        for (JsonElement bid : s.table("bids")) {
            if (bid.getAsJsonObject().get("caseId").equals(c.get("id")) && bid.getAsJsonObject().get("lawyerId").equals(lawyer.get("id"))) {
                return true;
            }
        }
        return false;
    }

    /** The case as the viewer sees it: owner's avatar, bids, the lawyer, its web page. */
    private static JsonObject open(ApiServer s, JsonObject c, JsonObject viewer) {
        JsonObject open = c.deepCopy();
        open.add("avatarUrl", s.find("users", "id", c.get("userId").getAsString()).get("avatarUrl"));
        int bids = 0;
        for (JsonElement bid : s.table("bids")) {
            bids += bid.getAsJsonObject().get("caseId").equals(c.get("id")) ? 1 : 0;
        }
        open.addProperty("tendercount", bids);
        open.addProperty("biddingEnable", viewer.get("lawyer").getAsBoolean()
                && "tendering".equals(c.get("state").getAsString()) && !hasBid(s, c, viewer));
        JsonObject lawyer = s.find("users", "id", c.get("lawyerId").getAsString());
        if (lawyer != null) {
            open.add("lawyerName", lawyer.get("nickName"));
            open.add("lawyerAvatarUrl", lawyer.get("avatarUrl"));
            open.add("lawyerMobileNo", lawyer.get("mobile"));
        }
        open.addProperty("webUrl", s.url() + "case/page.htm?id=" + c.get("id").getAsString());
        return open;
    }
}
