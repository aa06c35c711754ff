package com.norvino.scope.engine

/**
 * 发送事件
 */
interface IScopeEvent
