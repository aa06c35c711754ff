/*
 * Factory that turns an amuse room style id into a sink; six style ids are declared.
 */
package com.yy.mobile.ui.amuse.sink;

import com.yy.mobile.ui.amuse.sink.light.AmuseRoomSinkLight;

public class AmuseRoomSinkFactory {
	
	public static final int AMUSE_ROOM_SINK_MUSIC = 0;
	public static final int AMUSE_ROOM_SINK_DIANTAI = 1;
	public static final int AMUSE_ROOM_SINK_MK_FRIEND = 2;
	public static final int AMUSE_ROOM_SINK_GUFENG = 3;
	public static final int AMUSE_ROOM_SINK_SHULIN = 4;
	public static final int AMUSE_ROOM_SINK_MOON = 5;

	/**
	 * sinkType is not read: every id, including values outside 0 to 5, gets a new light sink.
	 */
	public static IAmuseRoomSink getAmuseRoomSink(int sinkType) {
		return new AmuseRoomSinkLight();
	}
}
