/*
 * Reads a PbResponse as YypReceiveGiftRecordResp and returns only its gift record list, the result
 * of DiversionImpl.getGiftRecordList.
 */
package app.diversion

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.MobservDiversion
import com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord
import io.reactivex.functions.Function

object GiftRecordMapper : Function<PbResponse, List<ReceiveGiftRecord>> {
    override fun apply(it: PbResponse): List<ReceiveGiftRecord> {
        return it.getData<MobservDiversion.YypReceiveGiftRecordResp>().giftRecordsList
    }
}
