/*
 * Binds ApiCodeResponse to VerifyUserLevelBean as a concrete, nameable response type.
 */
package app.prop

import com.garvato.business.sydedex.api.ApiCodeResponse
import com.garvato.business.prop.VerifyUserLevelBean

class VerifyUserLevelResp : ApiCodeResponse<VerifyUserLevelBean>()
