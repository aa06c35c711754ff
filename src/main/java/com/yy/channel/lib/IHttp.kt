/*
 * Declares a POST call that sends string parameters to a URL and reports back through an
 * IHttpCallback.
 */
package com.yy.channel.lib

interface IHttp {
    fun post(url: String, parameters: Map<String, String>, callback: IHttpCallback)
}
