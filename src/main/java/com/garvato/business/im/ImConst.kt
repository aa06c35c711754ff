/*
 * Nests empty constant groups whose companion objects can receive extension members.
 */
package com.garvato.business.im

interface ImConst {

    interface ImConstOnlineStatus {
        companion object
    }

    interface ImConstSendImChatMsgResCode {
        companion object
    }
}
