/*
 * Declares running a Runnable, with an optional delay and priority.
 */
package com.norvino.scope.tuna

interface IStrategy {
    fun execute(runnable: Runnable)
    fun execute(runnable: Runnable, delay: Long)
    fun execute(runnable: Runnable, delay: Long, priority: Int)
}
