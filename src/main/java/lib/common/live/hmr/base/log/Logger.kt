package lib.common.live.hmr.base.log

import im.log.AthLogAdapter
import tv.athena.live.base.log.IAthLog

/**
 * The IM (HMR) module's log: one IAthLog for the module, writing to the app's log.
 */
object Logger {
    private val log: IAthLog = AthLogAdapter()

    @JvmStatic
    fun instance(): IAthLog = log
}
