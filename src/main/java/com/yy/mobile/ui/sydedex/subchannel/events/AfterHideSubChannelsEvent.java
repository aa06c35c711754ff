package com.yy.mobile.ui.sydedex.subchannel.events;

/**
 * 关闭子频道列表后发送该事件。
 */
public class AfterHideSubChannelsEvent {

}
