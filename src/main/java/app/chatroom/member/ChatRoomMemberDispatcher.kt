/*
 * Receives member callbacks from the ChatRoomService and passes leave, kick, mute and unmute
 * callbacks to every registered listener. Each one is turned into an event object that holds plain
 * ids instead of User objects. register adds this object to the service and unregister removes it.
 * listeners is a public set that callers fill directly. The other callbacks only log, report, or
 * do nothing.
 */
package app.chatroom.member

import android.util.Log
import app.chatroom.event.MemberLeavedEvent
import app.chatroom.event.UserKickedEvent
import app.chatroom.event.UserMutedEvent
import app.hummer.services.log
import com.syroren.im.HMR
import com.syroren.im.chatroom.ChatRoomService
import com.syroren.im.chatroom.model.kick.KickOutType
import com.syroren.im.model.id.ChatRoom
import com.syroren.im.model.id.User
import com.syroren.im.model.kick.KickOff
import im.stats.ReturnCodeReporter
import java.util.concurrent.CopyOnWriteArraySet
import tv.athena.live.hmr.chatroom.member.AthChatRoomMemberListener

class ChatRoomMemberDispatcher : ChatRoomService.MemberListener {
    private val tag = "acrmd"
    /**
     * CopyOnWriteArraySet lets each loop below walk a snapshot while other threads add or remove
     * listeners, and adding the same listener twice keeps one entry.
     */
    val listeners = CopyOnWriteArraySet<AthChatRoomMemberListener>()
    /**
     * JvmSynthetic plus internal keeps this away from Java callers, so only Kotlin code in this
     * module can attach or detach the dispatcher.
     */
    @JvmSynthetic
    internal fun register() {
        HMR.getService(ChatRoomService::class.java).addMemberListener(this)
    }
    @JvmSynthetic
    internal fun unregister() {
        HMR.getService(ChatRoomService::class.java).removeMemberListener(this)
    }

    /**
     * The count, join and leave callbacks do nothing, so departures reach listeners only through
     * onMemberLeaved.
     */
    override fun onMemberCountChanged(chatRoom: ChatRoom, memberCount: Int) {
    }
    override fun onMemberJoined(chatRoom: ChatRoom, members: List<User>) {
    }
    override fun onChatRoomMemberLeave(chatRoom: ChatRoom, members: List<User>) {
    }
    override fun onChatRoomMemberOffline(chatRoom: ChatRoom) {
        // Reports under the key chatRoomOffline and logs the room, but tells no listener.
        ReturnCodeReporter.reportResult("chatRoomOffline", 0L, -1, "")
        log.i(tag, "[onChatRoomMemberOffline] chatRoom:${chatRoom.id}")
    }
    override fun onMemberLeaved(chatRoom: ChatRoom, members: List<User>, type: Int, reason: String) {
        log.i(tag, "[onMemberLeaved] type:$type,reason:$reason")
        // Each listener gets its own new event, and members are reduced to ids, so an empty list
        // gives an event with an empty list.
        for (listener in listeners) {
            listener.onMemberLeaved(MemberLeavedEvent(
                chatRoom.id, members.map { it.id }, type, reason
            ))
        }
    }
    override fun onMemberKicked(chatRoom: ChatRoom, admin: User, member: List<User>, reason: String) {
        // Uses android.util.Log rather than the log service used elsewhere, and this overload
        // forwards nothing to listeners.
        Log.i(tag, "[onMemberKicked] member:$member,reason:$reason")
    }

    override fun onMemberKicked(
        chatRoom: ChatRoom,
        admin: User,
        member: List<User>,
        kickOff: KickOff
    ) {
        // Logs under a different tag from the rest of the class, and prints the admin's id as uid.
        log.i(
            "IAthChatRoom",
            "[onMemberKicked] uid:${admin.id},roomId:${chatRoom.id},reason:${kickOff.reason}"
        )
        for (listener in listeners) {
            // kickType comes from kickOff.kickOffEnum.type, and operatorUid is the admin's id, not
            // a kicked member's.
            listener.onMemberKicked(
                UserKickedEvent(
                    kickOff.kickOffEnum.type, admin.id,
                    chatRoom.id,
                    member.map { it.id },
                    kickOff.reason
                )
            )
        }
    }

    override fun onUserKicked(
        chatRoom: ChatRoom,
        operator: User,
        type: KickOutType,
        infos: Map<String, String>
    ) {
        // Only logs the info map, so kick-outs reported this way reach no listener.
        log.i(tag, "[onUserKicked] infos:$infos")
    }

    override fun onMemberMuted(
        chatRoom: ChatRoom,
        operator: User,
        members: Set<User>,
        reason: String?
    ) {
        // chatRoom and operator are interpolated whole, so the log shows their toString output.
        log
            .i(tag, "[onMemberMuted] chatRoom:$chatRoom,operator:$operator,reason:$reason")
        for (listener in listeners) {
            // The member Set becomes a List of ids, ordered as the set iterates.
            listener.onUserMuted(
                UserMutedEvent(
                    operator.id, chatRoom.id, members.map { it.id },
                    reason
                )
            )
        }
    }

    override fun onMemberUnmuted(
        chatRoom: ChatRoom,
        operator: User,
        members: Set<User>,
        reason: String?
    ) {
        log
            .i(tag, "[onMemberUnmuted] chatRoom:$chatRoom,operator:$operator,reason:$reason")
        for (listener in listeners) {
            // Unmute reuses UserMutedEvent, so listeners tell the two apart only by which method
            // is called.
            listener.onUserUnmuted(
                UserMutedEvent(
                    operator.id, chatRoom.id, members.map { it.id },
                    reason
                )
            )
        }
    }

    /**
     * The info and role callbacks from here to the end are left empty, so these changes are not
     * forwarded.
     */
    override fun onUserInfoSet(chatRoom: ChatRoom, user: User, infoMap: Map<String, String>) {
    }

    override fun onUserInfoAddedOrUpdated(
        chatRoom: ChatRoom,
        user: User,
        infoMap: Map<String, String>
    ) {
    }

    override fun onUserInfoDeleted(chatRoom: ChatRoom, user: User, infoMap: Map<String, String>) {
    }

    override fun onRoleAdded(chatRoom: ChatRoom, role: String, admin: User, fellow: User) {

    }


    override fun onRoleRemoved(chatRoom: ChatRoom, role: String, admin: User, fellow: User) {
    }

    override fun onUserRoleSet(chatRoom: ChatRoom, role: String, user: User, operator: User) {
    }

    override fun onUserRoleDeleted(chatRoom: ChatRoom, role: String, user: User, operator: User) {
    }

}
