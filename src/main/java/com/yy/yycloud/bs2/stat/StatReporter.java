package com.yy.yycloud.bs2.stat;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.api.WellatoSDK;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Sends the storage client's request statistics (the public fields of a stat model, null ones
 * left out) to the statistics SDK the app sets; without one, nothing is sent.
 */
public class StatReporter {
    /**
     * Statistic event of the storage client's reports.
     */
    public static final String ACT = "bs2stat";

    private static volatile WellatoSDK sHido;

    public static void setHidoSDK(WellatoSDK hido) {
        sHido = hido;
    }

    public static void report(Object stat) {
        WellatoSDK hido = sHido;
        if (hido == null || stat == null) {
            return;
        }
        StatisContent content = new StatisContent();
        content.put("type", stat.getClass().getSimpleName());
        for (Field f : stat.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            try {
                Object value = f.get(stat);
                if (value != null) {
                    content.put(f.getName(), String.valueOf(value));
                }
            } catch (IllegalAccessException ignored) {
                // public fields only
            }
        }
        hido.b(ACT, content);
    }
}
