package com.garvato.business.channel;

/**
 * 组队状态
 */
public enum ChannelState {
    /*** 无频道*/
    No_Channel,
    /*** 进入中*/
    Entering_Channel,
    /*** 已进入*/
    In_Channel;

    /**
     * Declaration order sets ordinal(): No_Channel 0, Entering_Channel 1, In_Channel 2.
     */
    private ChannelState() {

    }


}
