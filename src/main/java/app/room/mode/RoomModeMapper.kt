/*
 * Converts each room mode case into a fixed integer code; the when is an expression, so a new case
 * must be given a code here before this compiles.
 */
package app.room.mode

import com.garvato.common.thunder.mode.RoomMode

/**
 * 房间模式映射器
 * 
 * 将RoomMode枚举映射为对应的模式值
 */
object RoomModeMapper {
    fun toModeValue(roomMode: RoomMode): Int {
        return when (roomMode) {
            RoomMode.LiveMode -> 0
            RoomMode.ConferenceMode -> 5
            RoomMode.CommunicationMode -> 1
            RoomMode.GameMode -> 3
            RoomMode.MultiAudioMode -> 4
        }
    }
}
