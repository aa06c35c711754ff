package com.yy.mobile.ui.sydedex.bean

import com.yy.mobile.util.DontProguardClass
import com.garvato.business.sydedex.api.ApiCodeResponse

/**
 * @Description   PK开启面板Response
 */
@DontProguardClass
class PkOpenPanelResponse : ApiCodeResponse<List<PkOpenPanelData>>()
