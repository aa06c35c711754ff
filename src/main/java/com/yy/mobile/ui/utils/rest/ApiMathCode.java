/*
 * Constants that navigation routes return from getMatchCode, such as JoinChannel2 for the two-id
 * channel route.
 */
package com.yy.mobile.ui.utils.rest;

/**
 * 声明Api列表
 */
public enum ApiMathCode {
    Invalid,
    Login,
    Register,
    JoinChannel,
    JoinChannel2,
    JoinSubChannel,
    GoWebInNewWindow,
    UserInfo,
    IM_MESSAGE,
    FeedBack,
    SydeDexCenter,
    SydeDexChannel,
    SydeDexChannelByType,
    MainTab,
    Chat,
    Jump,
    InviteCall,
    PopWeb ///弹窗
}
