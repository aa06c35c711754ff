package com.yy.yylivekit.model;

/**
 * A line (CDN route) a live stream is played over; the player tells its QoS handler when it
 * switches to another one.
 */
public class LiveStreamLine {
}
