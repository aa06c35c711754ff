package tv.athena.streammanager.api.watchlive

/** 音视频流信息	*/
data class SourceStream(
    /** 视频源 */
    val videoStreamList: List<VideoSourceStream>,
    /** 音频源 */
    val audioStreamList: List<AudioSourceStream>
)
