/*
 * An object that can be called as a no-argument function. Each call builds a new read-only list of
 * the same three IBaseCore subtypes, always in the same order.
 */
package com.norvino.scope

import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.follow.IFollowCore
import com.garvato.business.follow.IImAndAttentionChannelInfoCore
import com.garvato.common.core.IBaseCore

object FollowScopeOldCoreList :()->List<Class<out IBaseCore>>{
    override fun invoke(): List<Class<out IBaseCore>> {
        return listOf(
            IImAndAttentionChannelInfoCore::class.java,
            IFollowCore::class.java,
            IFansAndAttentionCore::class.java,
        )
    }
}
