/*
 * RxJava mapper that unwraps the protobuf message from a PbResponse; request uses it to turn
 * replies into messages.
 */
package app.pb.rx

import app.mapping.PbResponse
import com.google.protobuf.GeneratedMessageLite
import io.reactivex.functions.Function

/**
 * 从PbResponse中取出pb
 */
object PbEventMessageMapper : Function<PbResponse, GeneratedMessageLite<*, *>> {
    override fun apply(t: PbResponse): GeneratedMessageLite<*, *> {
        return t.getResponse()
    }
}
