/*
 * Handles the OkHttp result of one config XML request for DefaultConfigXmlChecker. A 200 body goes
 * to parseXml; a network failure or any other status makes the checker retry.
 */
package app.update.core

import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IConfigXmlChecker
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ConfigCallback(
    private val checker: DefaultConfigXmlChecker,
    private val entity: UpdateEntity,
    private val listener: IConfigXmlChecker.Listener
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        checker.retry(entity, listener)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Any status other than exactly 200 retries, and the response is closed first to release
        // it.
        if (response.code == 200) {
            val s = response.body?.string()
            checker.parseXml(s, entity, listener)
        } else {
            response.close()
            checker.retry(entity, listener)
        }
    }
}
