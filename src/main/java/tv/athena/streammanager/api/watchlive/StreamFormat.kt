package tv.athena.streammanager.api.watchlive

/** 流格式信息 */
data class StreamFormat(
        val videoCodec: Int = 100,       //视频编码格式
        val videoFps: Int = 0,           //视频帧率
        val videoBitrate: Int = 0,       //视频码率
        val videoWidth: Int = 0,         //视频分辨率的宽度
        val videoHeight: Int = 0,        //视频分辨率的高度
        val audioCodec: Int = 0,         //音频编码格式
        val enableQuic: Boolean = false,    // 此路流是否支持QUIC
        val streamType: Int,
        val streamProtocol: Int = 0      //0 tcp 1 quic
)
