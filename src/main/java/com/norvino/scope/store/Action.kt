package com.norvino.scope.store

/**
 * Action:
 * 给Store dispatch 需要处理的行为扩展标记
 */
interface Action
