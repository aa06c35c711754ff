/*
 * Immutable value holding a quick-match outcome with uid, sid, ssid and unique fields.
 */
package app.moment.match

data class QuickMatchResult(val isMatch: Boolean, val uid: Long, val sid: Long, val ssid: Long, val unique : String)
