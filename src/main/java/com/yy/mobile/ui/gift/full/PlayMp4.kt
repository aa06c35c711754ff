/*
 * Holds a map of named MP4 players with one default PlayMp4Session, shared main-thread and
 * background coroutine scopes, and a bridge that sends the video library's log lines to MLog.
 */
package com.yy.mobile.ui.gift.full

import com.yy.mobile.util.log.MLog
import com.yy.transvod.player.log.TLog
import com.yy.transvod.preference.OnLogCallback
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

private const val TAG = "PlayMp4"

object PlayMp4 {


    private const val sessionDefault = "SESSION_DEFAULT"

    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its siblings.
     */
    val mMainScope: CoroutineScope = CoroutineScope(Dispatchers.Main.plus(SupervisorJob()))

    val mScope: CoroutineScope = CoroutineScope(Dispatchers.Default.plus(SupervisorJob()))

    init {
        // Each line is logged under TAG with the library's tag prefixed; a null tag or message
        // prints as "null".
        TLog.registerLogger(object : OnLogCallback {

            override fun onVerboseLog(tag: String?, msg: String?) {
                MLog.verbose(TAG, "$tag $msg")
            }

            override fun onDebugLog(tag: String?, msg: String?) {
                MLog.debug(TAG, "$tag $msg")
            }

            override fun onInfoLog(tag: String?, msg: String?) {
                MLog.info(TAG, "$tag $msg")
            }

            override fun onWarnLog(tag: String?, msg: String?) {
                MLog.warn(TAG, "$tag $msg")
            }

            override fun onErrorLog(tag: String?, msg: String?) {
                MLog.error(TAG, "$tag $msg")
            }
        })
    }

    private val player: HashMap<String, IMp4Player> = hashMapOf()


    /**
     * This must run after the map initializer above, because initializers and init blocks run in
     * declaration order.
     */
    init {
        player[sessionDefault] = PlayMp4Session()
    }


    @JvmStatic
    fun getDefaultPlayer(): IMp4Player? {
        return player[sessionDefault]
    }

    /**
     * Returns null for any key that has no registered player.
     */
    fun getPlayerSession(key: String): IMp4Player? {
        return player[key]
    }

}
