package com.garvato.business.config.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * The h5_url_mapping system config parsed by key name: the web pages the app opens for its
 * features. cleanDalveMex is the page that clears the user's dalvemex record; richBank and
 * startLevel are the wealth and star-shine level pages that a user card links to.
 */
@DontProguardClass
public class H5UrlConfig {
    public String cleanDalveMex;
    public String richBank;
    public String startLevel;

    @Override
    public String toString() {
        return "H5UrlConfig{cleanDalveMex='" + cleanDalveMex + "', richBank='" + richBank + "', startLevel='" + startLevel + "'}";
    }
}
