/*
 * Declares a core service for a heart-value game on anchors: it starts and ends the game, edits
 * heart words, reads heart values and top-giver data, and queries the heart board. The board is
 * placed through setParentView, and results are pushed back through the DalveMexDataCallBack set
 * with setmDataCallBack. Both default methods end the heart through the three-argument
 * endAnchorHeart.
 */
package com.garvato.business.dalvemex;

import android.view.ViewGroup;

import app.mapping.PbResponse;

import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.dalvemex.model.DalveMexDataPool;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

public interface IDalveMex extends IBaseCore {
    void clean();

    void disposeQueryHeartBoardData(PbResponse response);

    void editHeartWord(long anchorUid, String heartWord);

    /**
     * Both default overloads below call this. The second argument gets guardSuccess, or false when
     * resetting. The third gets false, or the restart flag.
     */
    void endAnchorHeart(long anchorUid, boolean notify, boolean clear);

    /**
     * Ends the anchor's heart guard for good (no restart); guardSuccess keeps the top giver as the
     * guard.
     */
    default void endAnchorHeart(long anchorUid, boolean guardSuccess) {
        endAnchorHeart(anchorUid, guardSuccess, false);
    }

    /**
     * Sets the anchor's heart value back to zero: the guard ends with nobody chosen and, with
     * restart, starts again.
     */
    default void resetHeartScoreZero(long anchorUid, boolean restart) {
        endAnchorHeart(anchorUid, false, restart);
    }

    void endHeartGame();

    long getAnchorHeartValue(long anchorUid);

    String getCurAnchorHeartWord();

    long getCurrentAnchorUid();

    DalveMexDataPool getDataPool();

    long getStarterId();

    Maybe<PbResponse> getTopHeartTuhaoInfo(long anchorUid);

    boolean hasCurrentMannagePermission();

    boolean hasTuhaoChart(long anchorUid);

    boolean isHeartGameActive();

    boolean isInHeartAnchorList(long uid);

    void load(boolean refresh);

    void onDestroy();

    void onShowAnchor(long anchorUid);

    Maybe<PbResponse> queryHeartBoardData();

    void setParentView(ViewGroup viewGroup);

    void setmDataCallBack(DalveMexDataCallBack callBack);

    void showAnchor(long anchorUid);

    void startHeartGame();

    void updateAmuseMicList(List<ChannelUserInfo> micList);

    /**
     * Receives board and game events. It is registered through setmDataCallBack.
     */
    public interface DalveMexDataCallBack {
        void onHideDalveMexBoard();

        void onShowHeartBoardMenu();

        void onStartGame();

        void onStopGame();

        void onToast(String message);

        void onUpdateMicSeatHeartValue();
    }
}
