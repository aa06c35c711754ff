/*
 * Builds typed request calls for the spfRelationshipChain server and registers a decoder for its
 * friendRelationshipUnicast push messages. Each request method first merges the module-wide
 * headers with optional per-call headers. It then returns a CallAdapter set up with that server, a
 * function name equal to the method's own name, the request message and the expected response
 * class. The service provider lambda is passed to every adapter unchanged. The init block calls it
 * right away, so it must already return a usable service when this class is constructed.
 */
package tv.athena.live.relationship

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
import app.relationship.FriendRelationshipBroadcast
import app.request.CallAdapter
import tv.athena.annotation.ProguardKeepClass
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.request.Call
import tv.athena.live.request.brodcast.Broadcast

/**
 * Both constructor values are functions rather than plain values, so moduleHeaders is read again
 * on every request and later changes to the module headers reach new calls.
 */
@ProguardKeepClass
class IAthRelationship_Impl(
    @JvmField val athService: () -> IAthService,
    @JvmField val moduleHeaders: () -> Map<String, String>
): IAthRelationship {
    /**
     * Runs at construction, so the parser is registered before this instance has created any
     * request or broadcast object.
     */
    init {
        /**
         * 添加消息类型 friendRelationshipUnicast 的消息解析器
         */
        athService().addParser(StringIdentifier("spfRelationshipChain", "friendRelationshipUnicast")) {
            // The raw payload goes straight to the protobuf adapter's decode, and the resulting
            // FriendRelationshipUnicast is what the parser yields for messages tagged with this
            // server and name pair.
            FriendRelationshipUnicast.ADAPTER.decode(it)
        }
    }

    override fun addFriend(req: AddFriendReq, headers: Map<String, String>?): Call<AddFriendResp> {
        // toMutableMap makes a new map on every call, so neither the module map nor the caller's
        // map is changed by the merge.
        val h = moduleHeaders().toMutableMap()
        if (headers != null) {
            // putAll runs after the copy, so caller headers win on equal keys: module {a=1, b=2}
            // plus caller {a=9} gives {a=9, b=2}, and a null argument leaves only the module
            // headers.
            h.putAll(headers)
        }
        // athService goes in as the provider lambda, not its result, so this method does not call
        // the provider itself.
        return CallAdapter<AddFriendResp>(athService, h).apply {
            // Both server name fields get the same value, and every request method in this class
            // uses this same server.
            this.defaultServerName = "spfRelationshipChain"
            this.serverName = "spfRelationshipChain"
            // funcName is the method's own name, which is the pattern every request method here
            // follows.
            this.funcName = "addFriend"
            this.request = req
            // The response type is also given as a Java Class, because the generic type argument
            // is erased on the JVM and cannot be read at runtime.
            this.responseClass = AddFriendResp::class.java
        }

    }

    /**
     * Same header merge and adapter setup as addFriend, differing only in funcName and the request
     * and response types.
     */
    override fun batchCheckOSPush(req: BatchCheckOSPushReq, headers: Map<String, String>?): Call<BatchCheckOSPushResp> {
        val h = moduleHeaders().toMutableMap()
        if (headers != null) {
            h.putAll(headers)
        }
        return CallAdapter<BatchCheckOSPushResp>(athService, h).apply {
            this.defaultServerName = "spfRelationshipChain"
            this.serverName = "spfRelationshipChain"
            this.funcName = "batchCheckOSPush"
            this.request = req
            this.responseClass = BatchCheckOSPushResp::class.java
        }

    }

    /**
     * The merge order is again module headers first, then caller headers on top.
     */
    override fun batchCheckUserIsOnline(req: BatchCheckUserIsOnlineReq, headers: Map<String, String>?): Call<BatchCheckUserIsOnlineResp> {
        val h = moduleHeaders().toMutableMap()
        if (headers != null) {
            h.putAll(headers)
        }
        return CallAdapter<BatchCheckUserIsOnlineResp>(athService, h).apply {
            this.defaultServerName = "spfRelationshipChain"
            this.serverName = "spfRelationshipChain"
            this.funcName = "batchCheckUserIsOnline"
            this.request = req
            this.responseClass = BatchCheckUserIsOnlineResp::class.java
        }

    }

    /**
     * Same as addFriend apart from funcName and the message types.
     */
    override fun deleteFriend(req: DeleteFriendReq, headers: Map<String, String>?): Call<DeleteFriendResp> {
        val h = moduleHeaders().toMutableMap()
        if (headers != null) {
            h.putAll(headers)
        }
        return CallAdapter<DeleteFriendResp>(athService, h).apply {
            this.defaultServerName = "spfRelationshipChain"
            this.serverName = "spfRelationshipChain"
            this.funcName = "deleteFriend"
            this.request = req
            this.responseClass = DeleteFriendResp::class.java
        }

    }

    /**
     * Same as addFriend apart from funcName and the message types.
     */
    override fun disableOSPush(req: DisableOSPushReq, headers: Map<String, String>?): Call<DisableOSPushResp> {
        val h = moduleHeaders().toMutableMap()
        if (headers != null) {
            h.putAll(headers)
        }
        return CallAdapter<DisableOSPushResp>(athService, h).apply {
            this.defaultServerName = "spfRelationshipChain"
            this.serverName = "spfRelationshipChain"
            this.funcName = "disableOSPush"
            this.request = req
            this.responseClass = DisableOSPushResp::class.java
        }

    }

    override fun enableOSPush(req: EnableOSPushReq, headers: Map<String, String>?): Call<EnableOSPushResp> {
        val h = moduleHeaders().toMutableMap()
        if (headers != null) {
            h.putAll(headers)
        }
        return CallAdapter<EnableOSPushResp>(athService, h).apply {
            this.defaultServerName = "spfRelationshipChain"
            this.serverName = "spfRelationshipChain"
            this.funcName = "enableOSPush"
            this.request = req
            this.responseClass = EnableOSPushResp::class.java
        }

    }

    /**
     * Makes a new FriendRelationshipBroadcast around this instance on every call and does not
     * cache it.
     */
    override fun friendRelationshipUnicast(): Broadcast<FriendRelationshipUnicast> {
        return FriendRelationshipBroadcast(this)
    }

    /**
     * Same pattern as addFriend with getFriendRemark as funcName.
     */
    override fun getFriendRemark(req: GetFriendRemarkReq, headers: Map<String, String>?): Call<GetFriendRemarkResp> {
        val h = moduleHeaders().toMutableMap()
        if (headers != null) {
            h.putAll(headers)
        }
        return CallAdapter<GetFriendRemarkResp>(athService, h).apply {
            this.defaultServerName = "spfRelationshipChain"
            this.serverName = "spfRelationshipChain"
            this.funcName = "getFriendRemark"
            this.request = req
            this.responseClass = GetFriendRemarkResp::class.java
        }

    }

    /**
     * Same pattern as addFriend with queryFriendInfoList as funcName.
     */
    override fun queryFriendInfoList(req: QueryFriendInfoListReq, headers: Map<String, String>?): Call<QueryFriendInfoListResp> {
        val h = moduleHeaders().toMutableMap()
        if (headers != null) {
            h.putAll(headers)
        }
        return CallAdapter<QueryFriendInfoListResp>(athService, h).apply {
            this.defaultServerName = "spfRelationshipChain"
            this.serverName = "spfRelationshipChain"
            this.funcName = "queryFriendInfoList"
            this.request = req
            this.responseClass = QueryFriendInfoListResp::class.java
        }

    }

    /**
     * Same pattern as addFriend with queryFriendRelationshipFlag as funcName.
     */
    override fun queryFriendRelationshipFlag(req: QueryFriendRelationshipFlagReq, headers: Map<String, String>?): Call<QueryFriendRelationshipFlagResp> {
        val h = moduleHeaders().toMutableMap()
        if (headers != null) {
            h.putAll(headers)
        }
        return CallAdapter<QueryFriendRelationshipFlagResp>(athService, h).apply {
            this.defaultServerName = "spfRelationshipChain"
            this.serverName = "spfRelationshipChain"
            this.funcName = "queryFriendRelationshipFlag"
            this.request = req
            this.responseClass = QueryFriendRelationshipFlagResp::class.java
        }

    }

    /**
     * Same pattern as addFriend with updateFriendRemark as funcName.
     */
    override fun updateFriendRemark(req: UpdateFriendRemarkReq, headers: Map<String, String>?): Call<UpdateFriendRemarkResp> {
        val h = moduleHeaders().toMutableMap()
        if (headers != null) {
            h.putAll(headers)
        }
        return CallAdapter<UpdateFriendRemarkResp>(athService, h).apply {
            this.defaultServerName = "spfRelationshipChain"
            this.serverName = "spfRelationshipChain"
            this.funcName = "updateFriendRemark"
            this.request = req
            this.responseClass = UpdateFriendRemarkResp::class.java
        }

    }

}
