/*
 * RecyclerView adapter that finds CallCard items by id and drives their playback state. setStatus
 * looks up the card named in a CardPlayStatus and calls stopPlay, startLoading or startPlay to
 * match its status. Unknown ids and unknown status values change nothing.
 */
package com.yy.mobile.ui.call;

import android.content.Context;

import com.yy.mobile.ui.call.item.CallCard;
import com.yy.mobile.ui.widget.recycler.RVBaseAdapter;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class CallCardsAdapter extends RVBaseAdapter {

    public static final int PLAY_STATUS_PLAYING = 0;
    public static final int PLAY_STATUS_STOP = 1;
    public static final int PLAY_STATUS_LOADING = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayStatus {
    }

    public CallCardsAdapter(List<RVBaseItem> itemDataList, Context context) {
        super(itemDataList, context);
    }

    public void setStatus(CardPlayStatus cardPlayStatus) {
        CallCard card = getItem(cardPlayStatus.id);
        if (card != null) {
            if (cardPlayStatus.playStatus == PLAY_STATUS_STOP) {
                card.stopPlay();
            } else if (cardPlayStatus.playStatus == PLAY_STATUS_LOADING) {
                card.startLoading();
            } else if (cardPlayStatus.playStatus == PLAY_STATUS_PLAYING) {
                card.startPlay();
            }
        }
    }

    public CallCard getItem(long id) {
        CallCard result = null;
        // Scans every position and keeps overwriting result, so with duplicate ids the last match
        // wins. For example, ids 5, 7, 5 at positions 0 to 2 return the card at position 2. Null
        // and non-CallCard items are skipped, and no match returns null.
        for (int i = 0, n = getItemCount(); i < n; i++) {
            RVBaseItem item = getItemByPosition(i);
            if (item != null && item instanceof CallCard) {
                CallCard card = (CallCard) item;
                if (card.getId() == id) {
                    result = card;
                }
            }
        }
        return result;
    }

    public static final class CardPlayStatus {
        long id;
        int playStatus;

        public CardPlayStatus(long id, @PlayStatus int playStatus) {
            this.id = id;
            this.playStatus = playStatus;
        }
    }
}
