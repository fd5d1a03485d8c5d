/*
 * Part of the API server stand-in (see ApiServer): accounts. Check codes are "sent" by printing
 * them, as an SMS gateway would deliver them; tests read them with ApiServer.lastCode().
 */
package apiserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Registers the account routes on the server. A check code is a random six-digit string. It is
 * kept under the mobile in the "codes" memo and printed. Registering needs that code and a mobile
 * not yet in "users". Logging in maps a new UUID token to the user id in "tokens". Answers are
 * copies without the password.
 */
class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(ApiServer s) {
        s.route("user/send_code.htm", p -> {
            String mobile = ApiServer.required(p, "mobile", "请输入手机号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.memo("codes").addProperty(mobile, code);
            System.out.println("[SMS " + mobile + "] 验证码 " + code);
            return null;
        });
        s.route("user/register.htm", p -> {
            String mobile = ApiServer.required(p, "mobile", "请输入手机号");
            String code = ApiServer.required(p, "checkCode", "请输入验证码");
            String password = ApiServer.required(p, "password", "请输入密码");
            if (!s.memo("codes").has(mobile) || !s.memo("codes").get(mobile).getAsString().equals(code)) {
                throw new ApiServer.Refused(400, "验证码错误");
            }
            if (s.find("users", "mobile", mobile) != null) {
                throw new ApiServer.Refused(400, "该手机号已注册");
            }
            s.memo("codes").remove(mobile);
            JsonObject user = new JsonObject();
            user.addProperty("id", s.nextId("users"));
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("money", "0.00");
            user.addProperty("avatarUrl", "");
            user.addProperty("lawyer", false);
            s.table("users").add(user);
            return login(s, user);
        });
        s.route("user/login.htm", p -> {
            JsonObject user = s.find("users", "mobile", ApiServer.required(p, "mobile", "请输入手机号"));
            if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                throw new ApiServer.Refused(400, "手机号或密码错误");
            }
            return login(s, user);
        });
        s.route("user/info.htm", p -> open(s.user(p)));
        s.route("user/update_avatar.htm", p -> {
            JsonObject user = s.user(p);
            user.addProperty("avatarUrl", ApiServer.required(p, "avatarUrl", "请上传头像"));
            return open(user);
        });
        s.route("user/change_password.htm", p -> {
            JsonObject user = s.user(p);
            if (!user.get("password").getAsString().equals(p.get("oldPass"))) {
                throw new ApiServer.Refused(400, "原密码错误");
            }
            user.addProperty("password", ApiServer.required(p, "newPass", "请输入新密码"));
            return null;
        });
    }

    private static JsonObject login(ApiServer s, JsonObject user) {
        String token = UUID.randomUUID().toString();
        s.memo("tokens").addProperty(token, user.get("id").getAsInt());
        JsonObject open = open(user);
        open.addProperty("token", token);
        return open;
    }

    /** The user as the app sees it: without the password. */
    static JsonObject open(JsonObject user) {
        JsonObject open = user.deepCopy();
        open.remove("password");
        return open;
    }
}
