package com.garvato.core.sydedex.channel;

/**
 * A game the server matched, named by its app package (the game picker keeps the local apps with
 * the same packageName).
 */
public class MatchGameInfo {
    public String packageName;

    @Override
    public String toString() {
        return "MatchGameInfo{packageName='" + packageName + "'}";
    }
}
