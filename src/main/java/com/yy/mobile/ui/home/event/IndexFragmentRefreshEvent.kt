package com.yy.mobile.ui.home.event

/**
 * 刷新事件
 */
class IndexFragmentRefreshEvent
