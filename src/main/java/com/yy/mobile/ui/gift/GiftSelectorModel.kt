/*
 * Keeps the receiver-selection state for the gift panel, shared by everything that gets it from
 * the same activity. initData, or initChatUserData for a private chat, fills micUserList.
 * recoverLastCacheSelectorUser then picks a receiver: first a one-shot per-page choice, else an id
 * saved in CommonPref, with -1 meaning the all-mic entry. Each later selection is written back to
 * that preference under a key that depends on isAmuse1Plus8 and pageType. getSendGiftUser turns
 * the current selection into RevenueUserInfo items, and the companion functions reach the
 * activity's instance from any Context.
 */
package com.yy.mobile.ui.gift

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.CoreManager
import app.im.chat2.ImUserInfoRecord
import com.yy.mobile.ui.utils.ext.isMe
import com.yy.mobile.ui.utils.ext.undertakeAll
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.prop.IPropCore
import com.garvato.business.prop.PropsModel
import com.garvato.business.revenue.RevenueUserInfo
import com.garvato.business.user.UserInfo

class GiftSelectorModel : ViewModel() {

    /**
     * Receivers offered in the panel, never including the current user after initData; null means
     * there is nobody to offer, either because the channel is single type or because nobody else
     * is on mic.
     */
    val micUserList = MutableLiveData<List<ChannelUserInfo>?>()

    /**
     * Copy of the list that initData built last; it is cleared and refilled there, and
     * initChatUserData does not touch it.
     */
    val originalMicUserList: MutableList<ChannelUserInfo> = ArrayList()

    val pageType = MutableLiveData<IPropCore.PropPagerType>()

    val currentGift = MutableLiveData<PropsModel>()

    val channelType = MutableLiveData(1)

    /**
     * Preferred receiver for each page type, used once: recoverLastCacheSelectorUser reads the
     * entry and sets it to null.
     */
    private val defaultTabSelectUser = HashMap<IPropCore.PropPagerType, Long?>()

    /**
     * Entry that stands for every mic user; isCurAllMic and the cached value both rely on its
     * userId of -1.
     */
    val allMicInfo: ChannelUserInfo by lazy {
        ChannelUserInfo().apply {
            name = "全麦"
            userId = -1L
        }
    }

    //当前麦全员
    val curChannelUserInfo = MutableLiveData<ChannelUserInfo>()

    //个人房聊天窗口的用户
    val chatUserInfo = MutableLiveData<ChannelUserInfo>()

    var isAmuse1Plus8 = false

    /**
     * Gives NO_PRIORITY_USER when the page has no entry or its entry was already used and nulled.
     */
    fun getDefaultTabSelectUser(pageType: IPropCore.PropPagerType) = defaultTabSelectUser[pageType] ?: NO_PRIORITY_USER

    /**
     * For example, with the all-mic entry selected and three users listed, this gives three items;
     * with one user selected it gives one; with nothing selected it gives an empty list.
     */
    fun getSendGiftUser(): List<RevenueUserInfo> = ArrayList<RevenueUserInfo>().apply {
        if (isCurAllMic()) {
            micUserList.value?.forEach { userInfo->
                this.add(RevenueUserInfo(userInfo.userId, userInfo.name))
            }
        } else {
            with(curChannelUserInfo.value) {
                this?.let {
                    this@apply.add(RevenueUserInfo(it.userId, it.name))
                }
            }
        }
    }

    fun initChatUserData() {
        chatUserInfo.value?.let {
            micUserList.value = listOf(it)
        }
    }

    fun initData() {
        if (isSingleType()) {
            micUserList.value = null
            return
        }
        // Set before any selection is cached, because cacheKey reads it.
        isAmuse1Plus8 = CoreManager.getTemplateCore().isAmuse1Plus8()
        val mics = CoreManager.getTemplateCore().getCurrentChannelMicListWithoutEmpty().orEmpty()
        //创造uid-order的索引，*N的时候可以直接使用
        val micOrder = mics.mapIndexed { order, mic -> mic.uid to order }.toMap()

        val micsWithoutMe = mics.filter {
            !it.uid.isMe()
        }
        // Null rather than an empty list, which is the same state a single-type channel produces.
        if (micsWithoutMe.isEmpty()) {
            micUserList.value = null
            return
        }
        val userListWithoutMe = micsWithoutMe.mapIndexed{ _, mic->
            val channelUserInfo = ChannelUserInfo(mic)
            if (CoreManager.getTemplateCore().isAmuse1PlusN()) {
                //设置麦位
                channelUserInfo.amuseMicId = micOrder[mic.uid] ?: 0
            }
            channelUserInfo.undertakeAll()
            channelUserInfo
        }
        originalMicUserList.clear()
        originalMicUserList.addAll(userListWithoutMe)
        micUserList.value = userListWithoutMe
    }

    fun isSingleType(): Boolean {
        return channelType.value == 3 || channelType.value == 2
    }

    fun isAllMicEnough(): Boolean {
        return micUserList.value?.let {
            // True only for two or more listed users; a null list gives false.
            it.size >= 2
        } ?: false
    }

