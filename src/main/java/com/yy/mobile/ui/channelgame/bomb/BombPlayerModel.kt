/*
 * Mutable per-player row state for the seat list; only micNumber lacks a default.
 */
package com.yy.mobile.ui.channelgame.bomb

data class BombPlayerModel(
        var userId: Long = 0,
        var hearUrl: String = "",
        var micNumber: Int,
        var isChoose: Boolean = false,
        var userName: String = "",
        var indexVisible: Boolean = true
)
