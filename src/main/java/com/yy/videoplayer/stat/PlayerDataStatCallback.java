package com.yy.videoplayer.stat;

import java.util.HashMap;

/** Takes the player's exception statistics, to push them to the statistics table statKey. */
public interface PlayerDataStatCallback {
    void onPushExceptionForWellato(long id, String statKey, HashMap<String, Object> statData);
}
