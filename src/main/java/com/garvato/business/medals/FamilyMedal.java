package com.garvato.business.medals;

import com.yy.mobile.util.DontProguardClass;

/**
 * The family medal a user wears, as getUserFamilyMedal returns it and channel messages carry it
 * (JSON by field name): its name, its logo and the link behind it. EMPTY stands for "no medal".
 */
@DontProguardClass
public class FamilyMedal {
    public static final FamilyMedal EMPTY = new FamilyMedal();

    public String medalName;
    public String medalLogo;
    public String url;

    @Override
    public String toString() {
        return "FamilyMedal{" +
                "medalName='" + medalName + '\'' +
                ", medalLogo='" + medalLogo + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
