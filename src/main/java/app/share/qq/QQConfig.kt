package app.share.qq

/**
 * Dynamic registration of configuration
 */
object QQConfig {

  /**
   * QQ open platform registration appid
   */
  internal var appId = ""

  /**
   * FileProvider authorities passed to the QQ SDK
   */
  var authorities = ""

}
