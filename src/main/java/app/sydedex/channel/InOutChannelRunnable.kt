/*
 * Drives a repeating enter/leave cycle through the current visible activity, with inChannel as the
 * state shared between run and the channel callbacks.
 */
package app.sydedex.channel

import app.config.MainThreadPoster
import app.core.CoreClient
import app.core.CoreManager
import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.sydedex.SydeDexChannelActivity
import com.yy.mobile.ui.sydedex.VoiceChannelFragment
import com.yy.mobile.ui.home.MainActivity
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.ISydeDexClient

/**
 * 反复进出频道：在主页时进入 [sid] 频道，在频道页时离开频道，每次操作后4秒再次执行。
 */
internal class InOutChannelRunnable(var sid: Long) : Runnable {
    var inChannel = false

    init {
        // Registering with CoreManager here is what lets the @CoreClient methods below keep
        // inChannel up to date.
        CoreManager.addClient(this)
    }

    override fun run() {
        // A null or unrelated activity matches no typed branch and falls to the else branch.
        GarvaToApp.getCurrentVisibleActivity().apply {
            when {
                this is MainActivity && !inChannel -> {
                    //如果当前为主页 且未进入语音频道
                    //  进入sid频道，4秒后再次执行
                    NavigationUtils.toSydeDexChannel(
                            this@apply, sid
                    )
                    // Each repost goes through MainThreadPoster, so every pass of run happens on
                    // the main thread.
                    MainThreadPoster.postDelayed(this@InOutChannelRunnable, 4000)
                }
                this is SydeDexChannelActivity && inChannel -> {
                    //如果当前为游戏语音频道 且已加入语音频道 则离开频道，4秒后再次执行
                    val fragment = supportFragmentManager
                            .findFragmentByTag("sydedex_fragment_tag")
                    // If the fragment is missing or has another type, nothing is reposted and the
                    // cycle stops here.
                    if (fragment is VoiceChannelFragment) {
                        fragment.leaveChannel()
                        MainThreadPoster.postDelayed(this@InOutChannelRunnable, 4000)
                    }
                }
                this is SydeDexChannelActivity && !inChannel -> {
                    // On the channel page before onJoinChannel has arrived: check again in 4 seconds.
                    MainThreadPoster.postDelayed(this@InOutChannelRunnable, 4000)
                }
                else -> {
                    MLog.info("InOutChannelRunnableReal", "activity == null")
                }
            }
        }
    }

    companion object {}

    @CoreClient(coreClientClass = ISydeDexClient::class)
    fun onJoinChannel(topSid: Long, subSid: Long) {
        MLog.debug("InOutChannelRunnableReal", "onJoinChannel")
        // Example trace: run on the main page opens the channel; 4000 ms later the join is still
        // pending, so run waits; after this flag is set, the next pass leaves the channel.
        inChannel = true
    }

    @CoreClient(coreClientClass = ISydeDexClient::class)
    fun onLeaveChannel() {
        MLog.debug("InOutChannelRunnableReal", "onLeaveChannel")
        // After this flag is cleared, a pass on the channel page waits again, and a pass on the
        // main page enters the channel again.
        inChannel = false
    }
}
