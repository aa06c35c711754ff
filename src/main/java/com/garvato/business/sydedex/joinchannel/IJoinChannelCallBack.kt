package com.garvato.business.sydedex.joinchannel

import com.garvato.common.core.CoreError

/**
 * Reports the join outcome through a single CoreError argument, null when the join succeeded.
 */
interface IJoinChannelCallBack {
    fun onJoinResult(error: CoreError?)
}
