package app.channel.permission

import androidx.lifecycle.Observer
import app.scope.ChannelState2
import app.scope.StoreAction
import app.scope.StoreRegistry
import com.yy.lpfm2.clientproto.ChannelInfo

/**
 * 监听频道信息,更新 owner 的 channelInfo 并派发子频道信息
 */
class ChannelInfoObserver<T>(val owner: SydeDexCoreImpl2) : Observer<ChannelInfo> {

    /**
     * Null updates are ignored. owner.channelInfo is replaced before the dispatch and before
     * updateMobileChannel runs.
     */
    override fun onChanged(channelInfo: ChannelInfo?) {
        channelInfo?.apply {
            owner.channelInfo = owner.toChannelInfo(this)
            StoreRegistry.defaultStore.dispatchAsync(
                action = StoreAction.InfoAction(
                    ChannelState2.SubChannelInfoState(
                        topSid = with(owner) { tid.safeToLong() },
                        subSid = with(owner) { sid.safeToLong() }
                    )
                )
            )
            owner.updateMobileChannel()
        }
    }
}
