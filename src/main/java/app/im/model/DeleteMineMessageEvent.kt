/*
 * Event carrying a friend id and a flag for whether the deletion covers all messages.
 */
package app.im.model

data class DeleteMineMessageEvent(val friendId: Long, val isDeleteAll: Boolean)
