package com.yy.mobile.utils;

import com.yy.mobile.util.DontProguardClass;

/**
 * One entry of the "android_privacy_compliance_config" list that the settings page shows as a row:
 * its title, and the page that a tap opens.
 */
@DontProguardClass
public class PrivacyComplianceConfig {
    public String title;
    public String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
