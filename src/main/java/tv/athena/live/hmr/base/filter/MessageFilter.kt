package tv.athena.live.hmr.base.filter

import com.syroren.im.model.chat.Message

/**
 * An interface to filter message.
 */
interface MessageFilter {

    /**
     * To filter a message, and return the filtered message.
     */
    fun filtrate(message: Message): Message?
}
