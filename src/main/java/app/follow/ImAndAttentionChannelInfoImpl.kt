/*
 * Holds the IM friend list and the channel info of online friends, reloading both at construction
 * and on each friend-relationship unicast. loadImFriends queries channel info for online friends,
 * keeps entries with a positive topSid, then pushes a change signal on the channel-info key. Two
 * flags mark that a load started and that it finished; once both hold, setAttendListLoaded pushes
 * true on the request key a single time, and onLogout clears the flags so it can fire again.
 * getNickIfRemark swaps a nickname for a friend's remark and shortens long results.
 */
package app.follow

import android.annotation.SuppressLint

import app.core.CoreBase
import app.core.CoreClient
import app.core.CoreManager

import app.im.chat2.ImUserInfoRecord

import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRecommend
import com.garvato.business.auth.IAuthClient
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.follow.IImAndAttentionChannelInfoCore
import com.garvato.business.follow.UserInChannelInfo
import com.garvato.business.im.IImFriendCore
import com.garvato.business.user.UserInfo

import io.reactivex.Flowable

import app.service.ServiceLocator

import tv.athena.live.relationship.biz.IAthRelationshipBiz

/**
 * 聊天和关注节目用户类
 */
class ImAndAttentionChannelInfoImpl : CoreBase(), IImAndAttentionChannelInfoCore {

    private val TAG = "ImAndAttentionChannelInfoImpl"

    // im 好友信息
    override var imFriendChannelInfos: List<UserInChannelInfo>? = null

    // im 好友信息
    override var imFriends: List<ImUserInfoRecord>? = null

    override var noFriend: Boolean = false

    override var noFollow: Boolean = false

    // 关注信息
    override var attendInfos: List<UserInChannelInfo>? = null

    // 关注信息
    override var attendUserInfos: List<UserInfo>? = null

    // 标识IM列表是否已经请求过。
    private var attendListLoaded: Boolean = false
    // 用来标识关注用户列表是否已经请求过。
    @Volatile
    private var imAttendListRequested: Boolean = false
    // 标识im，关注列表请求情况是否已经推送
    @Volatile
    private var imAttendRequestPushed: Boolean = false

    override var recommendUsers: List<YypRecommend.AmuseRecommendUser> = ArrayList()

    /**
     * The first friend load runs inside construction, right after this instance is added as a
     * CoreManager client.
     */
    init {
        CoreManager.addClient(this)
        registerRelationshipListener()
    }

    fun registerRelationshipListener() {
        // 更新im好友置顶频道
        loadImFriends()
        // 好友状态变更更新im好友置顶频道
        ServiceLocator.getService(IAthRelationshipBiz::class.java)?.friendRelationshipUnicast {
            loadImFriends()
        }
    }

    override fun addAttentionAndImRequestObserver(): Flowable<Boolean?> {
        return RxUtils.instance().addObserver("k_im_and_attend_request_update")
    }

    /**
     * The value pushed on this key is always 0, so it only signals that imFriendChannelInfos
     * changed.
     */
    override fun addImFriendChannelObserver(): Flowable<Int?> {
        return RxUtils.instance().addObserver("k_im_channel_info_update")
    }

    fun pushImFriendChannelUpdate() {
        RxUtils.instance().push("k_im_channel_info_update", 0)
    }

    /**
     * If several records share the uid, the last one decides; an empty or null remark keeps the
     * nick.
     */
    override fun getNickIfRemark(uid: Long, nick: String): String {
        val imFriends: List<ImUserInfoRecord>? = this.imFriends
        var name: String? = nick
        imFriends?.forEach { user ->
            if (user.id == uid) {
                name = if (user?.reserve1?.isNotEmpty() == true) {
                    user.reserve1
                } else {
                    nick
                }
            }
        }
        // 按字节估算显示宽度，超出时截断并加省略号
        name?.let { v ->
            if (v.length > 4) {
                // A char encoding to one UTF-8 byte counts 1.4 width units and any other char
                // counts 2.0, and the loop stops once the sum exceeds 10; e.g. "abcdefgh" keeps 7
                // chars (9.8) and becomes "abcdefg...", while a 5-char Chinese name sums to
                // exactly 10 and stays whole.
                var sum = 0.0f;
                var lastIdx = 0
                for (idx in v.indices) {
                    val word = v[idx]
                    val size = word.toString().toByteArray().size
                    val width = if (size < 2) {
                        1.4f
                    } else {
                        2.0f
                    }
                    sum += width;
                    if (sum > 10) {
                        break;
                    }
                    lastIdx = idx
                }
                val subWord = v.substring(0..lastIdx)
                // No ellipsis when every char fit, since lastIdx is then the last index.
                name = if (lastIdx > 0 && lastIdx < v.length - 1) {
                    "$subWord..."
                } else {
                    subWord
                }
            }
        }
        // name is never null here: it starts as nick and is only replaced by a non-empty remark or
        // a substring.
        return name!!
    }

    override val isHasRequestImAndAttentionList: Boolean
        //所有的im users 和 关注 users  请求回来
        get() = imAttendListRequested && attendListLoaded

    @CoreClient(coreClientClass = IAuthClient::class)
    fun onLogout() {
        imAttendRequestPushed = false
        imAttendListRequested = false
        attendListLoaded = false
    }

    @SuppressLint("CheckResult")
    private fun loadImFriends() {
        // Set before the query so the request-complete check sees it as soon as the load ends.
        imAttendListRequested = true
        val imFriends = CoreManager.getCore(IImFriendCore::class.java).friendList
        this.imFriends = imFriends
        val list: MutableList<Long> = ArrayList()
        val friends = CoreManager.getCore(IImFriendCore::class.java).friendList
        // 只查询在线好友的频道信息
        list.addAll(friends.filter { it.onlineStatus == UserInfo.OnlineState.Online }.map { it.id })
        // With no online friends no query is made and the channel info is cleared directly.
        if (list.isNotEmpty()) {
            CoreManager.getCore(IFansAndAttentionCore::class.java)
                .queryUserInChannelInfo(list)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ imAndAttentionChannelInfos ->
                    imFriendChannelInfos = imAndAttentionChannelInfos.filter {
                        it.topSid > 0
                    }
                    pushImFriendChannelUpdate()
                    setAttendListLoaded(true)
                }, { throwable ->
                    MLog.info(
                        "reportLoadingImAndAttendUser", "setHasRequestImUsers err",
                        throwable
                    )
                    // A failed query clears the channel list but still marks the load finished, so
                    // the request-complete push is not held back.
                    imFriendChannelInfos = null
                    pushImFriendChannelUpdate()
                    setAttendListLoaded(true)
                })
        } else {
            imFriendChannelInfos = null
            pushImFriendChannelUpdate()
            setAttendListLoaded(true)
        }
    }

    private fun setAttendListLoaded(attendListLoaded: Boolean) {
        this.attendListLoaded = attendListLoaded
        // The check and push run under the lock so two completions cannot both push before
        // imAttendRequestPushed is set.
        synchronized(this) {
            if (isHasRequestImAndAttentionList && !imAttendRequestPushed) {
                RxUtils.instance().push("k_im_and_attend_request_update", true)
                imAttendRequestPushed = true
            }
        }
    }
}
