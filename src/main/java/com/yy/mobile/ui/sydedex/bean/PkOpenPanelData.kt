package com.yy.mobile.ui.sydedex.bean

import com.yy.mobile.util.DontProguardClass

/**
 * @Description  PK开启面板数据
 */
@DontProguardClass
data class PkOpenPanelData(
        val type: Int,
        val isOpenPanel: Boolean
)
