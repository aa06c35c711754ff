/*
 * Binds ApiCodeResponse to InteractiveGiftBean as a concrete, nameable response type.
 */
package app.prop

import com.garvato.business.sydedex.api.ApiCodeResponse
import com.garvato.business.prop.InteractiveGiftBean

class InteractiveGiftResp : ApiCodeResponse<InteractiveGiftBean>()
