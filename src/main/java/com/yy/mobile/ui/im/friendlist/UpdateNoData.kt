/*
 * Stateless singleton friend-list update for the no-data case.
 */
package com.yy.mobile.ui.im.friendlist

object UpdateNoData : FriendListUpdate()
