/*
 * Builds client calls for the "lpfm2Channel" service and push handles for its messages. Each
 * request method copies the module-wide headers and lays the caller's headers over them. It then
 * returns a CallAdapter set up with the service name, the remote function name, the request object
 * and the expected response class. Each push accessor returns a new handle built around this
 * instance. The init block runs once per instance, before any method can be called, and gives the
 * IAthService one protobuf decoder per push message type. Both constructor parameters are
 * functions, so the service and the module headers are looked up again at each use rather than
 * captured once.
 */
package tv.athena.live.channel

import com.yy.lpfm2.clientproto.BanIpByUserReq
import com.yy.lpfm2.clientproto.BanIpByUserResp
import com.yy.lpfm2.clientproto.BanUserReq
import com.yy.lpfm2.clientproto.BanUserResp
import com.yy.lpfm2.clientproto.BindChannelReq
import com.yy.lpfm2.clientproto.BindChannelResp
import com.yy.lpfm2.clientproto.CancelFavoriteChannelReq
import com.yy.lpfm2.clientproto.CancelFavoriteChannelResp
import com.yy.lpfm2.clientproto.CancelKickUserReq
import com.yy.lpfm2.clientproto.CancelKickUserResp
import com.yy.lpfm2.clientproto.ChannelBroadcast
import com.yy.lpfm2.clientproto.ChannelCreateBroadcastForParentChannel
import com.yy.lpfm2.clientproto.ChannelDeleteBroadcastForParentChannel
import com.yy.lpfm2.clientproto.ChannelInfoUpdateBroadcast
import com.yy.lpfm2.clientproto.ChannelUpdatedBroadcast
import com.yy.lpfm2.clientproto.ChannelUserCountBroadcast
import com.yy.lpfm2.clientproto.ChannelUserCountChangeBroadcast
import com.yy.lpfm2.clientproto.CreateChannelReq
import com.yy.lpfm2.clientproto.CreateChannelResp
import com.yy.lpfm2.clientproto.DeleteChannelReq
import com.yy.lpfm2.clientproto.DeleteChannelResp
import com.yy.lpfm2.clientproto.DisableChannelTextBroadcast
import com.yy.lpfm2.clientproto.DisableChannelTextReq
import com.yy.lpfm2.clientproto.DisableChannelTextResp
import com.yy.lpfm2.clientproto.DisableGuestTextBroadcast
import com.yy.lpfm2.clientproto.DisableGuestTextReq
import com.yy.lpfm2.clientproto.DisableGuestTextResp
import com.yy.lpfm2.clientproto.DisableUserTextBroadcast
import com.yy.lpfm2.clientproto.DisableUserTextReq
import com.yy.lpfm2.clientproto.DisableUserTextResp
import com.yy.lpfm2.clientproto.DisableUserTextUnicast
import com.yy.lpfm2.clientproto.DragUserToChannelBroadcast
import com.yy.lpfm2.clientproto.DragUserToChannelReq
import com.yy.lpfm2.clientproto.DragUserToChannelResp
import com.yy.lpfm2.clientproto.DragUserToChannelUnicast
import com.yy.lpfm2.clientproto.EnableChannelTextBroadcast
import com.yy.lpfm2.clientproto.EnableChannelTextReq
import com.yy.lpfm2.clientproto.EnableChannelTextResp
import com.yy.lpfm2.clientproto.EnableGuestTextBroadcast
import com.yy.lpfm2.clientproto.EnableGuestTextReq
import com.yy.lpfm2.clientproto.EnableGuestTextResp
import com.yy.lpfm2.clientproto.EnableUserTextBroadcast
import com.yy.lpfm2.clientproto.EnableUserTextReq
import com.yy.lpfm2.clientproto.EnableUserTextResp
import com.yy.lpfm2.clientproto.EnableUserTextUnicast
import com.yy.lpfm2.clientproto.EnterChannelBroadcast
import com.yy.lpfm2.clientproto.EnterChannelReq
import com.yy.lpfm2.clientproto.EnterChannelResp
import com.yy.lpfm2.clientproto.ExitAndEnterChannelReq
import com.yy.lpfm2.clientproto.ExitAndEnterChannelResp
import com.yy.lpfm2.clientproto.ExitChannelBroadcast
import com.yy.lpfm2.clientproto.ExitChannelReq
import com.yy.lpfm2.clientproto.ExitChannelResp
import com.yy.lpfm2.clientproto.FavoriteChannelReq
import com.yy.lpfm2.clientproto.FavoriteChannelResp
import com.yy.lpfm2.clientproto.FuzzyQueryOnlineUserReq
import com.yy.lpfm2.clientproto.FuzzyQueryOnlineUserResp
import com.yy.lpfm2.clientproto.GetChannelListReq
import com.yy.lpfm2.clientproto.GetChannelListResp
import com.yy.lpfm2.clientproto.GetChannelReq
import com.yy.lpfm2.clientproto.GetChannelResp
import com.yy.lpfm2.clientproto.GetChannelRoleInfoReq
import com.yy.lpfm2.clientproto.GetChannelRoleInfoResp
import com.yy.lpfm2.clientproto.GetChannelUserByRoleReq
import com.yy.lpfm2.clientproto.GetChannelUserByRoleResp
import com.yy.lpfm2.clientproto.GetChildrenTreeReq
import com.yy.lpfm2.clientproto.GetChildrenTreeResp
import com.yy.lpfm2.clientproto.GetCurrentChannelByUidsReq
import com.yy.lpfm2.clientproto.GetCurrentChannelByUidsResp
import com.yy.lpfm2.clientproto.GetDirectChildrenReq
import com.yy.lpfm2.clientproto.GetDirectChildrenResp
import com.yy.lpfm2.clientproto.GetFavoritedChannelReq
import com.yy.lpfm2.clientproto.GetFavoritedChannelResp
import com.yy.lpfm2.clientproto.GetGuestTextStatusReq
import com.yy.lpfm2.clientproto.GetGuestTextStatusResp
import com.yy.lpfm2.clientproto.GetMyRoleListReq
import com.yy.lpfm2.clientproto.GetMyRoleListResp
import com.yy.lpfm2.clientproto.GetOnlineUserByUidReq
import com.yy.lpfm2.clientproto.GetOnlineUserByUidResp
import com.yy.lpfm2.clientproto.GetOnlineUserCountReq
import com.yy.lpfm2.clientproto.GetOnlineUserCountResp
import com.yy.lpfm2.clientproto.GetOnlineUserListReq
import com.yy.lpfm2.clientproto.GetOnlineUserListResp
import com.yy.lpfm2.clientproto.GetParentPathReq
import com.yy.lpfm2.clientproto.GetParentPathResp
import com.yy.lpfm2.clientproto.GetRoleListReq
import com.yy.lpfm2.clientproto.GetRoleListResp
import com.yy.lpfm2.clientproto.GetTextDisabledUserListReq
import com.yy.lpfm2.clientproto.GetTextDisabledUserListResp
import com.yy.lpfm2.clientproto.GetTopChannelUserCountReq
import com.yy.lpfm2.clientproto.GetTopChannelUserCountResp
import com.yy.lpfm2.clientproto.GetUserCurrentChannelReq
import com.yy.lpfm2.clientproto.GetUserCurrentChannelResp
import com.yy.lpfm2.clientproto.GetUserPermissionListReq
import com.yy.lpfm2.clientproto.GetUserPermissionListResp
import com.yy.lpfm2.clientproto.GetUserWhoHasRoleInChannelReq
import com.yy.lpfm2.clientproto.GetUserWhoHasRoleInChannelResp
import com.yy.lpfm2.clientproto.GuestTextStatusBroadcast
import com.yy.lpfm2.clientproto.IsChannelTextDisabledReq
import com.yy.lpfm2.clientproto.IsChannelTextDisabledResp
import com.yy.lpfm2.clientproto.IsUserBannedReq
import com.yy.lpfm2.clientproto.IsUserBannedResp
import com.yy.lpfm2.clientproto.IsUserTextDisabledReq
import com.yy.lpfm2.clientproto.IsUserTextDisabledResp
import com.yy.lpfm2.clientproto.KickUserReq
import com.yy.lpfm2.clientproto.KickUserResp
import com.yy.lpfm2.clientproto.SendChannelBroadcastReq
import com.yy.lpfm2.clientproto.SendChannelBroadcastResp
import com.yy.lpfm2.clientproto.UnbanUserReq
import com.yy.lpfm2.clientproto.UnbanUserResp
import com.yy.lpfm2.clientproto.UnbindChannelReq
import com.yy.lpfm2.clientproto.UnbindChannelResp
import com.yy.lpfm2.clientproto.UpdateChannelReq
import com.yy.lpfm2.clientproto.UpdateChannelResp
import com.yy.lpfm2.clientproto.UpdateUserRoleReq
import com.yy.lpfm2.clientproto.UpdateUserRoleResp
import com.yy.lpfm2.clientproto.UserBannedUnicast
import com.yy.lpfm2.clientproto.UserKickedBroadcast
import com.yy.lpfm2.clientproto.UserKickedUnicast
import com.yy.lpfm2.clientproto.UserRoleChangeBroadcast
import com.yy.lpfm2.clientproto.UserRoleChangeUnicast

