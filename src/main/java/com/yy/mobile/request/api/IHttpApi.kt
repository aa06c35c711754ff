/*
 * Contract for a suspending HTTP GET that yields the body text as a Result.
 */
package com.yy.mobile.request.api

import tv.athena.live.base.Result

interface IHttpApi {

    suspend fun get(url: String, parameters: Map<String, String>): Result<String>
}
