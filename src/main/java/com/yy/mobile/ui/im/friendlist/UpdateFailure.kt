/*
 * Friend-list update for failure, carrying tips text that is empty by default.
 */
package com.yy.mobile.ui.im.friendlist

class UpdateFailure(var tips: String = "") : FriendListUpdate()
