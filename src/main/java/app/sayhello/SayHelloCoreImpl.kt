package app.sayhello

import app.core.CoreBase
import app.core.CoreManager
import app.mapping.PbRequest
import app.mapping.PbResponse
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.message.ISayHelloCore
import com.yy.lorranex.common.proto.YypCard
import com.yy.lorranex.common.proto.YypCard.MessageFree
import com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp
import com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp
import io.reactivex.Maybe

/**
 * The say-hello core: who may message whom, and the user's own message-free setting, asked of the
 * server through the app's protobuf service.
 */
class SayHelloCoreImpl : CoreBase(), ISayHelloCore {

    override fun setMessageFree(fromUid: Long, messageFree: MessageFree): Maybe<PbYYSetMessageFreeResp> =
        CoreManager.getCore(IPbServiceCore::class.java)
            .request(PbRequest(YypCard.PbYYSetMessageFreeReq.newBuilder().setFromUid(fromUid).setMf(messageFree).build()))
            .map { it.getData<PbYYSetMessageFreeResp>() }

    override fun getMessageFree(fromUid: Long): Maybe<PbYYpGetMessageFreeResp> =
        CoreManager.getCore(IPbServiceCore::class.java)
            .request(PbRequest(YypCard.PbYYpGetMessageFreeReq.newBuilder().setFromUid(fromUid).build()))
            .map { it.getData<PbYYpGetMessageFreeResp>() }

    /**
     * The caller reads the answer's PbYYpCanMessageOrNotResp itself.
     */
    override fun canSayHelloToSomebody(fromUid: Long, toUid: Long): Maybe<PbResponse> =
        CoreManager.getCore(IPbServiceCore::class.java)
            .request(PbRequest(YypCard.PbYYpCanMessageOrNotReq.newBuilder().setFromUid(fromUid).setToUid(toUid).build()))
}
