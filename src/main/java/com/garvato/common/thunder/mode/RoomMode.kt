package com.garvato.common.thunder.mode

/**
 * Inserting an entry mid-list changes the ordinal of every later entry.
 */
enum class RoomMode{
    /// 直播模式
    LiveMode,

    /// 通信模式
    CommunicationMode,

    /// 游戏模式
    GameMode,

    /// 多人音频模式
    MultiAudioMode,

    /// 会议模式
    ConferenceMode,
}
