package com.yy.mobile.ui.widget.channel

/**
 * Holds one received interactive gift: giftUrl, combo flag, sender and target uids, optional
 * interactSvga.
 */
data class ReceivedInteractiveGiftEvent(
        val giftUrl: String,
        val isCombo: Boolean,
        val targetUid: Long,
        val senderUid: Long,
        val interactSvga: String?
)