import app.channel.broadcast2.ChannelBroadcastSubscriber
import app.channel.broadcast2.ChannelCreateBroadcastForParentChannelSubscriber
import app.channel.broadcast2.ChannelDeleteBroadcastForParentChannelSubscriber
import app.channel.broadcast2.ChannelInfoUpdateBroadcastSubscriber
import app.channel.broadcast2.ChannelUpdatedBroadcastSubscriber
import app.channel.broadcast2.ChannelUserCountBroadcastSubscriber
import app.channel.broadcast2.ChannelUserCountChangeBroadcastSubscriber
import app.channel.broadcast2.DisableChannelTextBroadcastSubscriber
import app.channel.broadcast2.DisableGuestTextBroadcastRequest
import app.channel.broadcast2.DisableUserTextBroadcastRequest
import app.channel.broadcast2.DisableUserTextUnicastRequest
import app.channel.broadcast2.DragUserToChannelBroadcastRequest
import app.channel.broadcast2.DragUserToChannelUnicastRequest
import app.channel.broadcast2.EnableChannelTextBroadcastRequest
import app.channel.broadcast2.EnableGuestTextBroadcastRequest
import app.channel.broadcast2.EnableUserTextBroadcastRequest
import app.channel.broadcast2.EnableUserTextUnicastRequest
import app.channel.broadcast2.EnterChannelBroadcastRequest
import app.channel.broadcast2.ExitChannelBroadcastRequest
import app.channel.broadcast2.GuestTextStatusBroadcastRequest
import app.channel.broadcast2.UserBannedUnicastBroadcast
import app.channel.broadcast2.UserKickedBroadcastBroadcast
import app.channel.broadcast2.UserKickedUnicastBroadcast
import app.channel.broadcast2.UserRoleChangeBroadcastBroadcast
import app.channel.broadcast2.UserRoleChangeUnicastBroadcast
import app.request.CallAdapter

