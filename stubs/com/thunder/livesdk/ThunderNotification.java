// Stand-in for the Thunder media SDK (com.thunder.livesdk): only the members this app calls.
package com.thunder.livesdk;

public class ThunderNotification {
    public static class RoomStats {
        public int totalDuration;
        public int txBitrate;
        public int rxBitrate;
    }
}
