package com.yy.platform.loginlite;

/**
 * A further check the server asks for before it completes a request: the verify page or
 * strategy data (mDynVer), and for the native verify screens the strategy, its data and the
 * texts they show.
 */
public class NextVerify {
    public String mDynVer = "";
    public int strategy;
    public String data = "";
    public String promptTitle = "";
    public String promptContent = "";
    public String selectTitle = "";

    @Override
    public String toString() {
        return "NextVerify{mDynVer=" + mDynVer + ", strategy=" + strategy + "}";
    }
}
