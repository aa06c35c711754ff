/*
 * Holds the integer resource identifier for the app name string.
 */
package com.yy.opentracing;

public final class R$string {
    public static int app_name = 2132082689;
}
