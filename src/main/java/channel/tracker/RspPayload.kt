/*
 * Models the data object of a tracking response.
 */
package channel.tracker

class RspPayload {
    fun getValue(): String {
        throw NullPointerException()
    }
}
