/*
 * Signals that only the row at position needs redrawing.
 */
package com.yy.mobile.ui.im.friendlist

class ItemUpdate(val position: Int) : FriendListUpdate()
