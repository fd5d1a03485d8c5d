/*
 * Stores the user as JSON and the token as a separate string in CacheUtil. Login state is judged
 * by the token alone, and isLawyer reads the stored user.
 */
package com.telvefen.base;

import com.telvefen.entity.User;

import ink.itwo.common.util.CacheUtil;

/**
 * 登录的用户，保存在本地，重启后仍然登录
 */
public class UserCache {
    private static final String KEY_USER = "KEY_USER";
    private static final String KEY_TOKEN = "KEY_TOKEN";

    public static User get() {
        String json = CacheUtil.get(KEY_USER);
        return json == null ? null : Api.GSON.fromJson(json, User.class);
    }

    public static String token() {
        return CacheUtil.get(KEY_TOKEN);
    }

    public static boolean isLogin() {
        return token() != null;
    }

    public static boolean isLawyer() {
        User user = get();
        return user != null && user.isLawyer();
    }

    /**
     * 保存用户；登录返回的用户带着 token
     */
    public static void save(User user) {
        CacheUtil.put(KEY_USER, Api.GSON.toJson(user));
        // A user saved without a token keeps the earlier token, so the current login stays intact.
        // The user itself must be non-null.
        if (user.getToken() != null) {
            CacheUtil.put(KEY_TOKEN, user.getToken());
        }
    }
}
