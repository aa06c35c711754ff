package com.yy.videoplayer.stat;

/** Where the player's exception statistics go: to the one callback set here. */
public class PlayerExceptionDataStat {
    private static final PlayerExceptionDataStat INSTANCE = new PlayerExceptionDataStat();

    private volatile PlayerDataStatCallback callback;

    public static PlayerExceptionDataStat getInstance() {
        return INSTANCE;
    }

    public void setPlayerDataStatCallback(PlayerDataStatCallback callback) {
        this.callback = callback;
    }
}
