/*
 * Root of a room theme: one room background plus header, seat, chat and toolbar sub-themes.
 */
package com.yy.mobile.ui.amuse.sink;


public interface IAmuseRoomSink {

    int getRoomBg();

    IAmuseRoomHeaderSink getHeaderSink();

    IAmuseRoomSeatSink getSeatSink();

    IAmuseRoomChatSink getChatSink();

    IAmuseRoomToolBarSink getToolBarSink();

}
