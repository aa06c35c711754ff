package com.yy.mobile.ui.home.event

/**
 * 刷新结束事件
 */
class AmuseFragmentRefreshEndEvent
