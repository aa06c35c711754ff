package tv.athena.live.interconnect.biz.single

/**
 * value gives each state a fixed Int code from 0 to 4, separate from the enum ordinal.
 */
enum class StateType(val value: Int) {
    STATE_NONE(0),//无
    STATE_INVITE_SENT(1),//邀请已发出
    STATE_INVITE_REJECT(2),//邀请已拒绝
    STATE_LINK_MIC(3),//连麦
    STATE_CLOSE(4);//连麦已结束
}
