/*
 * Saves a transfer's state to a string and restores it.
 */
package com.yy.yycloud.bs2.transfer;

public interface PersistableTransfer {

    String serialize();

    void deserialize(String value);
}
