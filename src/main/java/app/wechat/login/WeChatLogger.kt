/*
 * Adapts the WeChat SDK's ILog interface onto Logger2 so SDK messages land in the app log;
 * WeChatLogin installs it with Log.setLogImpl.
 */
package app.wechat.login

import com.yy.mobile.util.log.Logger2
import com.tencent.mm.opensdk.utils.ILog

class WeChatLogger : ILog {
    companion object {
        var tag = "LogWrapper"
    }
    /**
     * A null SDK tag falls back to the companion tag, and a null message to "".
     */
    override fun e(wxtag: String?, wxmsg: String?) {
        Logger2.error(wxtag ?: tag, wxmsg ?: "")
    }

    override fun v(wxtag: String?, wxmsg: String?) {
        Logger2.verbose(wxtag ?: tag, wxmsg ?: "")
    }

    override fun w(wxtag: String?, wxmsg: String?) {
        Logger2.warn(wxtag ?: tag, wxmsg ?: "")
    }

    override fun i(wxtag: String?, wxmsg: String?) {
        Logger2.info(wxtag ?: tag, wxmsg ?: "")
    }

    override fun d(wxtag: String?, wxmsg: String?) {
        Logger2.debug(wxtag ?: tag, wxmsg ?: "")
    }
}
