/*
 * Exposes one shared HttpEngine built on the IHttpApi service looked up when this object first
 * initializes.
 */
package com.yy.mobile.request

import api.IHttpApi
import com.yy.mobile.request.engine.HttpEngine
import com.yy.mobile.request.key.StringKey
import app.service.ServiceLocator

object Experimental {
    private val httpApi by lazy { ServiceLocator.getService(IHttpApi::class.java) }
    val httpEngine: IRequest<StringKey, String> = HttpEngine(httpApi!!)
}
