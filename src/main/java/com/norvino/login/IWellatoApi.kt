/*
 * Declares initWellato with a mainProcess flag, hdid in plain and suspending nullable forms, and
 * imei.
 */
package com.norvino.login

/**
 * 帐号体系 wellato sdk封装
 *
 */
interface IWellatoApi {
    fun initWellato(mainProcess:Boolean)
    fun hdid(): String?
    suspend fun hdidAsync(): String?
    fun imei(): String
}
