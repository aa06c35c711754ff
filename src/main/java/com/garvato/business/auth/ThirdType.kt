/*
 * Third-party kinds; None is declared second, so its ordinal is 1.
 */
package com.garvato.business.auth

enum class ThirdType {
    QQ,None,WECHAT,JIGUANG
}
