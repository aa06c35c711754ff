package com.yy.mobile.ui.channelgame.bomb

/**
 * Package-level; each class's companion TAG shadows it inside that class.
 */
const val TAG = "BombAnimationFragment"
const val OPEN_ANIMATION_FLAG = true

const val OPEN_LOSS_TIME_NO_PLAY_FLAG = false
