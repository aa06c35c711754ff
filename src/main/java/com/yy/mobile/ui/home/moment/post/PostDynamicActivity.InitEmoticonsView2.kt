/*
 * Emoticon input listener that passes each input's content to the statistic core's
 * reportEvent0602_0029 event.
 */
package com.yy.mobile.ui.home.moment.post

import app.core.CoreManager
import com.yy.mobile.ui.widget.emoticons.EmoticonsView

object InitEmoticonsView2 : EmoticonsView.OnEmoticonInputListener {

    override fun input(content: String) {
        CoreManager.getWellatoStatisticCore().reportEvent0602_0029(content)
    }
}
