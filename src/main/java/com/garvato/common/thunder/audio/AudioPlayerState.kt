package com.garvato.common.thunder.audio

/**
 * Events reported during playback of one audio file.
 */
enum class AudioPlayerState {
    /// 打开音频文件
    Open,
    /// 播放开始
    Play,
    /// 播放停止
    Stop,
    /// 播放暂停
    Pause,
    /// 播放恢复
    Resume,
    /// 播放结束
    End,
    /// 拖动播放位置
    SeekComplete
}
