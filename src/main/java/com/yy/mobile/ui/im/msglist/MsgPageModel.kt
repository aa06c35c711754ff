/*
 * Supplies the message list's data by delegating to two cores. The message page comes from the
 * database core IImDbCore, and channel state comes from IFansAndAttentionCore. Both Maybe results
 * are returned as they are, with no filtering, threading or lifecycle binding.
 */
package com.yy.mobile.ui.im.msglist

import app.cache.DbManager
import app.core.CoreManager
import com.yy.mobile.ui.base.mvp.BaseModel
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.follow.UserInChannelInfo
import com.garvato.business.im.IImDbCore
import com.garvato.business.im.MyMessageInfo
import io.reactivex.Maybe

class MsgPageModel : BaseModel<MsgPageContract.IView>(), MsgPageContract.IModel {

    override fun getMsgLit(
        take: Long,
        maxTime: Long,
        unReadReceiveGiftCount: Long
    ): Maybe<List<MyMessageInfo>> {
        // All three paging arguments are forwarded unchanged, so the page size and cutoff are
        // decided by IImDbCore.
        return DbManager.getDb(IImDbCore::class.java)
            .getMsgLit(take, maxTime, unReadReceiveGiftCount)
    }

    override fun getChannelStateByUidList(uidList: List<Long>): Maybe<List<UserInChannelInfo>> {
        val core = CoreManager.getCore(IFansAndAttentionCore::class.java)
        return core.queryUserInChannelInfo(uidList)
    }
}
