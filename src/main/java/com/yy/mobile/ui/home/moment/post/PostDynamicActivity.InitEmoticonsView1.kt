/*
 * Emoticon message listener whose send callback ignores every message it receives.
 */
package com.yy.mobile.ui.home.moment.post

import com.yy.mobile.ui.widget.emoticons.EmoticonsView

object InitEmoticonsView1 : EmoticonsView.IEmoticonsMessageListener {
    override fun sendMessageFromEmoticon(msg: String?) {
    }
}
