/*
 * Declares the contract for objects that supply a non-null title string.
 */
package com.yy.ime;

import androidx.annotation.NonNull;

public interface ITitle {
    /**
     * 获取Title内容
     */
    @NonNull
    String getTitle();
}
