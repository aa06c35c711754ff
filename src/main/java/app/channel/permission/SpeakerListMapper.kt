/*
 * Turns each one-second buffer of speaker uids into a set for the speaker chain, recording a
 * voice-stream activity when the logged-in user is among them. It clears and refills the shared
 * cachedSpeakers set, so duplicates in the buffer collapse and every call returns the same set
 * object.
 */
package app.channel.permission

import app.auth.LoginManager
import com.garvato.business.sydedex.active.ActiveType
import com.garvato.business.sydedex.active.IUserActive
import io.reactivex.functions.Function
import app.service.ServiceLocator

class SpeakerListMapper constructor(private val onlineUserCore: OnlineUserCoreImpl) :
    Function<List<Long>, Set<Long>> {

    override fun apply(list: List<Long>): Set<Long> {
        val channelAnthorUid =  list.contains(LoginManager.instance.userId)
        if (channelAnthorUid) {
            ServiceLocator.getService(IUserActive::class.java)?.let {
                it.activeRecord(ActiveType.VoiceStream)
            }
        }
        onlineUserCore.cachedSpeakers.clear()
        onlineUserCore.cachedSpeakers.addAll(list)
        return onlineUserCore.cachedSpeakers
    }
}
