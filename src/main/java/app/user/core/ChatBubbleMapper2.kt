/*
 * Casts an RxJava response body to the chat-bubble response; any other body type throws
 * ClassCastException and fails the stream.
 */
package app.user.core

import app.mapping.PbResponse

import com.yy.lorranex.common.proto.YypCard

import io.reactivex.functions.Function

object ChatBubbleMapper2 : Function<PbResponse, YypCard.PbYypChatBubbleResp> {
    override fun apply(t: PbResponse): YypCard.PbYypChatBubbleResp {
        return t.body() as YypCard.PbYypChatBubbleResp
    }
}
