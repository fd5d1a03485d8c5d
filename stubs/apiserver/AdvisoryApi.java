/*
 * Part of the API server stand-in (see ApiServer): the advisory home (banner, city, service phone,
 * case types, example cases, videos, legal knowledge), the short videos of a type, the video
 * knowledge list ordered by knowledge type, and the pages of an example case or a piece of
 * knowledge (page/case.htm?id=.., page/knowledge.htm?id=..) as HTML built from the state.
 * Pictures and videos are kept as paths (static/..) answered as addresses on this server, which
 * has no such files (404): nothing is fetched from outside.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class AdvisoryApi {
    private static final List<String> FILES = Arrays.asList("imageUrl", "icon", "picture", "picUrl", "videoUrl");

    static void register(ApiServer s) {
        route(s, "index/user_index.htm", p -> {
            JsonObject index = s.state.getAsJsonObject("advisory").deepCopy();
            index.add("banner", s.table("banners"));
            index.add("caseTypeList", s.table("caseTypes"));
            index.add("caseList", withPages(s, s.table("caseExamples"), "case"));
            index.add("videoList", videos(s, null));
            List<JsonObject> knowledge = knowledge(s);
            knowledge.sort(Comparator.comparing((JsonObject k) -> k.get("createTime").getAsLong()).reversed());
            index.add("knowledgeList", ApiServer.GSON.toJsonTree(knowledge));
            return index;
        });
        route(s, "video/types.htm", p -> s.table("videoTypes"));
        route(s, "video/list.htm", p -> videos(s, ApiServer.required(p, "typeId", "请选择视频分类")));
        route(s, "knowledge/list.htm", p -> {
            List<JsonObject> knowledge = knowledge(s);
            knowledge.sort(Comparator.comparing((JsonObject k) -> k.get("knowledgeTypeId").getAsInt())
                    .thenComparing(Comparator.comparing((JsonObject k) -> k.get("createTime").getAsLong()).reversed()));
            return knowledge;
        });
        s.server.createContext("/page/", exchange -> {
            String html;
            synchronized (s) {
                html = page(s, exchange.getRequestURI());
            }
            ApiServer.answer(exchange, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        s.server.createContext("/static/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
    }

    /** A path whose answer has its files' paths as addresses on this server. */
    private static void route(ApiServer s, String path, ApiServer.Api api) {
        s.route(path, p -> urls(s, ApiServer.GSON.toJsonTree(api.handle(p)).deepCopy()));
    }

    private static JsonElement urls(ApiServer s, JsonElement answer) {
        if (answer.isJsonArray()) {
            answer.getAsJsonArray().forEach(e -> urls(s, e));
        } else if (answer.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : answer.getAsJsonObject().entrySet()) {
                if (FILES.contains(e.getKey())) {
                    e.setValue(new JsonPrimitive(s.url() + e.getValue().getAsString()));
                } else {
                    urls(s, e.getValue());
                }
            }
        }
        return answer;
    }

    /** Videos of a type (all when null), the newest first. */
    private static JsonArray videos(ApiServer s, String typeId) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement row : s.table("videos")) {
            if (typeId == null || row.getAsJsonObject().get("typeId").getAsString().equals(typeId)) {
                videos.add(row.getAsJsonObject());
            }
        }
        videos.sort(Comparator.comparing((JsonObject v) -> v.get("id").getAsInt()).reversed());
        return ApiServer.GSON.toJsonTree(videos).getAsJsonArray();
    }

    /** The knowledge rows with the names of their knowledge type and case type and their page. */
    private static List<JsonObject> knowledge(ApiServer s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : withPages(s, s.table("knowledge"), "knowledge")) {
            JsonObject k = row.getAsJsonObject();
            k.addProperty("knowledgeTypeName", s.find("knowledgeTypes", "id", k.get("knowledgeTypeId").getAsString()).get("name").getAsString());
            k.addProperty("caseTypeName", s.find("caseTypes", "id", k.get("caseTypeId").getAsString()).get("name").getAsString());
            list.add(k);
        }
        return list;
    }

    /** Copies of the rows, without their content, with the address of their page. */
    private static JsonArray withPages(ApiServer s, JsonArray rows, String page) {
        JsonArray list = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject copy = row.getAsJsonObject().deepCopy();
            copy.remove("content");
            copy.addProperty("webUrl", s.url() + "page/" + page + ".htm?id=" + copy.get("id").getAsString());
            list.add(copy);
        }
        return list;
    }

    private static String page(ApiServer s, URI uri) {
        String table = uri.getPath().equals("/page/case.htm") ? "caseExamples" : "knowledge";
        String query = uri.getQuery() == null ? "" : uri.getQuery();
        JsonObject row = s.find(table, "id", query.startsWith("id=") ? query.substring(3) : "");
        if (row == null) {
            return "<html><body>没有这个页面</body></html>";
        }
        String title = row.get("title").getAsString();
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + row.get("content").getAsString() + "</p></body></html>";
    }
}
