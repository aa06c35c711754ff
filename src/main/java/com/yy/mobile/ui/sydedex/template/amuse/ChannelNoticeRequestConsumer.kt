/*
 * On each accepted value, whose content is ignored, sends a channel-notice request through
 * IPbServiceCore. The stream is cut off when the fragment is destroyed. ChannelNoticeExtractor
 * unwraps the reply, which is then handed to the main thread. Success and failure go to consumers
 * that reach the fragment through this object.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import app.core.CoreManager
import app.mapping.PbRequest
import app.mapping.PbResponse
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.lorranex.common.proto.YypSyRoomplay
import com.garvato.business.ent.pb.IPbServiceCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class ChannelNoticeRequestConsumer(val fragment: BaseAmuseSeatFragment) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        CoreManager.getCore<IPbServiceCore>(IPbServiceCore::class.java)
            .request(PbRequest(YypSyRoomplay.PbYypGetChannelNoticeReq.newBuilder().build()))
            .compose(fragment.bindUntilEvent<PbResponse>(FragmentEvent.DESTROY))
            .map(ChannelNoticeExtractor)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ChannelNoticeSuccessConsumer(this),
                ChannelNoticeErrorConsumer(this)
            )
    }

}
