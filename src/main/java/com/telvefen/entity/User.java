/*
 * Signed-in user data parsed from the server, exposed through getters only.
 */
package com.telvefen.entity;

import java.math.BigDecimal;

/**
 * 用户
 */
public class User {
    private String token;
    /**
     * 是否律师
     */
    private boolean lawyer;
    private String nickName;
    private String avatarUrl;
    /**
     * 余额
     */
    private BigDecimal money;

    public String getToken() {
        return token;
    }

    public boolean isLawyer() {
        return lawyer;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * The getter name differs from the field, so a binding refers to avatarUrlStr.
     */
    public String getAvatarUrlStr() {
        return avatarUrl;
    }

    /**
     * Kept as BigDecimal so the balance keeps its exact decimal digits.
     */
    public BigDecimal getMoney() {
        return money;
    }
}
