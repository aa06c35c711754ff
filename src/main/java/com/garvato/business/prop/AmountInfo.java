/*
 * Pairs an integer amount with a free-text description; both fields are public, set by the
 * constructor, and rendered on one line by toString.
 */
package com.garvato.business.prop;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class AmountInfo {

    public int amount;
    public String description; // 相关描述

    public AmountInfo(int amount, String description) {
        this.amount = amount;
        this.description = description;
    }

    @Override
    public String toString() {
        // A null description prints as 'null' inside the quotes.
        return "AmountInfo{" +
                "amount=" + amount +
                ", description='" + description + '\'' +
                '}';
    }
}
