/*
 * Subclass of OnlineUserItem whose defaults are view type -1 and a newly built empty
 * OnlineUserInfo, so it can be created with no arguments.
 */
package com.yy.mobile.ui.home.square.item

import com.yy.mobile.util.DontProguardClass
import com.garvato.business.onlineuser.bean.OnlineUserInfo

@DontProguardClass
class OnlineNoDataItem(type: Int = -1, data: OnlineUserInfo = OnlineUserInfo()) :
    OnlineUserItem(type, data)
