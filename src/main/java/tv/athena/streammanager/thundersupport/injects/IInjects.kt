/*
 * Declares what this module takes from its host: the stream manager, the Thunder engine, the
 * statistics sink, and the user, app and business-type values.
 */
package tv.athena.streammanager.thundersupport.injects

import com.thunder.livesdk.ThunderEngine

import tv.athena.live.base.statistics.IStatistics
import tv.athena.streammanager.api.IStreamManager

interface IInjects {

    val streamManager: IStreamManager

    val thunderEngine: ThunderEngine

    val statistics: IStatistics

    val uid: String

    val appId: String

    val liveBzType: Int
}
