/*
 * Fixes ApiCodeResponse's payload type to a list of SocialUserInterestDTO items.
 */
package com.yy.mobile.ui.profile.user

import com.garvato.business.sydedex.api.ApiCodeResponse

class UserInterestApiResult : ApiCodeResponse<List<SocialUserInterestDTO>>()
