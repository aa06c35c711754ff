/*
 * Serializable configuration record holding a key, a value, a remark and an id, all strings. It
 * has only getters and a no-argument constructor, so no method in this class assigns any of the
 * four fields.
 */
package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;

@DontProguardClass
public class ConfigInfo implements Serializable {
    private String configKey;
    private String configValue;
    private String remark;
    private String sysConfigId;

    /**
     * Leaves every field null.
     */
    public ConfigInfo() {
    }


    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getRemark() {
        return remark;
    }

    public String getSysConfigId() {
        return sysConfigId;
    }

    /**
     * Wraps each value in single quotes; a null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "ConfigInfo{" +
                "configKey='" + configKey + '\'' +
                ", configValue='" + configValue + '\'' +
                ", remark='" + remark + '\'' +
                ", sysConfigId='" + sysConfigId + '\'' +
                '}';
    }
}
