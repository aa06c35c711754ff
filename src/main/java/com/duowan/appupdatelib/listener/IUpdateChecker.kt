/*
 * Runs a version check against a URL and request parameters, then turns the raw result string into
 * actions on an IUpdateHelper.
 */
package com.duowan.appupdatelib.listener

import com.duowan.appupdatelib.bean.RequestEntity
import java.io.UnsupportedEncodingException

interface IUpdateChecker {
    @Throws(UnsupportedEncodingException::class)
    fun checkVersion(url: String, params: RequestEntity, updateHelper: IUpdateHelper)
    fun processCheckResult(result: String, updateProxy: IUpdateHelper)
}
