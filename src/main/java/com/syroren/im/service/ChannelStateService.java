package com.syroren.im.service;

/**
 * The connection state of the IM channel.
 */
public interface ChannelStateService {
    ChannelState getState();

    void addChannelStateListener(ChannelStateListener listener);

    void removeChannelStateListener(ChannelStateListener listener);

    enum ChannelState {
        Disconnected,
        Connecting,
        Connected
    }

    interface ChannelStateListener {
        void onUpdateChannelState(ChannelState fromState, ChannelState toState);
    }
}
