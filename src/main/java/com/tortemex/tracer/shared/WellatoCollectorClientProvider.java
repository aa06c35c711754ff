/*
 * Extends CollectorClientProvider with one shared static instance whose f returns the constant 3.
 */
package com.tortemex.tracer.shared;

public class WellatoCollectorClientProvider extends CollectorClientProvider {

    public static WellatoCollectorClientProvider b = new WellatoCollectorClientProvider();

    @Override
    public int f() {
        return 3;
    }

}
