/*
 * Pairs a channel string with an int tab as a bean with accessors. tab defaults to 0 until set,
 * and toString quotes the channel but prints tab unquoted.
 */
package com.garvato.business.config.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class DefaultTabConfig {
    public String channel;
    public int tab;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    @Override
    public String toString() {
        return "DefaultTabConfig{" +
                "channel='" + channel + '\'' +
                ", tab=" + tab +
                '}';
    }
}
