package com.yy.mobile.ui.im.model

import com.garvato.business.im.MyMessageInfo

//更新消息事件
open class UpdateMsgEvent(val data: List<MyMessageInfo>) //更新消息
