package channel.session

/**
 * @Desc 推送pk结束
 */
data class ShowPkResultEvent(
  val winner: Int,
  var svgaUrl: String, //svga资源
  val sid: String, //己方频道号
  val ssid: String, //己方子频道
  val targetSid: String, //pk频道
  val targetSsid: String, //pk子频道
  val pkType: Int,
) {
  /**
   * Empty companion, giving a receiver for companion extension functions.
   */
  companion object
}
