/*
 * Declares a single-method contract for holders that can be told to recycle.
 */
package com.yy.mobile.lm

interface IRecyclerHolder {
    fun recycle()
}
