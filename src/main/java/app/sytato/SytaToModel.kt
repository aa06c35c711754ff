package app.sytato

import app.sytato.state.SytaToState2
import com.garvato.business.sytato.LocalStateType

/**
 * One link-mic connection as the app caches it: its id and local state, the last state data, the
 * room, the buddy, who invited whom, the seconds to wait and the user who acted last.
 */
data class SytaToModel(
    var connectId: String,
    var state: LocalStateType,
    var data: SytaToState2?,
    var roomSid: String?,
    var buddyId: Long?,
    var beInvitedUid: Long,
    var invitedUid: Long,
    var waitSeconds: Int?,
    var operationUid: Long?
)
