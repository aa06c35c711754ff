/*
 * Contract for objects that return their stack as a String.
 */
package com.duowan.threadhook;

public interface PrintStack {
    public String getStack();
}
