/*
 * Seat sink variant with no members of its own.
 */
package com.yy.mobile.ui.amuse.sink.light;

import com.yy.mobile.ui.amuse.sink.IAmuseRoomSeatSink;

public class AmuseRoomSeatSinkLight implements IAmuseRoomSeatSink {
}
