package com.yy.hiidostatis.config;

/**
 * One A/B test switch: the name its config entry goes by and the flag used while none is loaded.
 */
public class ABNameDefine {
    private final String name;
    private final int defaultValue;

    public ABNameDefine(String name, int defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public int getDefaultValue() {
        return defaultValue;
    }
}
