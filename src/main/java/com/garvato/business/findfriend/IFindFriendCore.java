package com.garvato.business.findfriend;

import com.yy.lorranex.common.proto.YypCard;
import com.garvato.common.core.IBaseCore;

import e.b.c_2;

import java.util.List;

/**
 * Card queries return c_2 results, while sex updates and the caller's own card report back through
 * callbacks.
 */
public interface IFindFriendCore extends IBaseCore {
    interface SetSexCallBack {
        void onSuccess();

        void onError(String msg);
    }

    interface GetMyCardCallBack {
        void onSuccess(YypCard.CardInfo cardInfo);

        void onError(String msg);
    }

    /**
     * The outcome arrives on callBack; onError carries a message string.
     */
    void setCurrentSex(int sex, SetSexCallBack callBack);

    int getCurrentSex();

    /**
     * 卡片
     */
    c_2<List<YypCard.CardInfo>> requestCards();

    c_2<List<YypCard.CardTip>> requestCardTips();

    c_2<Boolean> likeCard(long uid);

    c_2<Boolean> unlikeCard(long uid);

    c_2<YypCard.CardInfo> getUserCard(long uid);

    // 是不是有卡片
    boolean hadCard();

    c_2<Boolean> saveVoiceCard(String voice, int voiceDuration);

    void myCard(GetMyCardCallBack callBack);
}
