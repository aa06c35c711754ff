/*
 * Callback pair that reports whether an operation carrying a UsedMessage succeeded or failed.
 */
package com.garvato.business.prop.ixvovex;

import com.garvato.business.revenue.UsedMessage;

/**
 * Defines the ixvovex listener.
 */
public interface IAddIxvoVexListener {

    void onSuccess(UsedMessage usedMessage);

    void onFailed(UsedMessage usedMessage);
}
