/*
 * Lists the three transports a login channel can use, each paired with a lowercase name.
 */
package com.yy.platform.base;

public enum ChannelType {
    SERVICE("service"),
    HTTP("http"),
    QUIC("quic");
    
    public String name;

    ChannelType(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
