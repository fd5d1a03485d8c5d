/*
 * Sends form posts through NetManager and parses each JSON reply into a Result whose data type the
 * caller chooses. View models subscribe to the returned Observable and pass TOAST as the error
 * handler. params builds the form map, post adds the stored login token, and GSON is one shared
 * Gson instance that UserCache also uses.
 */
package com.telvefen.base;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvefen.entity.Result;

import ink.itwo.common.util.IToast;
import ink.itwo.net.NetManager;
import ink.itwo.net.transformer.NetTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求服务器：表单参数带上登录的 token，返回的 JSON 转成 Result，失败的结果变成异常
 */
public class Api {
    public static final Gson GSON = new Gson();

    /**
     * 请求失败时提示原因
     */
    public static final Consumer<Throwable> TOAST = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            IToast.show(throwable.getMessage());
        }
    };

    /**
     * The caller's map is changed in place, because "token" is added whenever UserCache holds one.
     * It must therefore be mutable, like the map params returns. dataType picks the payload type:
     * User.class parses into Result<User>, and callers that ignore the payload pass Object.class.
     */
    public static <T> Observable<Result<T>> post(Fragment fragment, String path, Map<String, String> params, final Type dataType) {
        if (UserCache.token() != null) {
            params.put("token", UserCache.token());
        }
        // TypeToken builds the full generic type at runtime, because type erasure leaves no
        // Result<T> type for Gson to read from T.
        final Type type = TypeToken.getParameterized(Result.class, dataType).getType();
        return NetManager.post(path, params)
                .map(json -> GSON.<Result<T>>fromJson(json, type))
                .compose(NetTransformer.<Result<T>>handle(fragment));
    }

    /**
     * 参数：名字、值交替给出
     */
    public static Map<String, String> params(String... nameValues) {
        Map<String, String> params = new HashMap<>();
        // Arguments must come in name/value pairs; with an odd count, the last name's missing
        // value throws ArrayIndexOutOfBoundsException. A null value is sent as "", and a repeated
        // name keeps its last value, so params("id", null, "id", "7") gives {id=7}.
        for (int i = 0; i < nameValues.length; i += 2) {
            params.put(nameValues[i], nameValues[i + 1] == null ? "" : nameValues[i + 1]);
        }
        return params;
    }
}
