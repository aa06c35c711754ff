/*
 * Logs each config-change broadcast from the push stream, recording its data's unique key and
 * type, and changes no state.
 */
package app.sysconfig

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservNewconfig
import io.reactivex.functions.Consumer

internal object ConfigChangeLogger : Consumer<MobservNewconfig.ConfigChangeBC> {
    override fun accept(t: MobservNewconfig.ConfigChangeBC) {
        MLog.info(
            "NewSystemConfigCoreImpl", "observableConfigChangeBC uniqKey:" + t.data.uniqKey + ",type:" +
                    t.data.type
        )
    }
}
