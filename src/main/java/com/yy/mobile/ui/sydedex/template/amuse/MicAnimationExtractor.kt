/*
 * Casts a PbEvent payload to a mic-animation broadcast; any other payload type throws
 * ClassCastException inside the stream that maps with it.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import app.mapping.PbEvent
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon
import io.reactivex.functions.Function

object MicAnimationExtractor : Function<PbEvent, MobservActivityCommon.CommonMicAnimationBC> {
    override fun apply(it: PbEvent): MobservActivityCommon.CommonMicAnimationBC {
        return it.getPayload() as MobservActivityCommon.CommonMicAnimationBC
    }

}
