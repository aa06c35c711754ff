package com.garvato.business.sytato

/**
 * value is each state's code and equals its ordinal, 0 through 11. Reordering or inserting entries
 * breaks that match.
 */
enum class LocalStateType(val value: Int) {
    STATE_NONE(0),              //其他状态 （除下面状态后的所有状态）
    STATE_INVITE_SENT(1),       //发单方：被邀对方没操作（同意或拒绝）之前的状态
    STATE_INVITE_RECEIVE(2),    //接单方：主动本地申请之前的状态
    STATE_INVITE_REJECT(3),     //发单方：被邀对方拒绝状态
    STATE_INVITE_TIMEOUT(4),    //发单或接单方：邀请超时状态
    STATE_LINK_OTHER_FAIL(5),   //发单或接单方：连麦失败（除超时和对方拒绝外)
    STATE_LINK_MIC(6),          //发单或接单方：连麦成功状态
    STATE_LINK_SYSTEM_REFUSE(7),    //接单方：自动回复其他连麦请求时，系统拒绝连麦时提示
    STATE_LINK_SYSTEM_CANCEL(8),    //连麦取消
    STATE_INVITE_HEART_TIMEOUT(9),   //心跳调用超时连麦
    STATE_LINK_PUNISH_END(10),       //连麦惩罚结束,需要提示用户惩罚结束
    STATE_CLOSE(11), //连麦关闭
}
