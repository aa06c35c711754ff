/*
 * Declares the channel client surface as one interface with no state of its own. Request methods
 * turn a proto request and a headers map into a Call typed to the matching response, and
 * no-argument methods hand back a Broadcast typed to one pushed message class. Callers reach an
 * implementation only through ChannelHolder.instance, which asks ChannelModule.createApi for it on
 * first read. Methods are listed alphabetically, so the request, query and pushed messages for one
 * subject, such as user text disabling, sit next to each other.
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

import app.channel.ChannelModule

import tv.athena.live.request.Call
import tv.athena.live.request.IRequestApi
import tv.athena.live.request.brodcast.Broadcast

/**
 * Each request method takes its proto request plus a headers map and returns a Call typed to the
 * matching response. Each no-argument method returns a Broadcast typed to a pushed message.
 * Instances come from ChannelModule.createApi through ChannelHolder.
 */
interface IAthChannel : IRequestApi {

    companion object ChannelHolder {
        /**
         * The default lazy mode is synchronized. ChannelModule.createApi runs once, on the first read of
         * instance, and every later read on any thread gets that same object.
         */
        val instance: IAthChannel by lazy { ChannelModule.instance.createApi(IAthChannel::class.java) }
    }

    /**
     * Every request method except getCurrentChannelByUids needs a non-null headers map at each
     * call site. Passing an empty map is the way to send no extra headers.
     */
    fun banIpByUser(req: BanIpByUserReq, headers: Map<String, String>): Call<BanIpByUserResp>

    /**
     * Banning and unbanning are separate requests with their own response types. The only pushed
     * message tied to banning is userBannedUnicast, which has no matching Broadcast variant in
     * this interface.
     */
    fun banUser(req: BanUserReq, headers: Map<String, String>): Call<BanUserResp>

    /**
     * Paired with unbindChannel below. Each returns its own response type, so the two results
     * can't be handled through one shared Call type.
     */
    fun bindChannel(req: BindChannelReq, headers: Map<String, String>): Call<BindChannelResp>

    /**
     * Counterpart of favoriteChannel. The current favorites are read back through
     * getFavoritedChannel, not through any pushed message.
     */
    fun cancelFavoriteChannel(req: CancelFavoriteChannelReq, headers: Map<String, String>):
            Call<CancelFavoriteChannelResp>

    /**
     * Counterpart of kickUser. No message in this interface carries a kick cancellation; only
     * userKickedBroadcast and userKickedUnicast exist for kicks.
     */
    fun cancelKickUser(req: CancelKickUserReq, headers: Map<String, String>): Call<CancelKickUserResp>

    /**
     * Takes no argument, so nothing here narrows which ChannelBroadcast messages the returned
     * object carries. It is typed by message class alone, and any filtering falls to the receiver.
     */
    fun channelBroadcast(): Broadcast<ChannelBroadcast>

    /**
     * Parent-channel create and delete messages come through two separate Broadcast objects. A
     * caller needing both kinds of change must take both this and
     * channelDeleteBroadcastForParentChannel.
     */
    fun channelCreateBroadcastForParentChannel(): Broadcast<ChannelCreateBroadcastForParentChannel>

    fun channelDeleteBroadcastForParentChannel(): Broadcast<ChannelDeleteBroadcastForParentChannel>

    /**
     * ChannelInfoUpdateBroadcast and ChannelUpdatedBroadcast are distinct message types. The
     * interface links neither to updateChannel, so the caller picks by message class.
     */
    fun channelInfoUpdateBroadcast(): Broadcast<ChannelInfoUpdateBroadcast>

    fun channelUpdatedBroadcast(): Broadcast<ChannelUpdatedBroadcast>

    /**
     * The count message and the count-change message below come through separate Broadcast
     * objects. The one-time getOnlineUserCount and getTopChannelUserCount requests return their
     * own response types.
     */
    fun channelUserCountBroadcast(): Broadcast<ChannelUserCountBroadcast>

    fun channelUserCountChangeBroadcast(): Broadcast<ChannelUserCountChangeBroadcast>

    /**
     * Creation, deletion and update are three independent requests. Nothing in this interface
     * orders them or ties them to the parent-channel create and delete messages.
     */
    fun createChannel(req: CreateChannelReq, headers: Map<String, String>): Call<CreateChannelResp>

    fun deleteChannel(req: DeleteChannelReq, headers: Map<String, String>): Call<DeleteChannelResp>

    /**
     * Channel text control uses three requests, this one, enableChannelText and
     * isChannelTextDisabled, each with its own response type. Each state change also has its own
     * Broadcast type.
     */
    fun disableChannelText(req: DisableChannelTextReq, headers: Map<String, String>):
            Call<DisableChannelTextResp>

