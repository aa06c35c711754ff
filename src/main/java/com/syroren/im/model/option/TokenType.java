package com.syroren.im.model.option;

/**
 * 登录所用 token 的类型
 */
public enum TokenType {
    /**
     * 业务方（第三方）自己签发的用户 token
     */
    THIRD_USER_TOKEN,
    /**
     * 新版 UDB 登录 token
     */
    NEW_UDB_TOKEN
}
