/*
 * Declares the find-friend card service: the user's sex setting with a callback, card and tip
 * lists, like and unlike, per-user card lookup, saving a voice card and a has-card flag.
 */
package com.garvato.business.findfriend;

import com.yy.lorranex.common.proto.YypCard;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

public interface IFindFriendCore extends IBaseCore {
    interface SetSexCallBack {
        void onSuccess();

        void onError(String msg);
    }

    interface GetMyCardCallBack {
        void onSuccess(YypCard.CardInfo cardInfo);

        void onError(String msg);
    }

    void setCurrentSex(int sex, SetSexCallBack callBack);

    int getCurrentSex();

    /**
     * 卡片
     */
    Maybe<List<YypCard.CardInfo>> requestCards();

    Maybe<List<YypCard.CardTip>> requestCardTips();

    Maybe<Boolean> likeCard(long uid);

    Maybe<Boolean> unlikeCard(long uid);

    Maybe<YypCard.CardInfo> getUserCard(long uid);

    // 是不是有卡片
    boolean hadCard();

    Maybe<Boolean> saveVoiceCard(String voice, int voiceDuration);

    /**
     * Delivers the current user's card through a callback pair, unlike getUserCard, which returns
     * a Maybe.
     */
    void myCard(GetMyCardCallBack callBack);
}
