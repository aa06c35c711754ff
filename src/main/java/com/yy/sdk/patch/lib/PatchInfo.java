/*
 * Plain holder for one patch: its name and version plus Wi-Fi-only, auto-install and
 * forced-upgrade flags, all set by the constructor.
 */
package com.yy.sdk.patch.lib;

public class PatchInfo {
    public String name;
    public boolean wifiOnly;
    public boolean autoInstall;
    public boolean forceUpgrade;
    public String version;
    
    public PatchInfo(String name, String version, boolean wifiOnly, boolean autoInstall, boolean forceUpgrade)
    {
        super();
        this.name = name;
        this.version = version;
        this.wifiOnly = wifiOnly;
        this.autoInstall = autoInstall;
        this.forceUpgrade = forceUpgrade;
    }
}
