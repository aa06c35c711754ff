/*
 * Cancels each job and removes it, leaving the list empty. Null or empty lists return at once.
 */
package com.yy.mobile.ui.utils.ext

import kotlinx.coroutines.Job

/**
 * @description 取消jobs中所有job
 * */
fun MutableList<Job>?.cancelJobs() {
    if (this == null || isEmpty()) return
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        iterator.next().cancel()
        iterator.remove()
    }
}
