/*
 * Request key built from a url and parameters, with memory and disk caching configured by default.
 */
package com.yy.mobile.request.key

import android.text.TextUtils
import com.yy.mobile.request.stragety.DefaultRetry

class StringKey(
        val url: String,
        val parameters: Map<String, String>,
        con: ICacheConfig = ICacheConfig(true, 5000, DefaultRetry(), HttpDiskConfig()),
        private val diskKeyConfig: String? = ""
) : AbKey(con) {
    override val key: String
        get() = "$url$parameters"

    /**
     * A null or empty diskKeyConfig gives url plus parameters; otherwise the result is url plus
     * diskKeyConfig, e.g. "/a" and "v1" give "/av1".
     */
    override val diskKey: String
        get() = if (TextUtils.isEmpty(diskKeyConfig)) url + parameters.toString() else url + diskKeyConfig
}
