package com.garvato.core.download;

/**
 * The notification a download shows, handed to IDownLoadClient.setNotificationInfo; no caller
 * reads a field of it.
 */
public class NotificationInfo {
}
