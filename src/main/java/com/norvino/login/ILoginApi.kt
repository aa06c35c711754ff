/*
 * Exposes initLogin, plus uid as a Long and pcid as a String.
 */
package com.norvino.login

/**
 * 登录模块跨组件接口
 *
 */
interface ILoginApi {
    fun initLogin()
    fun uid():Long
    fun pcid():String
}
