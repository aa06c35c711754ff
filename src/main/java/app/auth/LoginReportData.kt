/*
 * Holds two string report keys, both empty by default.
 */
package app.auth

data class LoginReportData(val key1: String = "", val key2: String = "")
