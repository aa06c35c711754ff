/*
 * Refresh message carrying an index and a follow flag defaulting to false.
 */
package com.yy.mobile.ui.home.event

class AmuseFragmentRefreshEvent(
    val index: Int,
    val isFollowFragment: Boolean = false
)
