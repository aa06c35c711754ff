/*
 * Wraps SharedPreferences with string lookups that give null for absent keys, exposing them
 * publicly through getStringValue.
 */
package app.core.util.prefs

import android.content.SharedPreferences

abstract class PrefsBase(val mPref: SharedPreferences) {


    protected fun getString(key: String): String? {
        return (this.mPref.getString(key, null))

    }

    fun getStringValue(key: String): String? {
        return this.getString(key)

    }


}
