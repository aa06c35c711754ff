package com.yy.mobile.ui.amuse.sink;

/**
 * The room tool bar's part of a room theme, as IAmuseRoomSink hands it out; nothing reads a value
 * of it yet.
 */
public interface IAmuseRoomToolBarSink {
}
