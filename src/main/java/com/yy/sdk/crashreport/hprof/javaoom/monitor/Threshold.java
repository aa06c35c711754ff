package com.yy.sdk.crashreport.hprof.javaoom.monitor;

/**
 * A monitor's limit: the value and how it is read (a share, a count or bytes).
 */
public class Threshold {

    public final float value;
    public final ThresholdValueType valueType;

    public Threshold(float value, ThresholdValueType valueType) {
        this.value = value;
        this.valueType = valueType;
    }

    /**
     * Whether a measured value (read the same way as this threshold) passes it.
     */
    public boolean isPassedBy(float measured) {
        return measured > value;
    }

    @Override
    public String toString() {
        return "Threshold{value=" + value + ", valueType=" + valueType + "}";
    }
}
