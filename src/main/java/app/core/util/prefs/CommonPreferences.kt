/*
 * Keeps one process-wide instance of preference accessors backed by the private "CommonPref"
 * shared preferences file, and reads go through the inherited PrefsBase getters. getInstance
 * creates it on the first call using double-checked locking on the class object.
 */
package app.core.util.prefs

import android.content.Context
import android.content.SharedPreferences
import app.util2.AppContextHolder

class CommonPreferences private constructor(preferences: SharedPreferences): PrefsBase(preferences) {

    companion object {
        // For Singleton instantiation
        @Volatile private var instance: CommonPreferences? = null


        fun getInstance(): CommonPreferences? {
            if (this.instance == null) {
                synchronized(CommonPreferences::class.java) {
                    // Checked again inside the lock so that a thread which waited on it does not
                    // build a second instance.
                    if (this.instance == null) {
                            val prefs: SharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("CommonPref", Context.MODE_PRIVATE)
                            CommonPreferences.instance =
                                CommonPreferences(prefs)
                    }
                }
            }
            return this.instance
        }

    }

}
