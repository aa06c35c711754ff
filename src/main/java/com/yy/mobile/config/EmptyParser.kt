/*
 * Open ValueParser whose parse ignores its input, usable as a no-op base.
 */
package com.yy.mobile.config

import org.json.JSONObject

open class EmptyParser : ValueParser {
    override fun parse(obj: JSONObject?) {
    }
}
