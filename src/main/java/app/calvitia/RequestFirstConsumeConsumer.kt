/*
 * On a fetched banner config, stores it in the core's default model, sets the status to 1
 * (success) and logs whether the banner should show.
 */
package app.calvitia

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypView
import io.reactivex.functions.Consumer

class RequestFirstConsumeConsumer(private val owner: CalviTiaFirstConsumeTask) : Consumer<YypView.FirstConsumeBannerConfig> {
    override fun accept(config: YypView.FirstConsumeBannerConfig) {
        owner.core.getDefaultModel().run {
            this.config = config
            setRequestSuc()
        }
        MLog.info("CalviTiaCore", "isFirstConsumer ${isShowFirstConsume(owner.core.getDefaultModel())}")
    }
}
