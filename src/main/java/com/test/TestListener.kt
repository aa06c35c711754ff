/*
 * Receives the MyAttentionInfo tapped in TestFollowListFragment's list.
 */
package com.test

import com.garvato.business.follow.MyAttentionInfo

interface TestListener {
    fun callback(info: MyAttentionInfo)
}
