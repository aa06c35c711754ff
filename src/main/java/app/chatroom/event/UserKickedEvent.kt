/*
 * Holds nullable kick details and the kicked member ids, built by the dispatcher.
 */
package app.chatroom.event

data class UserKickedEvent(
    val kickType:Int?,
    val operatorUid:Long?,
    val roomId:Long?,
    val memberUids: List<Long>,
    val reason:String?
)
