/*
 * Parser contract that consumes a nullable JSONObject and may throw JSONException.
 */
package com.yy.mobile.config

import org.json.JSONException
import org.json.JSONObject

interface ValueParser {
    @Throws(JSONException::class)
    fun parse(obj: JSONObject?)
}
