/*
 * Carries a room id, departing member ids, leave type and reason.
 */
package app.chatroom.event

data class MemberLeavedEvent(
    val roomId:Long,
    val members: List<Long>,
    val type:Int,
    val reason:String)
