package com.garvato.business.splash;

/**
 * The splash ad the server picks: its image, where a tap leads, and the dates it shows between.
 * Stored as JSON by ISplashCore between starts.
 */
public class SplashInfo {
    public long idMain;
    public String gName;
    public String jumpUrl;
    public String img;
    public long startDate;
    public long endDate;

    @Override
    public String toString() {
        return "SplashInfo{" +
                "idMain=" + idMain +
                ", gName='" + gName + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", img='" + img + '\'' +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                '}';
    }
}
