/*
 * RxJava mapper that unwraps the protobuf message from each PbEvent; observePush applies it to
 * every push.
 */
package app.pb.rx

import app.mapping.PbEvent
import com.google.protobuf.GeneratedMessageLite
import io.reactivex.functions.Function

/**
 * 从PbEvent中取出pb
 */
object PbMessageExtractor : Function<PbEvent, GeneratedMessageLite<*, *>> {
    override fun apply(t: PbEvent): GeneratedMessageLite<*, *> {
        return t.getMessage()
    }
}
