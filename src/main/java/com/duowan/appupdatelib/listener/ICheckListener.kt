/*
 * Callback pair for an update check: one hook runs before it and one after.
 */
package com.duowan.appupdatelib.listener

interface ICheckListener {
    fun beforeCheck()
    fun afterCheck()
}
