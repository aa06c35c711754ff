/*
 * Keeps three feature switches as static fields backed by CommonPref. The field initialisers match
 * the preference defaults, so the values are the same before and after loadSwitches when nothing
 * is stored; each setter updates the field and persists it.
 */
package app.sysconfig;

import com.yy.mobile.util.pref.CommonPref;

/**
 * @Description 各个开关
 */
public class SwitchConfig {

    public static boolean auctionSwitch = true;
    public static boolean releaseMicSwitch = false;
    public static boolean shotScreenSwitch = true;

    /**
     * Overwrites every field from stored preferences, falling back to each field's initial default
     * when a key is absent.
     */
    public static void loadSwitches(){
        auctionSwitch = CommonPref.instance().getBoolean("auctionSwitch",true);
        releaseMicSwitch = CommonPref.instance().getBoolean("releaseMicSwitch",false);
        shotScreenSwitch = CommonPref.instance().getBoolean("shotScreenSwitch",true);
    }

    public static void setShotScreenSwitch(boolean shotScreenSwitch) {
        SwitchConfig.shotScreenSwitch = shotScreenSwitch;
        CommonPref.instance().putBoolean("shotScreenSwitch", shotScreenSwitch);
    }

    public static void setReleaseMicSwitch(boolean releaseMicSwitch) {
        SwitchConfig.releaseMicSwitch = releaseMicSwitch;
        CommonPref.instance().putBoolean("releaseMicSwitch", releaseMicSwitch);
    }

}
