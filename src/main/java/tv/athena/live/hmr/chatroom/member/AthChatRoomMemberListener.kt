/*
 * Callbacks for chat room member events: leaving, kicked, muted and unmuted; both mute callbacks
 * receive the same UserMutedEvent type.
 */
package tv.athena.live.hmr.chatroom.member

import app.chatroom.event.MemberLeavedEvent
import app.chatroom.event.UserKickedEvent
import app.chatroom.event.UserMutedEvent

interface AthChatRoomMemberListener {
    fun onMemberLeaved(event: MemberLeavedEvent)
    fun onMemberKicked(event: UserKickedEvent)
    fun onUserMuted(event: UserMutedEvent)
    fun onUserUnmuted(event: UserMutedEvent)
}
