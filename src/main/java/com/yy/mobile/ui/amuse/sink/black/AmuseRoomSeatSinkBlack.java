/*
 * Seat sink variant with no members of its own.
 */
package com.yy.mobile.ui.amuse.sink.black;

import com.yy.mobile.ui.amuse.sink.IAmuseRoomSeatSink;

public class AmuseRoomSeatSinkBlack implements IAmuseRoomSeatSink {
}
