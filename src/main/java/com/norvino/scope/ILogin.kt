/*
 * Single callback that receives a uid together with a login flag.
 */
package com.norvino.scope

interface ILogin {
    fun onLoginEvent(uid: Long, login:Boolean)
}
