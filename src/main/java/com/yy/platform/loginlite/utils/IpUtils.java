package com.yy.platform.loginlite.utils;

import android.content.Context;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The device's own address, and whether it is IPv6 (the login calls log IPv6-only networks).
 */
public class IpUtils {

    public static class IPInfo {
        public String ip = "";
        public boolean isIPv6;
    }

    /**
     * The first address of an interface that is up and not loopback, IPv4 first; an empty info
     * when there is none.
     */
    public static IPInfo getIPAddress(Context context) {
        IPInfo result = new IPInfo();
        InetAddress v6 = null;
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLoopbackAddress() || address.isLinkLocalAddress()) {
                        continue;
                    }
                    if (address instanceof Inet6Address) {
                        if (v6 == null) {
                            v6 = address;
                        }
                    } else {
                        result.ip = address.getHostAddress();
                        return result;
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            return result;
        }
        if (v6 != null) {
            result.ip = v6.getHostAddress();
            result.isIPv6 = true;
        }
        return result;
    }
}
