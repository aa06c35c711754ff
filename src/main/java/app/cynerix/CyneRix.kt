/*
 * Relays server activity messages and gift events into registered web pages by building JavaScript
 * calls and loading them into each page's WebView. Pages register an H5Bc holder. Each relay first
 * prunes holders whose WebView has been collected. It then walks a snapshot of the list on a
 * background coroutine, builds the script off the main thread and calls loadUrl on the main
 * thread. The registration list is the only shared state; it is guarded by its synchronized
 * wrapper and, in register and unregister, also by the object's monitor.
 */
package app.cynerix

import android.util.Log
import app.auth.LoginManager
import app.channel.state.ChannelManager
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections
import java.util.LinkedList

object CyneRix {
    private val TAG = "CyneRix"

    /**
     * SupervisorJob keeps one failed relay coroutine from cancelling the scope and every later
     * relay.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * The list keeps duplicates, so a holder registered twice receives each message twice.
     */
    private val registered = Collections.synchronizedList(LinkedList<H5Bc>())


    @Synchronized
    fun register(h5Bc: H5Bc) {
        MLog.info(TAG, "register H5Bc:${h5Bc.name()}")
        registered.add(h5Bc)
    }

    @Synchronized
    fun unregister(h5Bc: H5Bc) {
        MLog.info(TAG, "unRegister H5Bc:${h5Bc.name()}")
        // Removes only the first entry that matches by equals, so a holder registered twice stays
        // registered once.
        registered.remove(h5Bc)
    }

    fun transfer(h5Message: MobservActivityCommon.H5Message) {
        Log.d(TAG, "transfer:${h5Message.messageType} uri:${h5Message.uri} ${FP.size(registered)}")
        // Returning here avoids reading the user id and launching a coroutine when no page is
        // listening.
        if (FP.size(registered) == 0) {
            return
        }
        clearDeadWebViews()
        // The id is read once on the caller's thread, so every page in one relay sees the same
        // uid.
        val uid: Long = LoginManager.getInstanceLazy().userId
        scope.launch {
            //clone 一份防止并发异常
            FP.getSnapshot(registered).forEach {
                val webView = it.webView.get() ?: return@forEach
                try {
                    val data = withContext(Dispatchers.IO) {
                        // Turns the payload into a quoted JS string literal, so it arrives as a
                        // single argument; for example, a"b becomes "a\"b". The uri, by contrast,
                        // is inserted as-is.
                        JSONObject.quote(h5Message.data)
                    }
                    // A null message type skips only this page; the other pages in the snapshot
                    // are still handled.
                    val js = when (h5Message.messageType ?: return@forEach) {
                        MobservActivityCommon.MessageType.UNI_CAST -> {
                            withContext(Dispatchers.IO) {
                                String.format(
                                    "javascript:try{if(window.onUnicast)window.onUnicast(%s, %s, %s)}catch(e){if(console)console.log(e)}",
                                    h5Message.uri,
                                    uid,
                                    data,
                                )
                            }
                        }

                        MobservActivityCommon.MessageType.BROD_CAST -> {
                            val channelInfo = ChannelManager.instance.channelLiveData.value?.requireCurrentSubChannel()?.channelInfo
                            val chid = channelInfo?.tid
                            val ssid = channelInfo?.sid
                            val thisSsid = h5Message.extendMap["ssid"]
                            // A mismatch returns from the whole coroutine, so no later page in
                            // this snapshot receives the broadcast.
                            if (ssid != thisSsid) {
                                MLog.info(TAG, "discard, sid is not equals: ${thisSsid}")
                                return@launch
                            }
                            withContext(Dispatchers.IO) {
                                String.format(
                                    "javascript:try{if(window.onBroadcast)window.onBroadcast(%s, %s, %s, %s)}catch(e){if(console)console.log(e)}",
                                    h5Message.uri,
                                    chid,  //tid
                                    ssid,  //sid
                                    data,
                                )
                            }
                        }

                        MobservActivityCommon.MessageType.GROUP_CAST -> {
                            withContext(Dispatchers.IO) {
                                String.format(
                                    "javascript:try{if(window.onGroupcast)window.onGroupcast(%s, %s)}catch(e){if(console)console.log(e)}",
                                    h5Message.uri,
                                    data,
                                )
                            }
                        }

                        else -> {
                            return@forEach
                        }
                    }
                    // loadUrl runs on the main thread because WebView calls must be made there.
                    withContext(Dispatchers.Main) {
                        webView.loadUrl(js)
                    }
                } catch (e: Exception) {
                    MLog.error(TAG, "transfer:", e)
                }
            }
        }
    }


    fun transferSendGift(giftId: Long, giftNum: Int, receiveUid: List<Long>, sid: Long, ssid: Long) {
        Log.d(TAG, "giftId:${giftId} ，giftNum:${giftNum} ，receiveUid:${receiveUid} ，sid:${sid} ，ssid:${ssid} ")
        if (FP.size(registered) == 0) {
            return
        }
        clearDeadWebViews()
        val uid: Long = LoginManager.getInstanceLazy().userId
        scope.launch {
            //clone 一份防止并发异常
            FP.getSnapshot(registered).forEach {
                val webView = it.webView.get() ?: return@forEach
                // For example, giftId 5, giftNum 2 and receivers 7 and 8 give one object holding
                // giftId 5, giftNum 2 and receiveUid [7,8], plus the sender uid, sid and ssid. It
                // reaches the page as a JS object literal.
                val jsonObj = JSONObject().apply {
                    put("giveUid", uid)
                    put("giftId", giftId)
                    put("giftNum", giftNum)
                    put("receiveUid", JSONArray().apply {
                        receiveUid.forEach {
                            put(it)
                        }
                    })
                    put("sid", sid)
                    put("ssid", ssid)
                };
                try {
                    val js =
                        String.format(
                            "javascript:try{if(window.onChannelGiveGift)window.onChannelGiveGift(%s)}catch(e){if(console)console.log(e)}",
                            jsonObj,
                        )
                    withContext(Dispatchers.Main) {
                        webView.loadUrl(js)
                    }
                } catch (e: Exception) {
                    MLog.error(TAG, "transferSendGift:", e)
                }
            }
        }
    }

    /**
     * Drops holders whose WebView has been garbage collected. It iterates without taking the
     * list's lock. Any error, such as one caused by a concurrent change, is swallowed, so the
     * caller still relays to the remaining holders.
     */
    fun clearDeadWebViews() {
        try {
            val iterator = registered.iterator()
            while (iterator.hasNext()) {
                val h5Bc = iterator.next()
                if (h5Bc.webView.get() == null) {
                    iterator.remove()
                    MLog.info(TAG, "unRegister H5Bc null ref")
                }
            }
        } catch (e: Throwable) {

        }
    }
}
