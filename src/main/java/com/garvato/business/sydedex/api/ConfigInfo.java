/*
 * Serializable holder for one configuration-table entry whose key, value, remark and id are all
 * strings. Key and value have setters while remark and id only have getters, although every field
 * is public.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;

/**
 * 配置表数据
 */
@DontProguardClass
public class ConfigInfo implements Serializable {
    /**
     * key
     */
    public String configKey;

    /**
     * value
     */
    public String configValue;

    /**
     * remark
     */
    public String remark;

    /**
     * id
     */
    public String sysConfigId;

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

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes; a null field prints as null inside them.
        return "ConfigInfo{" +
                "configKey='" + configKey + '\'' +
                ", configValue='" + configValue + '\'' +
                ", remark='" + remark + '\'' +
                ", sysConfigId='" + sysConfigId + '\'' +
                '}';
    }
}
