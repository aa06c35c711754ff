package com.yy.mobile.ui.im.msglist

/**
 * <p> 聊天列表页面presenter
 */
const val TAG = "MsgPagePresenter"
