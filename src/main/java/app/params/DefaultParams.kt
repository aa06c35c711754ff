/*
 * Builds a shared map of fixed request fields plus the device's Android release and model name,
 * filled once on first access.
 */
package app.params

import android.os.Build

object DefaultParams {
    val params: HashMap<String, String> by lazy {
        val hashMap = HashMap<String, String>()
        hashMap["bssCode"] = "pikovoice"
        hashMap["bssVersion"] = "0"
        hashMap["bssVersion"] = ""
        hashMap["client"] = "android"
        hashMap["bssMode"] = "all"
        hashMap["osVersion"] = Build.VERSION.RELEASE
        hashMap["model"] = Build.MODEL
        hashMap
    }

}
