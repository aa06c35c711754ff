/*
 * Mutable value holder for a target tid, effective sid, main-stream flag and StreamLayout.
 */
package tv.athena.streammanager.api.publish

data class StreamTransferInfo(
    /**
     * 目标 tid
     */
    var toTid: String,

    /**
     * 转换成主流的生效 sid
     */
    var toSid: String,

    /**
     * 是否转成主流
     */
    var mainStream: Boolean,

    var streamLayout: StreamLayout,
)
