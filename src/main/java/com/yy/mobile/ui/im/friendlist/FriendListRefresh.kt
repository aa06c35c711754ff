/*
 * Signals the friend list screen to redraw its whole list.
 */
package com.yy.mobile.ui.im.friendlist

object FriendListRefresh : FriendListUpdate()
