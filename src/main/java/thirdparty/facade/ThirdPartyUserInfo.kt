/*
 * Carries the profile a provider login produces, plus a code field that is set after construction.
 */
package thirdparty.facade

import android.net.Uri

class ThirdPartyUserInfo(
        val token: String,
        val openId: String,
        val userName: String,
        val gender: Int,
        val headerUri: Uri,
        val extInfo: String
) {
    /**
     * Not a constructor parameter, so it stays empty until something assigns it; toString shows
     * its current value.
     */
    var code: String = ""

  override fun toString(): String {
    return "ThirdPartyUserInfo(token='$token', code='$code', openId='$openId', userName='$userName', gender=$gender, headerUri=$headerUri, extInfo=$extInfo)"
  }

}
