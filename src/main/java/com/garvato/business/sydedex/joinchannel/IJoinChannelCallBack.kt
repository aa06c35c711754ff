package com.garvato.business.sydedex.joinchannel

import com.garvato.common.core.CoreError

/**
 * Reports the join outcome through a single non-null CoreError argument.
 */
interface IJoinChannelCallBack {
    fun onJoinResult(error: CoreError)
}
