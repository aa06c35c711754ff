package com.garvato.business.channel.join.exception;

/**
 * The channel config could not be fetched before joining (JoinChannelCoreImpl.toConfigException); reason is the
 * short code of the cause ("timeout", a network code, "NetworkError", "JoniEx_n" or "other"). The join screens
 * then open the channel with the default config.
 */
public class GetConfigException extends RuntimeException {

    public final String reason;

    public GetConfigException(String message, String reason) {
        super(message);
        this.reason = reason;
    }
}
