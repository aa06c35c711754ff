package com.yy.mobile.ui.accounts.label

import com.garvato.business.sydedex.api.ApiCodeResponse
import com.yy.mobile.util.DontProguardClass

/**
 * The answer of the label-wall request: every tag group.
 */
@DontProguardClass
class SocialTagGroupVOResult : ApiCodeResponse<MutableList<SocialTagGroupVO>>()
