/*
 * Closed set of redraw signals that FriendListViewModel posts to observers.
 */
package com.yy.mobile.ui.im.friendlist

sealed class FriendListUpdate
