package com.garvato.core.strategy;

import com.garvato.business.strategy.model.PaintOptInfo;
import com.garvato.common.core.ICoreClient;
import com.garvato.core.strategy.model.AllPathsInfo;
import com.garvato.core.strategy.model.AnswerTipsInfo;
import com.garvato.core.strategy.model.CountDownInfo;
import com.garvato.core.strategy.model.CurAnswerInfo;
import com.garvato.core.strategy.model.DrawAnswerInfo;
import com.garvato.core.strategy.model.DrawingUserInfo;
import com.garvato.core.strategy.model.GameRoomInfo;
import com.garvato.core.strategy.model.GiftInfo;
import com.garvato.core.strategy.model.PaintInfo;
import com.garvato.core.strategy.model.StartDrawGameInfo;
import com.garvato.core.strategy.model.StartSendGiftInfo;
import com.garvato.core.strategy.model.UserInOutArrayInfo;
import com.garvato.core.strategy.model.UserScoreArrayInfo;

/**
 * The draw-and-guess game's answers and pushes, handed on by the strategy core (IStrategyCore).
 * Each carries the answer's success flag and its data; most also carry the server's message.
 */
public interface IGameProtocolClient extends ICoreClient {

    void onSaveGameRoomResult(boolean success, GameRoomInfo gameRoomInfo, String msg);

    void onDrawSendPointsResult(boolean success, PaintInfo paintInfo);

    void onDrawOptResult(boolean success, PaintOptInfo paintOptInfo);

    void onStartGameResult(boolean success, StartDrawGameInfo startDrawGameInfo, String msg);

    void onDrawCurAnswerResult(boolean success, CurAnswerInfo curAnswerInfo, String msg);

    void onDrawCountDownResult(boolean success, CountDownInfo countDownInfo);

    void onDrawAnswerTipsResult(boolean success, AnswerTipsInfo answerTipsInfo);

    void onDrawAnswerResult(boolean success, DrawAnswerInfo drawAnswerInfo);

    void onDrawDrawingUserResult(boolean success, DrawingUserInfo drawingUserInfo, String msg);

    void onDrawUserInOutResult(boolean success, UserInOutArrayInfo userInOutArrayInfo, String msg);

    void onDrawStartSendGiftResult(boolean success, StartSendGiftInfo startSendGiftInfo, String msg);

    void onDrawSendGiftResult(boolean success, GiftInfo giftInfo, String msg);

    void onDrawUserScoreResult(boolean success, UserScoreArrayInfo userScoreArrayInfo, String msg);

    void onDrawAllPathsResult(boolean success, AllPathsInfo allPathsInfo, String msg);
}