    fun disableChannelTextBroadcast(): Broadcast<DisableChannelTextBroadcast>

    /**
     * Guest text control uses disable and enable requests, a status query, getGuestTextStatus, and
     * its own status message, guestTextStatusBroadcast. That message is separate from the disable
     * and enable Broadcasts.
     */
    fun disableGuestText(req: DisableGuestTextReq, headers: Map<String, String>): Call<DisableGuestTextResp>

    fun disableGuestTextBroadcast(): Broadcast<DisableGuestTextBroadcast>

    /**
     * One user-level disable has two pushed message types, a Broadcast and a Unicast. They come
     * from two separate methods, so a caller wanting both must take each.
     */
    fun disableUserText(req: DisableUserTextReq, headers: Map<String, String>): Call<DisableUserTextResp>

    fun disableUserTextBroadcast(): Broadcast<DisableUserTextBroadcast>

    fun disableUserTextUnicast(): Broadcast<DisableUserTextUnicast>

    /**
     * Like user text disabling, dragging has both a Broadcast and a Unicast message type, each
     * from its own method.
     */
    fun dragUserToChannel(req: DragUserToChannelReq, headers: Map<String, String>):
            Call<DragUserToChannelResp>

    fun dragUserToChannelBroadcast(): Broadcast<DragUserToChannelBroadcast>

    fun dragUserToChannelUnicast(): Broadcast<DragUserToChannelUnicast>

    /**
     * Counterpart of disableChannelText, with its own response type and its own pushed message
     * type.
     */
    fun enableChannelText(req: EnableChannelTextReq, headers: Map<String, String>): Call<EnableChannelTextResp>

    fun enableChannelTextBroadcast(): Broadcast<EnableChannelTextBroadcast>

    fun enableGuestText(req: EnableGuestTextReq, headers: Map<String, String>): Call<EnableGuestTextResp>

    fun enableGuestTextBroadcast(): Broadcast<EnableGuestTextBroadcast>

    /**
     * Counterpart of disableUserText. The Broadcast and Unicast variants again come from two
     * separate methods.
     */
    fun enableUserText(req: EnableUserTextReq, headers: Map<String, String>):Call<EnableUserTextResp>

    fun enableUserTextBroadcast(): Broadcast<EnableUserTextBroadcast>

    fun enableUserTextUnicast(): Broadcast<EnableUserTextUnicast>

    /**
     * Enter and exit each have a request and a Broadcast, but no Unicast variant.
     */
    fun enterChannel(req: EnterChannelReq, headers: Map<String, String>): Call<EnterChannelResp>

    fun enterChannelBroadcast(): Broadcast<EnterChannelBroadcast>

    /**
     * A single request with its own response type, separate from calling exitChannel and
     * enterChannel one after the other.
     */
    fun exitAndEnterChannel(req: ExitAndEnterChannelReq, headers: Map<String, String>):
            Call<ExitAndEnterChannelResp>

    fun exitChannel(req: ExitChannelReq, headers: Map<String, String>): Call<ExitChannelResp>

    fun exitChannelBroadcast(): Broadcast<ExitChannelBroadcast>

    fun favoriteChannel(req: FavoriteChannelReq, headers: Map<String, String>): Call<FavoriteChannelResp>

    /**
     * One of three online-user lookups, alongside getOnlineUserByUid and getOnlineUserList. Each
     * uses its own request and response pair.
     */
    fun fuzzyQueryOnlineUser(req: FuzzyQueryOnlineUserReq, headers: Map<String, String>):
            Call<FuzzyQueryOnlineUserResp>

    /**
     * Single-channel and list lookups use different request and response types.
     */
    fun getChannel(req: GetChannelReq, headers: Map<String, String>): Call<GetChannelResp>

    fun getChannelList(req: GetChannelListReq, headers: Map<String, String>): Call<GetChannelListResp>

    fun getChannelRoleInfo(req: GetChannelRoleInfoReq, headers: Map<String, String>):
            Call<GetChannelRoleInfoResp>

    fun getChannelUserByRole(req: GetChannelUserByRoleReq, headers: Map<String, String>):
            Call<GetChannelUserByRoleResp>

    /**
     * getChildrenTree, getDirectChildren and getParentPath are three separate requests. Each has
     * its own response type, and none is built from the others here.
     */
    fun getChildrenTree(req: GetChildrenTreeReq, headers: Map<String, String>): Call<GetChildrenTreeResp>

    /**
     * The only request method with a nullable headers map defaulting to null, so callers may leave
     * it out. getUserCurrentChannel below still requires headers.
     */
    fun getCurrentChannelByUids(req: GetCurrentChannelByUidsReq, headers: Map<String, String>? = null):
            Call<GetCurrentChannelByUidsResp>

