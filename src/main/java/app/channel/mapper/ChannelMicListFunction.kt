/*
 * Maps a mic list response to its mic list. As a side effect it first stores that list in the
 * given template core and then refreshes the core's heart-mode mic list, so a subscriber gets the
 * list only after the core has been updated.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.MobservBc
import com.yy.lorranex.common.proto.YypTemplateMic
import io.reactivex.functions.Function

internal class ChannelMicListFunction(private val templateCore: BaseTemplateCoreImpl) : Function<PbResponse, MutableList<YypTemplateMic.Mic>> {

    override fun apply(it: PbResponse): MutableList<YypTemplateMic.Mic> {
        val data = it.getData<MobservBc.MobservGetChannelMicListResp>()
        templateCore.updateMicList(data.micList)
        templateCore.updateHeartAmuseMicList()
        return data.micList
    }
}
