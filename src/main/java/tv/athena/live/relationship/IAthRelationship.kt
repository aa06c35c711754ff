/*
 * Declares the friend-relationship request API, covering adding and deleting friends, reading and
 * updating remarks, querying friend info and relationship flags, checking whether users are
 * online, and switching system push on or off. Each request method takes its protocol request plus
 * an optional header map, which defaults to null, and returns a Call of the matching response.
 * Relationship changes arrive separately through the Broadcast returned by
 * friendRelationshipUnicast. The implementation comes from ChannelModule.instance.createApi and is
 * shared through the companion instance.
 */
package tv.athena.live.relationship

import app.channel.ChannelModule
import com.yy.spf.proto.AddFriendReq
import com.yy.spf.proto.AddFriendResp
import com.yy.spf.proto.BatchCheckOSPushReq
import com.yy.spf.proto.BatchCheckOSPushResp
import com.yy.spf.proto.BatchCheckUserIsOnlineReq
import com.yy.spf.proto.BatchCheckUserIsOnlineResp
import com.yy.spf.proto.DeleteFriendReq
import com.yy.spf.proto.DeleteFriendResp
import com.yy.spf.proto.DisableOSPushReq
import com.yy.spf.proto.DisableOSPushResp
import com.yy.spf.proto.EnableOSPushReq
import com.yy.spf.proto.EnableOSPushResp
import com.yy.spf.proto.FriendRelationshipUnicast
import com.yy.spf.proto.GetFriendRemarkReq
import com.yy.spf.proto.GetFriendRemarkResp
import com.yy.spf.proto.QueryFriendInfoListReq
import com.yy.spf.proto.QueryFriendInfoListResp
import com.yy.spf.proto.QueryFriendRelationshipFlagReq
import com.yy.spf.proto.QueryFriendRelationshipFlagResp
import com.yy.spf.proto.UpdateFriendRemarkReq
import com.yy.spf.proto.UpdateFriendRemarkResp
import tv.athena.live.request.Call
import tv.athena.live.request.IRequestApi
import tv.athena.live.request.brodcast.Broadcast

/**
 * No class here implements this interface. Callers use the object that createApi returns for
 * IAthRelationship, so changing a signature here changes what that object must serve.
 */
interface IAthRelationship : IRequestApi {

    /**
     * Gives callers one shared access point, so they never call createApi themselves.
     */
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so createApi runs at most once on success, and
         * every later read, from any thread, returns the same object. If the initializer throws,
         * the exception reaches the caller, and the next access tries again.
         */
        val instance: IAthRelationship by lazy {
            ChannelModule.instance.createApi(IAthRelationship::class.java)
        }
    }

    /**
     * 用户关系-添加好友
     */
    fun addFriend(req: AddFriendReq, headers: Map<String, String>? = null): Call<AddFriendResp>

    /**
     * 用户关系-批量查询用户是否开启系统推送
     */
    fun batchCheckOSPush(req: BatchCheckOSPushReq, headers: Map<String, String>? = null): Call<BatchCheckOSPushResp>

    /**
     * 用户关系-检测用户是否在线
     */
    fun batchCheckUserIsOnline(req: BatchCheckUserIsOnlineReq, headers: Map<String, String>? = null): Call<BatchCheckUserIsOnlineResp>

    /**
     * 用户关系-删除好友
     */
    fun deleteFriend(req: DeleteFriendReq, headers: Map<String, String>? = null): Call<DeleteFriendResp>

    /**
     * 用户关系-关闭系统推送
     */
    fun disableOSPush(req: DisableOSPushReq, headers: Map<String, String>? = null): Call<DisableOSPushResp>

    /**
     * 用户关系-开启系统推送
     */
    fun enableOSPush(req: EnableOSPushReq, headers: Map<String, String>? = null): Call<EnableOSPushResp>

    /**
     * 好友关系更新通知
     */
    fun friendRelationshipUnicast(): Broadcast<FriendRelationshipUnicast>

    /**
     * 用户关系-获取好友备注
     */
    fun getFriendRemark(req: GetFriendRemarkReq, headers: Map<String, String>? = null): Call<GetFriendRemarkResp>

    /**
     * 用户关系-查询好友信息列表
     */
    fun queryFriendInfoList(req: QueryFriendInfoListReq, headers: Map<String, String>? = null): Call<QueryFriendInfoListResp>

    /**
     * 用户关系-查询用户关系状态
     */
    fun queryFriendRelationshipFlag(req: QueryFriendRelationshipFlagReq, headers: Map<String, String>? = null): Call<QueryFriendRelationshipFlagResp>

    /**
     * 用户关系-修改好友备注
     */
    fun updateFriendRemark(req: UpdateFriendRemarkReq, headers: Map<String, String>? = null): Call<UpdateFriendRemarkResp>
}