import tv.athena.annotation.ProguardKeepClass
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.request.Call
import tv.athena.live.request.brodcast.Broadcast

/** IAthChannel 的实现 */
@ProguardKeepClass
class IAthChannel_Impl(
    @JvmField val athService: () -> IAthService,
    @JvmField val moduleHeaders: () -> Map<String, String>
) : IAthChannel {

    /**
     * Registers 25 decoders, one for each Broadcast type returned by the accessors below. Each is
     * keyed by the service name and a message name that matches the accessor's name. The accessors
     * register nothing themselves, so a new push type needs both a parser line here and an
     * accessor. athService() is invoked once per line, so the function is evaluated 25 times
     * during construction.
     */
    init {
        // The lambda receives whatever raw payload addParser hands it, and ADAPTER.decode turns
        // that into the generated message. A payload that is not valid for the message type makes
        // decode throw when the parser runs, not here at registration.
        athService().addParser(StringIdentifier("lpfm2Channel", "disableGuestTextBroadcast"), { DisableGuestTextBroadcast.ADAPTER.decode(it) })
        // Unicast and broadcast forms of one event, such as userRoleChangeUnicast and
        // userRoleChangeBroadcast, have different names and message types. Each must be registered
        // on its own line.
        athService().addParser(StringIdentifier("lpfm2Channel", "userRoleChangeUnicast"), { UserRoleChangeUnicast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "disableUserTextBroadcast"), { DisableUserTextBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "channelUserCountBroadcast"), { ChannelUserCountBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "enableChannelTextBroadcast"), { EnableChannelTextBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "channelUserCountChangeBroadcast"), { ChannelUserCountChangeBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "enableUserTextUnicast"), { EnableUserTextUnicast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "userKickedBroadcast"), { UserKickedBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "userRoleChangeBroadcast"), { UserRoleChangeBroadcast.ADAPTER.decode(it) })
        // The parent-channel creation and deletion pushes use two separate message types,
        // registered here and at the deletion line further down.
        athService().addParser(StringIdentifier("lpfm2Channel", "channelCreateBroadcastForParentChannel"), { ChannelCreateBroadcastForParentChannel.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "enableGuestTextBroadcast"), { EnableGuestTextBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "dragUserToChannelBroadcast"), { DragUserToChannelBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "channelUpdatedBroadcast"), { ChannelUpdatedBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "dragUserToChannelUnicast"), { DragUserToChannelUnicast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "disableChannelTextBroadcast"), { DisableChannelTextBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "enableUserTextBroadcast"), { EnableUserTextBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "enterChannelBroadcast"), { EnterChannelBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "disableUserTextUnicast"), { DisableUserTextUnicast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "channelBroadcast"), { ChannelBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "exitChannelBroadcast"), { ExitChannelBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "userKickedUnicast"), { UserKickedUnicast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "userBannedUnicast"), { UserBannedUnicast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "channelInfoUpdateBroadcast"), { ChannelInfoUpdateBroadcast.ADAPTER.decode(it) })
        athService().addParser(StringIdentifier("lpfm2Channel", "channelDeleteBroadcastForParentChannel"), { ChannelDeleteBroadcastForParentChannel.ADAPTER.decode(it) })
        // This is the last of the 25 registrations, and the count matches the 25 Broadcast
        // accessors declared below.
        athService().addParser(StringIdentifier("lpfm2Channel", "guestTextStatusBroadcast"), { GuestTextStatusBroadcast.ADAPTER.decode(it) })
    }

    /**
     * Every request method in this class follows this shape: merge the headers, then give a
     * CallAdapter the service name, function name, request and response class. Apart from calling
     * moduleHeaders(), the method only builds and configures the object it returns. What the
     * returned Call does is up to CallAdapter.
     */
    override fun banIpByUser(
        req: BanIpByUserReq,
        headers: Map<String, String>
    ): Call<BanIpByUserResp> {
        // A new mutable copy is made on each call, so putAll below never writes into the map that
        // moduleHeaders() returned. Two calls never share one header map.
        val h = moduleHeaders().toMutableMap()
        // Caller headers are applied after module headers, so the caller wins on a duplicate key.
        // For example, module {"k":"1","m":"2"} with caller {"k":"9"} gives {"k":"9","m":"2"}.
        // Because headers is non-nullable, the block always runs for Kotlin callers.
        headers?.apply { h.putAll(this) }
        // The adapter receives the athService function itself, not its current result. It also
        // receives the merged map h, which this method does not touch after this point.
        return CallAdapter<BanIpByUserResp>(athService, h).apply {
            // defaultServerName and serverName both get the same service name that init uses for
            // push parsers. Keep all of these in step if the service name changes.
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            // funcName is a plain string with no check here. In this method and in every other
            // request method it equals the Kotlin method's name.
            funcName = "banIpByUser"
            request = req
            // responseClass must name the same type as CallAdapter's type argument and the Call's
            // return type, here BanIpByUserResp. Generics are erased on the JVM, so this Class
            // object is the only runtime record of the expected reply type.
            responseClass = BanIpByUserResp::class.java
        }
    }

    /**
     * Same flow as banIpByUser, aimed at remote function "banUser". Only the request type,
     * funcName and BanUserResp differ, and those three must stay paired.
     */
    override fun banUser(
        req: BanUserReq,
        headers: Map<String, String>
    ): Call<BanUserResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<BanUserResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "banUser"
            request = req
            responseClass = BanUserResp::class.java
        }
    }

    /**
     * Builds a "bindChannel" call. unbindChannel further down has the same shape, and nothing in
     * this class orders the two, so any needed sequence is up to the caller.
     */
    override fun bindChannel(
        req: BindChannelReq,
        headers: Map<String, String>
    ): Call<BindChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<BindChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "bindChannel"
            request = req
            responseClass = BindChannelResp::class.java
        }
    }

    /**
     * Builds a "cancelFavoriteChannel" call. It and favoriteChannel each build an independent call
     * with a freshly merged header map, so headers passed to one never reach the other.
     */
    override fun cancelFavoriteChannel(
        req: CancelFavoriteChannelReq,
        headers: Map<String, String>
    ): Call<CancelFavoriteChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<CancelFavoriteChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "cancelFavoriteChannel"
            request = req
            responseClass = CancelFavoriteChannelResp::class.java
        }
    }

    /**
     * Builds a "cancelKickUser" call. Per-call headers override module headers key by key, and an
     * empty map leaves exactly the module headers.
     */
    override fun cancelKickUser(
        req: CancelKickUserReq,
        headers: Map<String, String>
    ): Call<CancelKickUserResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<CancelKickUserResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "cancelKickUser"
            request = req
            responseClass = CancelKickUserResp::class.java
        }
    }

    /**
     * Each call returns a new ChannelBroadcastSubscriber wrapping this instance. Nothing is
     * cached, so two calls give two distinct handles. The matching "channelBroadcast" decoder was
     * registered in init.
     */
    override fun channelBroadcast(): Broadcast<ChannelBroadcast> =
        ChannelBroadcastSubscriber(this)

    /**
     * Returns a new handle typed to ChannelCreateBroadcastForParentChannel, the type decoded for
     * the identifier of the same name in init.
     */
    override fun channelCreateBroadcastForParentChannel(): Broadcast<ChannelCreateBroadcastForParentChannel> =
        ChannelCreateBroadcastForParentChannelSubscriber(this)

    /**
     * Like the accessor above but for ChannelDeleteBroadcastForParentChannel. The handle receives
     * this instance, whose public athService and moduleHeaders fields are its only state.
     */
    override fun channelDeleteBroadcastForParentChannel(): Broadcast<ChannelDeleteBroadcastForParentChannel> =
        ChannelDeleteBroadcastForParentChannelSubscriber(this)

    /**
     * Creates a new ChannelInfoUpdateBroadcastSubscriber on each call. Its type argument must
     * equal the type decoded for "channelInfoUpdateBroadcast" in init.
     */
    override fun channelInfoUpdateBroadcast(): Broadcast<ChannelInfoUpdateBroadcast> =
        ChannelInfoUpdateBroadcastSubscriber(this)

    /**
     * Returns a handle typed to ChannelUpdatedBroadcast. This is a different message from
     * ChannelInfoUpdateBroadcast despite the similar name, and each has its own parser line.
     */
    override fun channelUpdatedBroadcast(): Broadcast<ChannelUpdatedBroadcast> =
        ChannelUpdatedBroadcastSubscriber(this)

    /**
     * Returns a handle for ChannelUserCountBroadcast. ChannelUserCountChangeBroadcast below is
     * decoded and exposed separately.
     */
    override fun channelUserCountBroadcast(): Broadcast<ChannelUserCountBroadcast> =
        ChannelUserCountBroadcastSubscriber(this)

    /**
     * Returns a handle for ChannelUserCountChangeBroadcast, created anew on each call with this
     * instance as its only argument.
     */
    override fun channelUserCountChangeBroadcast(): Broadcast<ChannelUserCountChangeBroadcast> =
        ChannelUserCountChangeBroadcastSubscriber(this)

    /**
     * Builds a "createChannel" call answered as CreateChannelResp. No push is tied to it here; the
     * creation push is reachable only through its own accessor.
     */
    override fun createChannel(
        req: CreateChannelReq,
        headers: Map<String, String>
    ): Call<CreateChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<CreateChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "createChannel"
            request = req
            responseClass = CreateChannelResp::class.java
        }
    }

    /**
     * Builds a "deleteChannel" call. Like every request method, it calls moduleHeaders() once and
     * copies the result before merging.
     */
    override fun deleteChannel(
        req: DeleteChannelReq,
        headers: Map<String, String>
    ): Call<DeleteChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<DeleteChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "deleteChannel"
            request = req
            responseClass = DeleteChannelResp::class.java
        }
    }

    /**
     * Builds a "disableChannelText" call. The push accessor that follows is not linked to it in
     * code: this method creates and registers no subscriber.
     */
    override fun disableChannelText(
        req: DisableChannelTextReq,
        headers: Map<String, String>
    ): Call<DisableChannelTextResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<DisableChannelTextResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "disableChannelText"
            request = req
            responseClass = DisableChannelTextResp::class.java
        }
    }

    /**
     * Creates a new DisableChannelTextBroadcastSubscriber on each call, typed to the
     * DisableChannelTextBroadcast message decoded in init.
     */
    override fun disableChannelTextBroadcast(): Broadcast<DisableChannelTextBroadcast> =
        DisableChannelTextBroadcastSubscriber(this)

    /**
     * Builds a "disableGuestText" call. The reply type DisableGuestTextResp is fixed both by the
     * type argument and by responseClass.
     */
    override fun disableGuestText(
        req: DisableGuestTextReq,
        headers: Map<String, String>
    ): Call<DisableGuestTextResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<DisableGuestTextResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "disableGuestText"
            request = req
            responseClass = DisableGuestTextResp::class.java
        }
    }

    /**
     * Returns a new DisableGuestTextBroadcastRequest built around this instance. Its declared
     * return type, Broadcast<DisableGuestTextBroadcast>, is all that callers can rely on.
     */
    override fun disableGuestTextBroadcast(): Broadcast<DisableGuestTextBroadcast> =
        DisableGuestTextBroadcastRequest(this)

    /**
     * Builds a "disableUserText" call. Two related pushes, a broadcast and a unicast, each have
     * their own accessor below and their own parser in init.
     */
    override fun disableUserText(
        req: DisableUserTextReq,
        headers: Map<String, String>
    ): Call<DisableUserTextResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<DisableUserTextResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "disableUserText"
            request = req
            responseClass = DisableUserTextResp::class.java
        }
    }

    /**
     * Returns a handle for DisableUserTextBroadcast, separate from the unicast handle that
     * follows.
     */
    override fun disableUserTextBroadcast(): Broadcast<DisableUserTextBroadcast> =
        DisableUserTextBroadcastRequest(this)

    /**
     * Returns a handle for DisableUserTextUnicast, registered in init under
     * "disableUserTextUnicast" with its own message type.
     */
    override fun disableUserTextUnicast(): Broadcast<DisableUserTextUnicast> =
        DisableUserTextUnicastRequest(this)

    /**
     * Builds a "dragUserToChannel" call with DragUserToChannelResp as the reply type. The two drag
     * pushes are reachable only through the accessors that follow.
     */
    override fun dragUserToChannel(
        req: DragUserToChannelReq,
        headers: Map<String, String>
    ): Call<DragUserToChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<DragUserToChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "dragUserToChannel"
            request = req
            responseClass = DragUserToChannelResp::class.java
        }
    }

    /**
     * Creates a new DragUserToChannelBroadcastRequest on each call, exposed as
     * Broadcast<DragUserToChannelBroadcast>.
     */
    override fun dragUserToChannelBroadcast(): Broadcast<DragUserToChannelBroadcast> =
        DragUserToChannelBroadcastRequest(this)

    /**
     * Creates a new DragUserToChannelUnicastRequest on each call, exposed as
     * Broadcast<DragUserToChannelUnicast>. Two calls never share an instance.
     */
    override fun dragUserToChannelUnicast(): Broadcast<DragUserToChannelUnicast> =
        DragUserToChannelUnicastRequest(this)

    /**
     * Builds an "enableChannelText" call. It has the same shape as disableChannelText, with
     * EnableChannelTextReq sent in and EnableChannelTextResp expected back.
     */
    override fun enableChannelText(
        req: EnableChannelTextReq,
        headers: Map<String, String>
    ): Call<EnableChannelTextResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<EnableChannelTextResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "enableChannelText"
            request = req
            responseClass = EnableChannelTextResp::class.java
        }
    }

    /**
     * Returns a handle for EnableChannelTextBroadcast, paired by name with the
     * "enableChannelTextBroadcast" parser in init.
     */
    override fun enableChannelTextBroadcast(): Broadcast<EnableChannelTextBroadcast> =
        EnableChannelTextBroadcastRequest(this)

    /**
     * Builds an "enableGuestText" call. Headers are merged on each call, so module headers that
     * change between calls are picked up by the next call.
     */
    override fun enableGuestText(
        req: EnableGuestTextReq,
        headers: Map<String, String>
    ): Call<EnableGuestTextResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<EnableGuestTextResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "enableGuestText"
            request = req
            responseClass = EnableGuestTextResp::class.java
        }
    }

    /**
     * Returns a handle for EnableGuestTextBroadcast. A separate GuestTextStatusBroadcast handle is
     * declared further down.
     */
    override fun enableGuestTextBroadcast(): Broadcast<EnableGuestTextBroadcast> =
        EnableGuestTextBroadcastRequest(this)

    /**
     * Builds an "enableUserText" call answered as EnableUserTextResp, following the same header
     * merge as every other request.
     */
    override fun enableUserText(
        req: EnableUserTextReq,
        headers: Map<String, String>
    ): Call<EnableUserTextResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<EnableUserTextResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "enableUserText"
            request = req
            responseClass = EnableUserTextResp::class.java
        }
    }

    /**
     * Returns a handle for EnableUserTextBroadcast, built with this instance each time it is asked
     * for.
     */
    override fun enableUserTextBroadcast(): Broadcast<EnableUserTextBroadcast> =
        EnableUserTextBroadcastRequest(this)

    /**
     * Returns a handle for EnableUserTextUnicast, which has its own decoder in init, separate from
     * the broadcast form above.
     */
    override fun enableUserTextUnicast(): Broadcast<EnableUserTextUnicast> =
        EnableUserTextUnicastRequest(this)

    /**
     * Builds an "enterChannel" call. Entering, exiting and exitAndEnterChannel are three
     * independent remote functions, and this class enforces no order between them.
     */
    override fun enterChannel(
        req: EnterChannelReq,
        headers: Map<String, String>
    ): Call<EnterChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<EnterChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "enterChannel"
            request = req
            responseClass = EnterChannelResp::class.java
        }
    }

    /**
     * Returns a handle for EnterChannelBroadcast, which init decodes under
     * "enterChannelBroadcast".
     */
    override fun enterChannelBroadcast(): Broadcast<EnterChannelBroadcast> =
        EnterChannelBroadcastRequest(this)

    /**
     * Builds one "exitAndEnterChannel" call from a single ExitAndEnterChannelReq. It does not call
     * exitChannel and then enterChannel.
     */
    override fun exitAndEnterChannel(
        req: ExitAndEnterChannelReq,
        headers: Map<String, String>
    ): Call<ExitAndEnterChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<ExitAndEnterChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "exitAndEnterChannel"
            request = req
            responseClass = ExitAndEnterChannelResp::class.java
        }
    }

    /**
     * Builds an "exitChannel" call. The merged headers belong to this call only.
     */
    override fun exitChannel(
        req: ExitChannelReq,
        headers: Map<String, String>
    ): Call<ExitChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<ExitChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "exitChannel"
            request = req
            responseClass = ExitChannelResp::class.java
        }
    }

    /**
     * Returns a handle for ExitChannelBroadcast, created fresh on each call.
     */
    override fun exitChannelBroadcast(): Broadcast<ExitChannelBroadcast> =
        ExitChannelBroadcastRequest(this)

    /**
     * Builds a "favoriteChannel" call. getFavoritedChannel below reads through a separate request
     * with its own types.
     */
    override fun favoriteChannel(
        req: FavoriteChannelReq,
        headers: Map<String, String>
    ): Call<FavoriteChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<FavoriteChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "favoriteChannel"
            request = req
            responseClass = FavoriteChannelResp::class.java
        }
    }

    /**
     * Builds a "fuzzyQueryOnlineUser" call. This method passes the same req reference to the
     * adapter without changing it.
     */
    override fun fuzzyQueryOnlineUser(
        req: FuzzyQueryOnlineUserReq,
        headers: Map<String, String>
    ): Call<FuzzyQueryOnlineUserResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<FuzzyQueryOnlineUserResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "fuzzyQueryOnlineUser"
            request = req
            responseClass = FuzzyQueryOnlineUserResp::class.java
        }
    }

    /**
     * Builds a "getChannel" call. Query and mutating methods share one structure, so nothing in
     * this class marks a call as read-only.
     */
    override fun getChannel(
        req: GetChannelReq,
        headers: Map<String, String>
    ): Call<GetChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getChannel"
            request = req
            responseClass = GetChannelResp::class.java
        }
    }

    /**
     * Builds a "getChannelList" call with GetChannelListResp as the reply type.
     */
    override fun getChannelList(
        req: GetChannelListReq,
        headers: Map<String, String>
    ): Call<GetChannelListResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetChannelListResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getChannelList"
            request = req
            responseClass = GetChannelListResp::class.java
        }
    }

    /**
     * Builds a "getChannelRoleInfo" call. Each role query that follows uses its own function name
     * and types.
     */
    override fun getChannelRoleInfo(
        req: GetChannelRoleInfoReq,
        headers: Map<String, String>
    ): Call<GetChannelRoleInfoResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetChannelRoleInfoResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getChannelRoleInfo"
            request = req
            responseClass = GetChannelRoleInfoResp::class.java
        }
    }

    /**
     * Builds a "getChannelUserByRole" call. funcName is a plain string with no check here, so its
     * spelling must match the remote name exactly.
     */
    override fun getChannelUserByRole(
        req: GetChannelUserByRoleReq,
        headers: Map<String, String>
    ): Call<GetChannelUserByRoleResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetChannelUserByRoleResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getChannelUserByRole"
            request = req
            responseClass = GetChannelUserByRoleResp::class.java
        }
    }

    /**
     * Builds a "getChildrenTree" call. getDirectChildren and getParentPath are the other tree
     * queries, each a separate remote function.
     */
    override fun getChildrenTree(
        req: GetChildrenTreeReq,
        headers: Map<String, String>
    ): Call<GetChildrenTreeResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetChildrenTreeResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getChildrenTree"
            request = req
            responseClass = GetChildrenTreeResp::class.java
        }
    }

    /**
     * This is the only request method whose headers parameter is nullable. Passing null skips the
     * merge and gives the adapter just the module headers; for example, module {"k":"1"} with null
     * stays {"k":"1"}.
     */
    override fun getCurrentChannelByUids(
        req: GetCurrentChannelByUidsReq,
        headers: Map<String, String>?
    ): Call<GetCurrentChannelByUidsResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetCurrentChannelByUidsResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getCurrentChannelByUids"
            request = req
            responseClass = GetCurrentChannelByUidsResp::class.java
        }
    }

    /**
     * Builds a "getDirectChildren" call with GetDirectChildrenResp as the reply type.
     */
    override fun getDirectChildren(
        req: GetDirectChildrenReq,
        headers: Map<String, String>
    ): Call<GetDirectChildrenResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetDirectChildrenResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getDirectChildren"
            request = req
            responseClass = GetDirectChildrenResp::class.java
        }
    }

    /**
     * Builds a "getFavoritedChannel" call, using the remote name exactly as written.
     */
    override fun getFavoritedChannel(
        req: GetFavoritedChannelReq,
        headers: Map<String, String>
    ): Call<GetFavoritedChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetFavoritedChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getFavoritedChannel"
            request = req
            responseClass = GetFavoritedChannelResp::class.java
        }
    }

    /**
     * Builds a "getGuestTextStatus" call. The related push, GuestTextStatusBroadcast, has its own
     * accessor, and the two paths share nothing in this class.
     */
    override fun getGuestTextStatus(
        req: GetGuestTextStatusReq,
        headers: Map<String, String>
    ): Call<GetGuestTextStatusResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetGuestTextStatusResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getGuestTextStatus"
            request = req
            responseClass = GetGuestTextStatusResp::class.java
        }
    }

    /**
     * Builds a "getMyRoleList" call. This method adds nothing to req; beyond req it contributes
     * only the merged header map and the fixed names.
     */
    override fun getMyRoleList(
        req: GetMyRoleListReq,
        headers: Map<String, String>
    ): Call<GetMyRoleListResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetMyRoleListResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getMyRoleList"
            request = req
            responseClass = GetMyRoleListResp::class.java
        }
    }

    /**
     * Builds a "getOnlineUserByUid" call with GetOnlineUserByUidResp as the reply type.
     */
    override fun getOnlineUserByUid(
        req: GetOnlineUserByUidReq,
        headers: Map<String, String>
    ): Call<GetOnlineUserByUidResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetOnlineUserByUidResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getOnlineUserByUid"
            request = req
            responseClass = GetOnlineUserByUidResp::class.java
        }
    }

    /**
     * Builds a "getOnlineUserCount" call. getTopChannelUserCount is a different remote function
     * with different types.
     */
    override fun getOnlineUserCount(
        req: GetOnlineUserCountReq,
        headers: Map<String, String>
    ): Call<GetOnlineUserCountResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetOnlineUserCountResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getOnlineUserCount"
            request = req
            responseClass = GetOnlineUserCountResp::class.java
        }
    }

    /**
     * Builds a "getOnlineUserList" call. The Call's type argument and responseClass both name
     * GetOnlineUserListResp.
     */
    override fun getOnlineUserList(
        req: GetOnlineUserListReq,
        headers: Map<String, String>
    ): Call<GetOnlineUserListResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetOnlineUserListResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getOnlineUserList"
            request = req
            responseClass = GetOnlineUserListResp::class.java
        }
    }

    /**
     * Builds a "getParentPath" call, the upward counterpart among the tree queries.
     */
    override fun getParentPath(
        req: GetParentPathReq,
        headers: Map<String, String>
    ): Call<GetParentPathResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetParentPathResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getParentPath"
            request = req
            responseClass = GetParentPathResp::class.java
        }
    }

    /**
     * Builds a "getRoleList" call. It differs from getMyRoleList above in function name, request
     * type and response type.
     */
    override fun getRoleList(
        req: GetRoleListReq,
        headers: Map<String, String>
    ): Call<GetRoleListResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetRoleListResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getRoleList"
            request = req
            responseClass = GetRoleListResp::class.java
        }
    }

    /**
     * Builds a "getTextDisabledUserList" call with GetTextDisabledUserListResp as the reply type.
     */
    override fun getTextDisabledUserList(
        req: GetTextDisabledUserListReq,
        headers: Map<String, String>
    ): Call<GetTextDisabledUserListResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetTextDisabledUserListResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getTextDisabledUserList"
            request = req
            responseClass = GetTextDisabledUserListResp::class.java
        }
    }

    /**
     * Builds a "getTopChannelUserCount" call with GetTopChannelUserCountResp as the reply type.
     */
    override fun getTopChannelUserCount(
        req: GetTopChannelUserCountReq,
        headers: Map<String, String>
    ): Call<GetTopChannelUserCountResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetTopChannelUserCountResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getTopChannelUserCount"
            request = req
            responseClass = GetTopChannelUserCountResp::class.java
        }
    }

    /**
     * Builds a "getUserCurrentChannel" call. getCurrentChannelByUids above is a separate remote
     * function and the only one that accepts null headers.
     */
    override fun getUserCurrentChannel(
        req: GetUserCurrentChannelReq,
        headers: Map<String, String>
    ): Call<GetUserCurrentChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetUserCurrentChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getUserCurrentChannel"
            request = req
            responseClass = GetUserCurrentChannelResp::class.java
        }
    }

    /**
     * Builds a "getUserPermissionList" call with GetUserPermissionListResp as the reply type.
     */
    override fun getUserPermissionList(
        req: GetUserPermissionListReq,
        headers: Map<String, String>
    ): Call<GetUserPermissionListResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetUserPermissionListResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getUserPermissionList"
            request = req
            responseClass = GetUserPermissionListResp::class.java
        }
    }

    /**
     * Builds a "getUserWhoHasRoleInChannel" call with GetUserWhoHasRoleInChannelResp as the reply
     * type.
     */
    override fun getUserWhoHasRoleInChannel(
        req: GetUserWhoHasRoleInChannelReq,
        headers: Map<String, String>
    ): Call<GetUserWhoHasRoleInChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<GetUserWhoHasRoleInChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "getUserWhoHasRoleInChannel"
            request = req
            responseClass = GetUserWhoHasRoleInChannelResp::class.java
        }
    }

    /**
     * Returns a handle for GuestTextStatusBroadcast, the message type registered last in init.
     */
    override fun guestTextStatusBroadcast(): Broadcast<GuestTextStatusBroadcast> =
        GuestTextStatusBroadcastRequest(this)

    /**
     * Builds an "isChannelTextDisabled" call with IsChannelTextDisabledResp as the reply type.
     */
    override fun isChannelTextDisabled(
        req: IsChannelTextDisabledReq,
        headers: Map<String, String>
    ): Call<IsChannelTextDisabledResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<IsChannelTextDisabledResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "isChannelTextDisabled"
            request = req
            responseClass = IsChannelTextDisabledResp::class.java
        }
    }

    /**
     * Builds an "isUserBanned" call with IsUserBannedResp as the reply type.
     */
    override fun isUserBanned(
        req: IsUserBannedReq,
        headers: Map<String, String>
    ): Call<IsUserBannedResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<IsUserBannedResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "isUserBanned"
            request = req
            responseClass = IsUserBannedResp::class.java
        }
    }

    /**
     * Builds an "isUserTextDisabled" call with IsUserTextDisabledResp as the reply type.
     */
    override fun isUserTextDisabled(
        req: IsUserTextDisabledReq,
        headers: Map<String, String>
    ): Call<IsUserTextDisabledResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<IsUserTextDisabledResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "isUserTextDisabled"
            request = req
            responseClass = IsUserTextDisabledResp::class.java
        }
    }

    /**
     * Builds a "kickUser" call. cancelKickUser is a separate function with its own types.
     */
    override fun kickUser(
        req: KickUserReq,
        headers: Map<String, String>
    ): Call<KickUserResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<KickUserResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "kickUser"
            request = req
            responseClass = KickUserResp::class.java
        }
    }

    /**
     * Builds a "sendChannelBroadcast" call. It goes through CallAdapter like every other request,
     * not through the push handles.
     */
    override fun sendChannelBroadcast(
        req: SendChannelBroadcastReq,
        headers: Map<String, String>
    ): Call<SendChannelBroadcastResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<SendChannelBroadcastResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "sendChannelBroadcast"
            request = req
            responseClass = SendChannelBroadcastResp::class.java
        }
    }

    /**
     * Builds an "unbanUser" call with UnbanUserResp as the reply type.
     */
    override fun unbanUser(
        req: UnbanUserReq,
        headers: Map<String, String>
    ): Call<UnbanUserResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<UnbanUserResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "unbanUser"
            request = req
            responseClass = UnbanUserResp::class.java
        }
    }

    /**
     * Builds an "unbindChannel" call with UnbindChannelResp as the reply type.
     */
    override fun unbindChannel(
        req: UnbindChannelReq,
        headers: Map<String, String>
    ): Call<UnbindChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<UnbindChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "unbindChannel"
            request = req
            responseClass = UnbindChannelResp::class.java
        }
    }

    /**
     * Builds an "updateChannel" call with UpdateChannelResp as the reply type.
     */
    override fun updateChannel(
        req: UpdateChannelReq,
        headers: Map<String, String>
    ): Call<UpdateChannelResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<UpdateChannelResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "updateChannel"
            request = req
            responseClass = UpdateChannelResp::class.java
        }
    }

    /**
     * Builds an "updateUserRole" call. The role-change pushes are reached through the two
     * accessors at the end of the class.
     */
    override fun updateUserRole(
        req: UpdateUserRoleReq,
        headers: Map<String, String>
    ): Call<UpdateUserRoleResp> {
        val h = moduleHeaders().toMutableMap()
        headers?.apply { h.putAll(this) }
        return CallAdapter<UpdateUserRoleResp>(athService, h).apply {
            defaultServerName = "lpfm2Channel"
            serverName = "lpfm2Channel"
            funcName = "updateUserRole"
            request = req
            responseClass = UpdateUserRoleResp::class.java
        }
    }

    /**
     * Returns a handle for UserBannedUnicast, created fresh on each call.
     */
    override fun userBannedUnicast(): Broadcast<UserBannedUnicast> =
        UserBannedUnicastBroadcast(this)

    /**
     * Returns a handle for UserKickedBroadcast. The returned class is named
     * UserKickedBroadcastBroadcast and is used as it stands.
     */
    override fun userKickedBroadcast(): Broadcast<UserKickedBroadcast> =
        UserKickedBroadcastBroadcast(this)

    /**
     * Returns a handle for UserKickedUnicast, the per-user form with its own decoder in init.
     */
    override fun userKickedUnicast(): Broadcast<UserKickedUnicast> =
        UserKickedUnicastBroadcast(this)

    /**
     * Returns a handle for UserRoleChangeBroadcast, typed to the message decoded under
     * "userRoleChangeBroadcast".
     */
    override fun userRoleChangeBroadcast(): Broadcast<UserRoleChangeBroadcast> =
        UserRoleChangeBroadcastBroadcast(this)

    /**
     * Returns a handle for UserRoleChangeUnicast, typed to the message decoded under
     * "userRoleChangeUnicast".
     */
    override fun userRoleChangeUnicast(): Broadcast<UserRoleChangeUnicast> =
        UserRoleChangeUnicastBroadcast(this)

}
