// Stand-in for the live media engine's entry point: the engine is not part of this build, so nothing is streamed.
package com.yy;

import com.yy.yylivekit.log.LiveLog;

/**
 * The live engine as the live kit reaches it: its API (whose versions are 0, no engine being
 * loaded) and its live system.
 */
public class LiveSdk {
    private static final LiveSdk INSTANCE = new LiveSdk();

    private final Api api = new Api();
    private final AvpLiveSystem avpLiveSystem = new AvpLiveSystem();

    public static LiveSdk instance() {
        return INSTANCE;
    }

    public static LiveSdk getInstance() {
        return INSTANCE;
    }

    public Api getApi() {
        return api;
    }

    public AvpLiveSystem getAvpLiveSystem() {
        return avpLiveSystem;
    }

    /** The engine's versions: 0, as no engine is loaded. */
    public static class Api {
        public long liveGetSdkVersion() {
            return 0;
        }

        public long liveGetTransVersion() {
            return 0;
        }
    }

    /** The engine's live system: without an engine, a token the app gives it is only logged. */
    public static class AvpLiveSystem {
        public void liveUpdateToken(byte[] token) {
            LiveLog.info("LiveSdk", "liveUpdateToken: %d bytes, no live engine", token == null ? 0 : token.length);
        }
    }
}
