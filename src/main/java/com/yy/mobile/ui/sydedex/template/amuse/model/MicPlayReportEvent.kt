package com.yy.mobile.ui.sydedex.template.amuse.model

import com.yy.mobile.util.DontProguardClass
import com.yy.lorranex.common.proto.YypTemplateMic

/**
@param optMicType 当前请求是上麦 或者下麦
 */
@DontProguardClass
data class MicPlayReportEvent(var toUserid: Long,
                              var optMicType: Boolean,
                              var mic: YypTemplateMic.Mic,
                              var from:String)
