package app.protocol;

import app.core.Response;

/**
 * The channel (session) module's packets. Its number is the one the channel queries pass to
 * YYSdk.queryInfo.
 */
public class ChannelProtocol {

    public static final int MODULE_TYPE = 1;

    /**
     * Base of the channel module's answers; subclasses set cmdType in their constructor.
     */
    public static class ChannelResponse extends Response {

        public int cmdType;

        @Override
        public int getModuleType() {
            return MODULE_TYPE;
        }

        @Override
        public int getCmdType() {
            return cmdType;
        }
    }
}
