/*
 * Forwards HMR log lines and their numeric levels to the PrintStrategy callback; HmrManager.init
 * installs it only for PrintStrategy.
 */
package app.hmr

import app.hummer.strategy.LogStrategy
import com.syroren.im.HMR

class HmrLogForwarder internal constructor(private val logStrategy: LogStrategy) : HMR.HMRLogCallback {

    override fun onHmrLogWithLevel(level: HMR.HMRLogLevel?, msg: String?) {
        (logStrategy as LogStrategy.PrintStrategy).logCallback?.invoke(level!!.level, msg!!)
    }
}
