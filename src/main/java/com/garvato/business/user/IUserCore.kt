/*
 * Declares the contract for the logged-in user and for user lookups: cached login user and gender,
 * cache reads and removals by uid, portrait upload, profile requests, and Rx or LiveData access to
 * profiles, backgrounds, float screens, scores, identities, ban status, pay-offer and
 * contract-anchor state. Several lookups come in more than one form: a synchronous cache read, a
 * request that returns nothing, and a Maybe or Flowable that delivers later. Gender has two
 * setters, one taking UserInfo.Gender and one a raw Int, while getCurrentSex returns an Int.
 */
package com.garvato.business.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.yy.lorranex.common.proto.YypBindPhone
import com.yy.lorranex.common.proto.YypCard
import com.yy.lorranex.common.proto.YypNoble
import com.yy.lorranex.common.proto.YypUser
import com.garvato.business.strategy.service.resp.GetUserCustomizeModuleResp
import com.garvato.business.user.payoffer.PayOfferUserType
import com.garvato.common.core.IBaseCore

import io.reactivex.Flowable
import io.reactivex.Maybe

interface IUserCore : IBaseCore {

    /**
     * An empty companion object, which lets extension members be declared on IUserCore.Companion.
     */
    companion object

    /**
     * 获取当前登录用户的信息
     */
    fun getCacheLoginUserInfo(): UserInfo?

    /**
     * 获取当前登录用户的性别
     */
    fun getCurrentSex(): Int

    /**
     * 设置当前用户的性别
     */
    fun setCurrentSex(gender: UserInfo.Gender)

    /**
     * 设置当前用户的性别
     */
    fun setCurrentSex(sex: Int)

    /**
     * 获取空用户
     */
    fun getEmptyUserInfo(): UserInfo

    fun getCurrentUserChatBubble(): YypCard.ChatBubble?

    /**
     * The cached user, or null when the uid is not cached, like removeCacheUserInfoByUid below.
     */
    fun getCacheUserInfoByUid(userId: Long): UserInfo?

    fun removeCacheUserInfoByUid(userId: Long): UserInfo?

    fun getCacheUserInfo(idList: List<kotlin.Long>, isRequestSdk: Boolean): ArrayList<UserInfo>

    fun isUploadPortrait(): Boolean

    /**
     * 上传用户头像
     */
    fun reqUploadPortrait(clipData: ByteArray, userInfo: UserInfo)

    /**
     * An overload that takes a path string instead of the clipped bytes.
     */
    fun reqUploadPortrait(clipPath: String, userInfo: UserInfo)

    fun isBountyAnchor(): Boolean

    fun isOfficialRecommendAnchor(): Boolean

    fun isPayOfferUser(): Boolean

    /**
     * Returns Unit, so unlike getUser it hands no fetched detail back to the caller.
     */
    fun requestDetailUserInfo(userId: Long, forceRefresh: Boolean)

    /**
     * 请求用户的基础信息。
     */
    fun requestBasicUserInfo(userIdList: kotlin.collections.Collection<kotlin.Long>, refreshOnly: Boolean)

    fun getUser(uid: Long): Maybe<UserInfo?>

    /**
     * An overload with an explicit refresh flag; the one-argument form leaves that choice to the
     * implementation.
     */
    fun getUser(userId: Long, refresh: Boolean): Maybe<UserInfo?>

    /**
     * The Maybe itself is nullable, so callers must handle a null return as well as an empty
     * Maybe.
     */
    fun getPhotoBackgrounds(userId: Long): Maybe<List<YypUser.PhotoBackground>>?

    fun updatePhotoBackgrounds(photoBackgrounds: List<YypUser.PhotoBackground>): Maybe<List<YypUser.PhotoBackground>>

    /**
     * Declared nullable like getPhotoBackgrounds, and it yields a background list rather than a
     * success flag.
     */
    fun deletePhotoBackgrounds(): Maybe<kotlin.collections.List<YypUser.PhotoBackground>>?

    fun getUserFloatScreen(userId: Long): Maybe<YypCard.PbYypUserFloatScreenResp>

    /**
     * A stream of the current user's float-screen updates, unlike the single-reply
     * getUserFloatScreen.
     */
    fun observerCurrentUserFloatScreen(): Flowable<YypCard.PbYypFloatScreenUC>

    fun getUserScore(userId: Long): Maybe<YypNoble.PbGetUserScoreResp>

    fun getUserIndentiys(userId: Long): Maybe<List<YypNoble.UserIdentity>>

    /**
     * A one-shot list lookup; getUserInfoFlowableByList is the streaming counterpart.
     */
    fun getUserInfoByList(userIds: List<Long>): Maybe<List<UserInfo>>

    /**
     * An Int type code; getPayOfferUserInfo gives the full PayOfferUserType or null.
     */
    fun getPayOfferUserType(): Int

    fun getPayOfferUserInfo(): PayOfferUserType?

    fun getPayOfferUserTypeIcon(): String

    fun getUserBanStatus(userId: Long): Maybe<YypBindPhone.MobservGetUserBanStatusResp>

    fun getUserFlowable(uid: Long): Flowable<UserInfo>

    fun getUserInfoFlowableByList(uids: List<Long>): Flowable<List<UserInfo>>

    fun getShowPayOfferUserFlag(): Int

    /**
     * 监听用户信息更新回调
     */
    fun observeUserInfo(): MutableLiveData<UserInfo>

    fun getUserCustomModule(uid: Long): Maybe<GetUserCustomizeModuleResp.Data>

    /**
     * IM 机器人主播状态
     */
    fun imRobotAnchorStatus(): Int

    /**
     * Im 机器人入口是否打开
     */
    fun isImRobotOpen(): Boolean

    /**
     * 是否是签约主播
     */
    fun isContractAnchor(): Boolean

    /**
     * 监听是否是签约主播
     */
    fun observableContractAnchor(): LiveData<Boolean>

    /**
     * 编辑用户信息
     */
    fun requestEditUser(userInfo: UserInfo)

}
