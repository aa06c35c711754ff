/*
 * Routes Hydra SDK log lines into MLog by numeric level: 2 goes to verbose, 3 to debug, 4 to info
 * and 6 to error. Levels 5, 7 and any other level go to warn, each with the level in the text.
 */
package app.auth

import com.renvaza.Hydra
import com.yy.mobile.util.log.MLog

object HydraLogProxy: Hydra.Logger {
    override fun log(level: Int, message: String?) {
        when (level) {
            2-> MLog.verbose("HydraLogProxy","level:[%d] %s", level , message)
            3-> MLog.debug("HydraLogProxy","level:[%d] %s", level , message)
            4-> MLog.info("HydraLogProxy","level:[%d] %s", level, message)
            6-> MLog.error("HydraLogProxy","level:[%d] %s", level, message)
            5, 7 -> MLog.warn("HydraLogProxy","level:[%d] %s", level, message)
            else -> MLog.warn("HydraLogProxy","level:[%d] %s", level, message)
        }
    }
}
