/*
 * An empty constant group whose companion object can receive extension members.
 */
package com.garvato.business.im

interface ImConstChatTextType {
    companion object
}
