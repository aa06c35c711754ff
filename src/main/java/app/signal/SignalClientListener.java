package app.signal;

import app.protocol.ReceivedPacket;

/** Takes the messages SignalClient receives from the RPC service. */
public interface SignalClientListener {
    void onReceive(ReceivedPacket packet);
}
