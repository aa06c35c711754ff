/*
 * Supplies the OTP from LoginManager and the risk pcid, returning an empty pcid when authCore,
 * risk or pcid is null.
 */
package app.auth

import com.yy.mobile.http2.OtpFetcher

internal class RiskOtpFetcher(private val manager: LoginManager) : OtpFetcher {

    override fun fetch(): String? = manager.getOtp()

    override fun fetchPcid(): String? {
        val risk = manager.authCore?.risk
        if (risk != null) {
            risk.pcid?.let { return it }
        }
        return ""
    }
}
