/*
 * Holds port numbers in static fields, each chosen by an environment setting; every field stays 0
 * until its setter runs.
 */
package app.common;

import com.garvato.business.Env;

/**
 * 端口设置相关
 */
public class PortConfig {
    /**
     * pb request 主用端口
     */
    public static int pbPrimaryPort;
    /**
     * pb request 备用端口
     */
    public static int pbSecondaryPort;
    public static int pbRequestPort;
    public static long configVersion = 1472449971;

    public static int svcBroadcastPort;

    public static void setSvcBroadcastPort(Env.SvcBroadCastSetting svcBroadCastSetting) {
        // Only Product and Test change the port; any other value, including null, leaves the
        // previous value.
        if (svcBroadCastSetting == Env.SvcBroadCastSetting.Product) {
            PortConfig.svcBroadcastPort = 15031;
        } else if (svcBroadCastSetting == Env.SvcBroadCastSetting.Test) {
            PortConfig.svcBroadcastPort = 60092;
        }
    }

    public static void setPbPorts(Env.PbRequestSetting pbRequestSetting) {
        // Any value other than Product, including null, selects the second pair of ports.
        if (pbRequestSetting == Env.PbRequestSetting.Product) {
            PortConfig.pbPrimaryPort = 15670;
            PortConfig.pbSecondaryPort = 15013;
        } else {
            PortConfig.pbPrimaryPort = 60444;
            PortConfig.pbSecondaryPort = 22014;
        }
    }

    /**
     * 根据当前环境设置默认的pb端口设置
     */
    public static void setPbRequestPort(Env.PbRequestSetting pbRequestSetting) {
        // Only Test and Product assign a port; other values keep the previous one.
        if (pbRequestSetting == Env.PbRequestSetting.Test) {
            PortConfig.pbRequestPort = 60363;
        } else if (pbRequestSetting == Env.PbRequestSetting.Product) {
            PortConfig.pbRequestPort = 10684;
        }
    }
}
