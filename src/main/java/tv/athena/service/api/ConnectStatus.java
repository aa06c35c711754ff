package tv.athena.service.api;

/**
 * The service channel's connection state, as IService.connectStatus reports it and
 * ConnectStatusEvent posts it when it changes.
 */
public enum ConnectStatus {
    INIT, CONNECTING, CONNECT_TIMEOUT, CONNECTED, CLOSED, CLOSE, BINDED, UNKNOWN
}
