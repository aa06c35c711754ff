/*
 * Assembles the light room theme: getRoomBg returns a drawable ID, and each sub-theme getter
 * builds a new light implementation on every call. Those implementations hold no fields, so
 * separate instances return equal values.
 */
package com.yy.mobile.ui.amuse.sink.light;

import com.yy.mobile.ui.amuse.sink.IAmuseRoomChatSink;
import com.yy.mobile.ui.amuse.sink.IAmuseRoomHeaderSink;
import com.yy.mobile.ui.amuse.sink.IAmuseRoomSeatSink;
import com.yy.mobile.ui.amuse.sink.IAmuseRoomSink;
import com.yy.mobile.ui.amuse.sink.IAmuseRoomToolBarSink;
import com.ixnofen.R;

public class AmuseRoomSinkLight implements IAmuseRoomSink {
    @Override
    public int getRoomBg() {
        // Resolved against the imported com.ixnofen.R.
        return R.drawable.channel_bg_black;
    }

    @Override
    public IAmuseRoomHeaderSink getHeaderSink() {
        // A new object per call; keeping one reference gives the same results because the header
        // sink holds no state.
        return new AmuseRoomHeaderSinkLight();
    }

    @Override
    public IAmuseRoomSeatSink getSeatSink() {
        return new AmuseRoomSeatSinkLight();
    }

    @Override
    public IAmuseRoomChatSink getChatSink() {
        return new AmuseRoomChatSinkLight();
    }

    @Override
    public IAmuseRoomToolBarSink getToolBarSink() {
        return new AmuseRoomToolBarSinkLight();
    }

}
