/*
 * Emits only an error, never a value, and names the first failed check: an empty appId, then a
 * null newInstall flag, otherwise a generic message.
 */
package channel.tracker

import android.text.TextUtils
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ParamCheckSubscriber(private val builder: ChannelConfigBuilder) : SingleOnSubscribe<ChannelRsp> {

    override fun subscribe(e: SingleEmitter<ChannelRsp>) {
        when {
            TextUtils.isEmpty(builder.getAppId()) -> e.onError(Throwable("appId is  empty"))
            builder.getNewInstall() == null -> e.onError(Throwable("newInstall flag is  null"))
            else -> e.onError(Throwable("something err"))
        }
    }
}
