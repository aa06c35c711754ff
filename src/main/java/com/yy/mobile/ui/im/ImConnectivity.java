package com.yy.mobile.ui.im;

/**
 * The IM connection state the chat list shows.
 */
public enum ImConnectivity {
    Online,
    Invisible,
    Connecting,
    Offline
}
