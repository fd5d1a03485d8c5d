/*
 * Single-method callback that reports whether a login attempt succeeded.
 */
package com.telvefen.controller.account;

@FunctionalInterface
public interface LoginResultListener {

    /**
     * 监听登录的结果
     */
    void onLoginResult(boolean isSuccess);
}