    fun isCurAllMic(): Boolean {
        return with(curChannelUserInfo.value) {
            this?.userId == -1L
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    //恢复上次选中的送礼对象，-1表示全麦
    fun recoverLastCacheSelectorUser() {
        val type = pageType.value
        // A pending per-page choice wins and is used up. Without a page type or a pending choice,
        // the saved id is used, and it falls back to -1 (all mic) when nothing is saved.
        var userId: Long? = with(type) {
            this?.let { t ->
                defaultTabSelectUser[t]?.apply {
                    defaultTabSelectUser[t] = null
                }
            } ?: CommonPref.instance().getLong(cacheKey, -1L)
        }
        //缓存的用户已不在麦上
        if (userId != -1L && micUserList.value?.map { it.userId }?.contains(userId) == false) {
            if (type == IPropCore.PropPagerType.MAGIC) {
                micUserList.value?.firstOrNull()?.let { userId = it.userId }
            } else {
                userId = -1L
            }
        }
        // On the PACKAGE page, a gift for a single receiver always starts on the first listed
        // user.
        val selectFirst = pageType.value == IPropCore.PropPagerType.PACKAGE &&
                (currentGift.value?.isSingleReceiver() ?: false)
        // The MAGIC page never keeps all mic; if the list is empty or null, userId stays -1 and
        // all mic is selected after all.
        if ((userId == -1L && type == IPropCore.PropPagerType.MAGIC) || selectFirst) {
            micUserList.value?.firstOrNull()?.let { userId = it.userId }
        }
        recoverLastCacheSelectorUser(userId!!)
    }

    private fun recoverLastCacheSelectorUser(userId: Long) {
        if (userId == -1L) {
            setChooseAll()
        } else {
            userId.isMe()
            // If no listed user matches, the selection and the cache are left as they were.
            micUserList.value?.forEachIndexed { _, userId2 ->
                if (userId2.userId == userId) {
                    setChooseSingle(userId2)
                }
            }
        }
    }

    fun setChooseAll() {
        curChannelUserInfo.value = allMicInfo
        cacheSelectorUser(allMicInfo.userId)
    }

    fun setChooseSingle(channelUserInfo: ChannelUserInfo) {
        curChannelUserInfo.value = channelUserInfo
        cacheSelectorUser(channelUserInfo.userId)
    }

    fun setChooseSingle(position: Int) {
        // position must be inside the list, because get throws for an index out of range; the ?.
        // only covers a null list.
        micUserList.value?.get(position)?.let {
            setChooseSingle(it)
        }
    }

    private fun cacheSelectorUser(uid: Long) {
        CommonPref.instance().putLong(cacheKey, uid)
    }

    /**
     * Receivers are remembered apart for three cases: the 1+8 template comes first, then the
     * INTERACTIVE page, then all others. pageType must be set before a selection is recovered or
     * saved.
     */
    private val cacheKey: String
        get() = ChannelGiftDialog.getGiftKey(if (isAmuse1Plus8) ChannelGiftDialog.GiftKey.KEY_AMUSE else if (IPropCore.PropPagerType.INTERACTIVE == pageType.value) ChannelGiftDialog.GiftKey.KEY_AMUSE_INTERACTIVE else ChannelGiftDialog.GiftKey.KEY_MICQUENE)

    fun setDefaultTabSelectUser(pageType: IPropCore.PropPagerType, userId: Long?) {
        // A value of 0 is ignored and leaves the old entry in place, while null clears the entry.
        if (userId != null && NO_PRIORITY_USER == userId) return
        defaultTabSelectUser[pageType] = userId
    }

    companion object {
        @JvmStatic
        fun setDefaultTabSelectUser(context: Context, pageType: IPropCore.PropPagerType, userId: Long?) {
            // Does nothing unless the context leads to a FragmentActivity; the ViewModel obtained
            // is the one the panel shares in that activity.
            AppHelperUtils.findActivity(context)?.let { activity ->
                (activity as? FragmentActivity)?.let {
                    ViewModelProvider(it)[GiftSelectorModel::class.java]
                }
            }?.setDefaultTabSelectUser(pageType, userId)
        }

        @JvmStatic
        fun setChatUser(context: Context, imUserInfo: ImUserInfoRecord) {
            val channelUserInfo = ChannelUserInfo()
            channelUserInfo.name = imUserInfo.nickName
            channelUserInfo.userId = imUserInfo.id
            channelUserInfo.name = imUserInfo.nickName
            channelUserInfo.logo = imUserInfo.headPhotoUrl144
            channelUserInfo.logoIndex = imUserInfo.headPhotoIndex
            // Male maps to 1 and every other value maps to 0.
            channelUserInfo.setGender(
                if (imUserInfo.sex == UserInfo.Gender.Male) {
                    1
                } else {
                    0
                }
            )

            setChatUser(context, channelUserInfo)
        }

        @JvmStatic
        fun setChatUser(context: Context, channelUserInfo: ChannelUserInfo) {
            AppHelperUtils.findActivity(context)?.let { activity ->
                (activity as? FragmentActivity)?.let {
                    ViewModelProvider(it)[GiftSelectorModel::class.java]
                }
            }?.chatUserInfo?.value = channelUserInfo
        }
    }
}
