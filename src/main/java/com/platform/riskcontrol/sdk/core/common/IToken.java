package com.platform.riskcontrol.sdk.core.common;

/**
 * Gives the risk SDK a fresh token of the signed-in account when it needs one.
 */
public interface IToken {
    String onUpdateToken();
}
