/*
 * Part of the API server stand-in (see ApiServer): Aliyun OSS, which cannot be had.
 * - STS: "common/alioss/distribute_token.htm" hands out temporary keys {accessKeyId, accessKeySecret,
 *   securityToken, expiration} for an hour; they are kept in the state, so reset() forgets them.
 * - Storage: the bucket "lawfirm" (the app's, see BaseApplication), bound to this server's host name as its
 *   own domain. The OSS SDK (2.9.5) addresses a host that is not Aliyun's as such a custom domain (CNAME) and
 *   puts to http://localhost:PORT/<object key>. (For an IP endpoint it puts to "//<key>" with a Host header
 *   of its configuration, which com.sun.net.httpserver refuses; so the endpoint is http://localhost:PORT.)
 *   The object keys thus share the root with the API paths: ApiServer hands each request here first; a PUT,
 *   or a GET of a stored key, is the storage's. A PUT is stored only when signed as OSS signs requests
 *   (Authorization "OSS <keyId>:<HMAC-SHA1 over /lawfirm/<key>>") with a key issued here, carrying that
 *   key's security token before it expires; else 403 with OSS's XML error. GET answers the stored bytes
 *   (public read). Objects are kept in the state too (base64), so reset() clears them.
 */
package apiserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class OssApi {
    static final String BUCKET = "lawfirm";
    private static final long HOUR = 3600 * 1000L;

    static void register(ApiServer s) {
        s.route("common/alioss/distribute_token.htm", p -> {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            long expires = System.currentTimeMillis() + HOUR;
            JsonObject key = new JsonObject();
            key.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
            key.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            key.addProperty("securityToken", Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)));
            key.addProperty("expiration", iso.format(new Date(expires)));
            JsonObject kept = key.deepCopy();
            kept.addProperty("expires", expires);
            s.memo("ossKeys").add(key.get("accessKeyId").getAsString(), kept);
            return key;
        });
    }

    /** Answers the request when it is the storage's (a PUT, or a GET of a stored key); false leaves it to the API. */
    static boolean serve(ApiServer s, HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(1);
        JsonObject objects = s.memo("ossObjects");
        if ("GET".equals(exchange.getRequestMethod()) && objects.has(key)) {
            JsonObject object = objects.getAsJsonObject(key);
            exchange.getResponseHeaders().set("Content-Type", object.get("type").getAsString());
            send(exchange, 200, Base64.getDecoder().decode(object.get("data").getAsString()));
            return true;
        }
        if (!"PUT".equals(exchange.getRequestMethod())) {
            return false;
        }
        byte[] body = ApiServer.read(exchange.getRequestBody());
        String refused = refused(s, exchange, key);
        if (refused != null) {
            error(exchange, 403, refused, "The request is refused: " + refused);
            return true;
        }
        JsonObject object = new JsonObject();
        object.addProperty("type", header(exchange, "Content-Type").isEmpty() ? "application/octet-stream" : header(exchange, "Content-Type"));
        object.addProperty("data", Base64.getEncoder().encodeToString(body));
        objects.add(key, object);
        exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        send(exchange, 200, new byte[0]);
        return true;
    }

    /** Why the signed request is refused, or null when it is signed with a key issued here. */
    private static String refused(ApiServer s, HttpExchange exchange, String key) {
        String auth = header(exchange, "Authorization");
        if (!auth.startsWith("OSS ") || !auth.contains(":")) {
            return "AccessDenied";
        }
        String keyId = auth.substring(4, auth.lastIndexOf(':'));
        JsonObject issued = s.memo("ossKeys").getAsJsonObject(keyId);
        if (issued == null) {
            return "InvalidAccessKeyId";
        }
        if (!issued.get("securityToken").getAsString().equals(header(exchange, "x-oss-security-token"))) {
            return "InvalidSecurityToken";
        }
        if (issued.get("expires").getAsLong() < System.currentTimeMillis()) {
            return "SecurityTokenExpired";
        }
        // 签名串：VERB \n Content-MD5 \n Content-Type \n Date \n x-oss-* 头（小写、排序）/bucket/key
        StringBuilder toSign = new StringBuilder(exchange.getRequestMethod()).append('\n')
                .append(header(exchange, "Content-MD5")).append('\n')
                .append(header(exchange, "Content-Type")).append('\n')
                .append(header(exchange, "Date")).append('\n');
        Map<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            if (h.getKey().toLowerCase().startsWith("x-oss-")) {
                ossHeaders.put(h.getKey().toLowerCase(), h.getValue().get(0).trim());
            }
        }
        for (Map.Entry<String, String> h : ossHeaders.entrySet()) {
            toSign.append(h.getKey()).append(':').append(h.getValue()).append('\n');
        }
        toSign.append('/').append(BUCKET).append('/').append(key);
        return auth.substring(auth.lastIndexOf(':') + 1).equals(hmac(issued.get("accessKeySecret").getAsString(), toSign.toString()))
                ? null : "SignatureDoesNotMatch";
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value.trim();
    }

    private static String hmac(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        send(exchange, status, xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
