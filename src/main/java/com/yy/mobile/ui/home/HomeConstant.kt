/*
 * Holds integer indices for the home screen's tabs and one child tab, plus the string keys that
 * name a target tab and its child tabs.
 */
package com.yy.mobile.ui.home

object HomeConstant {
    const val TAB_INDEX_SQUARE_LIST = 0
    const val TAB_INDEX_MOMENT = 1
    const val TAB_INDEX_MSG = 2
    const val TAB_INDEX_MY = 3
    const val TAB_INDEX_AMUSE_ROOM = 4

    const val TAB_INDEX_SQUARE_LIST_BROADCAST_TAB = 0

    const val TARGET_TAB_KEY = "TARGET_TAB_KEY"
    const val TARGET_CHILD_TAB_KEY = "TARGET_CHILD_TAB_KEY"
    const val TARGET_SECOND_CHILD_TAB_KEY = "TARGET_SECOND_CHILD_TAB_KEY"
}
