package com.yy.mobile.ui.amuse.sink.light;

import com.yy.mobile.ui.amuse.sink.IAmuseRoomToolBarSink;

/**
 * The light theme's tool bar part.
 */
public class AmuseRoomToolBarSinkLight implements IAmuseRoomToolBarSink {
}
