/*
 * Response envelope whose data is the GuideStrangerModel that check reads.
 */
package com.yy.mobile.ui.im.chat.guide

import com.garvato.business.sydedex.api.ApiCodeResponse
import com.garvato.business.im.guide.GuideStrangerModel

class GuideStrangerChatApiResult : ApiCodeResponse<GuideStrangerModel>()
