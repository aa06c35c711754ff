/*
 * Holds settings as public fields that start disabled, with an empty script URL and empty lists,
 * and renders most of them as text through toString.
 */
package com.me.webview.gslb;

import com.yy.mobile.util.DontProguardClass;

import java.util.ArrayList;

@DontProguardClass
public class GslbDnsConfig {
    /**
     * Starts false, so the feature stays off unless a loaded config sets it.
     */
    public boolean enable = false;
    public boolean onlyMainFrame = false;
    public String jsUrl = "";
    /**
     * The lists start empty rather than null, so they can be iterated without a null check.
     */
    public ArrayList<String> whiteList = new ArrayList<>();
    public ArrayList<String> ignoreUrl = new ArrayList<>();
    public ArrayList<Long> blackUsers = new ArrayList<>();

    @Override
    public String toString() {
        return "GslbDnsConfig{" +
                "enable=" + enable +
                ", onlyMainFrame=" + onlyMainFrame +
                ", jsUrl=" + jsUrl +
                ", whiteList=" + whiteList +
                ", ignoreUrl=" + ignoreUrl +
                '}';
    }
}
