/*
 * Casts a generic protobuf message to ReportContentResp; any other message type throws
 * ClassCastException.
 */
package app.moment

import com.google.protobuf.GeneratedMessageLite
import com.yy.spf.proto.SpfAsyncdynamic

import io.reactivex.functions.Function

/**
 * Description : the simple mapper
 */
object ReportContentRespMapper : Function<GeneratedMessageLite<*, *>, SpfAsyncdynamic.ReportContentResp> {

    override fun apply(t: GeneratedMessageLite<*, *>): SpfAsyncdynamic.ReportContentResp = t as SpfAsyncdynamic.ReportContentResp

}
