/*
 * Holds the settings for one channel action: whether to show a dialog, whether to ask the server,
 * and the dialog's url, position and size; toString prints only the dialog's url.
 */
package com.yy.mobile.ui.channeltrace

class ChannelBean {
    var action: String = ""

    /** 是否显示弹窗 */
    var showDialog: Boolean = false

    /** 是否问询服务器进行业务处理 */
    var queryServer: Boolean = true

    var dialogInfo: ChannelDialogInfo =  ChannelDialogInfo()

    inner class ChannelDialogInfo {
        var url: String = ""
        var x = 0
        var y = 0
        var width = 0
        var height = 0
    }

    override fun toString(): String {
        return "ChannelBean(action='$action', showDialog=$showDialog, queryServer=$queryServer, dialogInfoUrl=${dialogInfo.url})"
    }
}
