package com.yy.mobile.mock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.yy.mobile.config.BasicConfig

/**
 * 模拟数据广播接收器
 *
 *
"module":"Msg" //模块名，拼接在 com.yy.mobile.mock.module. 之后用来反射
"action":"start" //指令：启动 start 停止 stop
 "interval":200 //消息间隔
 "count":100 //发送条数
 *
 */
class MockCmdReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Commands are ignored unless the build is debuggable, so release builds never start a
        // mock.
        if (BasicConfig.getInstance().isDebuggable) {
            MockPipe.parseMockCmd(intent)
        }
    }
}
