package com.garvato.core.strategy;

import com.garvato.business.strategy.model.PathInfo;
import com.garvato.common.core.IBaseCore;

/**
 * The draw-and-guess game's requests to the game service. The answers and the room's pushes come
 * back to the screens through IGameProtocolClient. topSid is the game room's channel, uid the
 * user who acts.
 */
public interface IStrategyCore extends IBaseCore {

    /** Creates a game room owned by uid; answered by onSaveGameRoomResult. */
    void saveGameRoom(long uid);

    /** Hands the room's last known member list to the clients again (onDrawUserInOutResult). */
    void requestRoomState();

    /** type is the role (1 painter, 2 guesser, 3 onlooker), inOut 1 for coming in, 2 for leaving. */
    void sendUserInOut(String topSid, String uid, String type, String inOut);

    void startGame(String topSid, String uid);

    void sendAnswer(String topSid, String uid, String answer);

    /** giftType 0 is a flower, any other value a slipper. */
    void sendGift(String topSid, String uid, int giftType);

    void sendPath(String uid, String topSid, PathInfo path);

    /** optType is one of PaintOptInfo's FLAG_UNDO, FLAG_REDO and FLAG_CLEAR. */
    void sendPaintOpt(String topSid, int optType, String uid, String pathId);
}
