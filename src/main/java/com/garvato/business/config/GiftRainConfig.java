/*
 * Holds a props id and an amount as a mutable bean with public fields, a no-arg constructor and
 * accessors. Both fields start at 0, and toString prints both values unquoted.
 */
package com.garvato.business.config;

import androidx.annotation.NonNull;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GiftRainConfig {

    public int propsId;
    public long amount;

    public GiftRainConfig() {
    }

    public int getPropsId() {
        return propsId;
    }

    public void setPropsId(int propsId) {
        this.propsId = propsId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @NonNull
    @Override
    public String toString() {
        return "GiftRainConfig{" +
                "propsId=" + propsId +
                ", amount=" + amount +
                '}';
    }
}
