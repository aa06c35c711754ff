/*
 * Typed API response whose data holds a nullable policy change.
 */
package app.privacy.agreement

import com.garvato.business.sydedex.api.ApiCodeResponse
import com.garvato.business.splash.PrivacyPolicyChangeResp

class PrivacyPolicyResponse : ApiCodeResponse<PrivacyPolicyChangeResp?>()
