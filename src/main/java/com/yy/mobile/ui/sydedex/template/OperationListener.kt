/*
 * User actions forwarded to a seat template: mic toggling and mic joining, taps and long presses
 * on seats, the extra seat panel, and opening the online-user and sub-channel views.
 */
package com.yy.mobile.ui.sydedex.template

import com.garvato.business.channel.ChannelUserInfo

interface OperationListener {
    /**
     * 点击编辑button操作
     */
    fun onClickOnMicUpAndDown()

    /**
     * 点击麦位list中空麦位
     */
    fun onClickEmptyMicSeat()

    /**
     * toggle本地麦克风操作
     */
    fun toggleMicState()

    fun showMoreMicSeat()
    fun hideMoreMicSeat()

    fun onClickBossSeat(userInfo: ChannelUserInfo?)
    fun onClickViewChannelUserOnline()
    fun onClickViewSubChannels()

    /**
     * 点击插件按钮
     * @param join plus8时，false 静音， true 下麦 其他模板默认为true
     */
    fun onClickMic(join: Boolean)
    fun onClickSeatNotEmptyUser(user: ChannelUserInfo?)
    fun onLongClickSeatUser(info: ChannelUserInfo?)
}
