package com.yy.mivero.ui.tools;

/** The screen that holds a verify step: it sends the code the user typed for the given strategy. */
public interface VerifyHost {
    void submitVerify(String token, int strategy);
}
