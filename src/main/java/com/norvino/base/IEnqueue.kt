/*
 * Contract that accepts a suspending, result-less operation for an implementation to enqueue.
 */
package com.norvino.base

interface IEnqueue {
    fun enqueue(operate: suspend () -> Unit)
}
