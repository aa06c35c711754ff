package com.yy.yylivekit.model;

/**
 * A video's quality level, lowest first: VideoQualityCalc maps a bitrate to the level of the first
 * threshold it does not exceed, and the players and the publisher order qualities by ordinal.
 */
public enum VideoQuality {
    SD,
    Standard,
    HD
}
