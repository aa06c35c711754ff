// Stand-in for the OpenInstall SDK (com.fm.openinstall, vendor only): only the members this app calls.
package com.fm.openinstall.model;

import java.io.Serializable;

/** The channel and custom data of a link. */
public class AppData implements Serializable {
    public String channel = "";
    public String data = "";

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    public boolean isEmpty() {
        return (channel == null || channel.isEmpty()) && (data == null || data.isEmpty());
    }
}
