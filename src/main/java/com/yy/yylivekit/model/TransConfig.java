package com.yy.yylivekit.model;

/**
 * One transcoding configuration of a channel's streams, as the stream services parse it out of a
 * stream info answer (the "TransConfig" set) and hand it to the audience's handler.
 */
public class TransConfig {
}