    fun getDirectChildren(req: GetDirectChildrenReq, headers: Map<String, String>):
            Call<GetDirectChildrenResp>

    fun getFavoritedChannel(req: GetFavoritedChannelReq, headers: Map<String, String>):
            Call<GetFavoritedChannelResp>

    fun getGuestTextStatus(req: GetGuestTextStatusReq, headers: Map<String, String>):
            Call<GetGuestTextStatusResp>

    /**
     * Differs from getRoleList and getUserPermissionList in that its request type carries no other
     * user's identity in the method signature. Any selection comes from the fields of
     * GetMyRoleListReq.
     */
    fun getMyRoleList(req: GetMyRoleListReq, headers: Map<String, String>): Call<GetMyRoleListResp>

    fun getOnlineUserByUid(req: GetOnlineUserByUidReq, headers: Map<String, String>):
            Call<GetOnlineUserByUidResp>

    fun getOnlineUserCount(req: GetOnlineUserCountReq, headers: Map<String, String>): Call<GetOnlineUserCountResp>

    fun getOnlineUserList(req: GetOnlineUserListReq, headers: Map<String, String>): Call<GetOnlineUserListResp>

    fun getParentPath(req: GetParentPathReq, headers: Map<String, String>): Call<GetParentPathResp>

    fun getRoleList(req: GetRoleListReq, headers: Map<String, String>): Call<GetRoleListResp>

    /**
     * The list query returns GetTextDisabledUserListResp, while isUserTextDisabled checks one user
     * and returns its own response type.
     */
    fun getTextDisabledUserList(req: GetTextDisabledUserListReq, headers: Map<String, String>):
            Call<GetTextDisabledUserListResp>

    fun getTopChannelUserCount(req: GetTopChannelUserCountReq, headers: Map<String, String>):
            Call<GetTopChannelUserCountResp>

    fun getUserCurrentChannel(req: GetUserCurrentChannelReq, headers: Map<String, String>):
            Call<GetUserCurrentChannelResp>

    fun getUserPermissionList(req: GetUserPermissionListReq, headers: Map<String, String>):
            Call<GetUserPermissionListResp>

    fun getUserWhoHasRoleInChannel(req: GetUserWhoHasRoleInChannelReq, headers: Map<String, String>):
            Call<GetUserWhoHasRoleInChannelResp>

    fun guestTextStatusBroadcast(): Broadcast<GuestTextStatusBroadcast>

    fun isChannelTextDisabled(req: IsChannelTextDisabledReq, headers: Map<String, String>):
            Call<IsChannelTextDisabledResp>

    fun isUserBanned(req: IsUserBannedReq, headers: Map<String, String>): Call<IsUserBannedResp>

    fun isUserTextDisabled(req: IsUserTextDisabledReq, headers: Map<String, String>): Call<IsUserTextDisabledResp>

    /**
     * A kick has two pushed message types, userKickedBroadcast and userKickedUnicast, each from
     * its own method. cancelKickUser is the reverse request.
     */
    fun kickUser(req: KickUserReq, headers: Map<String, String>): Call<KickUserResp>

    /**
     * The interface doesn't link this request to channelBroadcast(). The Call yields only
     * SendChannelBroadcastResp, and incoming messages are typed ChannelBroadcast.
     */
    fun sendChannelBroadcast(req: SendChannelBroadcastReq, headers: Map<String, String>):
            Call<SendChannelBroadcastResp>

    fun unbanUser(req: UnbanUserReq, headers: Map<String, String>): Call<UnbanUserResp>

    fun unbindChannel(req: UnbindChannelReq, headers: Map<String, String>): Call<UnbindChannelResp>

    fun updateChannel(req: UpdateChannelReq, headers: Map<String, String>): Call<UpdateChannelResp>

    /**
     * A role change has two pushed message types, userRoleChangeBroadcast and
     * userRoleChangeUnicast, each from its own method.
     */
    fun updateUserRole(req: UpdateUserRoleReq, headers: Map<String, String>): Call<UpdateUserRoleResp>

    /**
     * The only ban-related message type, with no Broadcast counterpart.
     */
    fun userBannedUnicast(): Broadcast<UserBannedUnicast>

    fun userKickedBroadcast(): Broadcast<UserKickedBroadcast>

    fun userKickedUnicast(): Broadcast<UserKickedUnicast>

    fun userRoleChangeBroadcast(): Broadcast<UserRoleChangeBroadcast>

    fun userRoleChangeUnicast(): Broadcast<UserRoleChangeUnicast>
}
