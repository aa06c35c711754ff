/*
 * Pairs an sid with the observable LiveStreamSet of that stream channel.
 */
package tv.athena.streammanager.thundersupport

import androidx.lifecycle.LiveData
import tv.athena.streammanager.api.watchlive.LiveStreamSet

data class ThunderStreamChannel(val sid: String, val liveStreamSet: LiveData<LiveStreamSet>)
