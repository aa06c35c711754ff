/*
 * Opens a channel from a possibly null Context; with a null receiver nothing happens.
 */
package com.yy.mobile.ui.utils.ext

import android.content.Context

import app.channel.broadcast.EnterChannelExtend

import com.yy.mobile.ui.utils.NavigationUtils
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom

fun Context?.toSydeDexChannelWithExtras(
    topSid: Long,
    subSid: Long,
    uid: Long,
    enterChannelFrom: EnterChannelFrom?
) {
    if (this != null)
        // The extension is EnterChannelExtend.EMPTY when uid is 0, uid.isMe() holds or no source
        // is given; otherwise it carries uid and the source's ordinal, so uid 42 with a source at
        // ordinal 3 gives from=3.
        NavigationUtils.toSydeDexChannel(
            this, topSid, subSid, if (uid == 0L || uid.isMe() || enterChannelFrom == null) EnterChannelExtend.EMPTY else
                EnterChannelExtend(
                    topSid, subSid, mapOf(
                        "uid" to uid, "from" to enterChannelFrom.ordinal
                    )
                )
        )
}
