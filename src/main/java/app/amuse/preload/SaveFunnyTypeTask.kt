/*
 * Serialises a tab-type response with Gson and writes it to preferences under the key that
 * PreloadFunnyCallback reads back.
 */
package app.amuse.preload

import android.text.TextUtils
import com.google.gson.Gson
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.strategy.service.resp.QueryFunnyTypeResp

internal class SaveFunnyTypeTask(val resp: QueryFunnyTypeResp) : Runnable {
    override fun run() {
        var funnyTypeJson: String? = ""
        try {
            funnyTypeJson = Gson().toJson(resp)
        } catch (e: Exception) {
        }
        // A serialisation failure leaves the string empty, so the stored value is not overwritten.
        if (!TextUtils.isEmpty(funnyTypeJson)) {
            CommonPref.instance().putString("QueryFunnyTypeResp", funnyTypeJson)
        }
    }
}
