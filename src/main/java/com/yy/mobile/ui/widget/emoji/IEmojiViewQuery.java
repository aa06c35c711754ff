package com.yy.mobile.ui.widget.emoji;

import java.util.List;

/**
 * The seats' emoji views, for the emoji manager to play a received emoji on the sender's seat.
 */
public interface IEmojiViewQuery {

    /** The emoji view on uid's seat, or null when uid has no seat. */
    EmojiPlayView getEmojiView(long uid);

    List<EmojiPlayView> getOnlineEmojiViews();
}
