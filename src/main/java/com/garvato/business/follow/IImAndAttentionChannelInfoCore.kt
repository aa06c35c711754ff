/*
 * Declares a core service that holds shared, mutable lists of IM friends, followed users and their
 * channel info, plus recommended users, and offers two Flowable streams for observers.
 */
package com.garvato.business.follow

import app.im.chat2.ImUserInfoRecord
import com.yy.lorranex.common.proto.YypRecommend
import com.garvato.business.user.UserInfo
import com.garvato.common.core.IBaseCore
import io.reactivex.Flowable

interface IImAndAttentionChannelInfoCore : IBaseCore {

    val isHasRequestImAndAttentionList: Boolean
    var noFriend: Boolean
    var noFollow: Boolean
    var imFriends: List<ImUserInfoRecord>?
    var attendInfos: List<UserInChannelInfo>?
    var attendUserInfos: List<UserInfo>?
    var imFriendChannelInfos: List<UserInChannelInfo>?
    var recommendUsers: List<YypRecommend.AmuseRecommendUser>
    fun getNickIfRemark(uid: Long, nick: String): String
    fun addAttentionAndImRequestObserver(): Flowable<Boolean?>



    /**
     * Empty companion object, so extension members can be declared on the interface's companion.
     */
    companion object

    fun addImFriendChannelObserver(): Flowable<Int?>
}
