/*
 * Marker type for amuse room seat styles; it declares no methods.
 */
package com.yy.mobile.ui.amuse.sink;

public interface IAmuseRoomSeatSink {
}
