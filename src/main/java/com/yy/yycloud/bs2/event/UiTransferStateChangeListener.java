package com.yy.yycloud.bs2.event;

import com.yy.yycloud.bs2.transfer.Transfer;

/**
 * Hears each state a transfer goes through.
 */
public interface UiTransferStateChangeListener {
    void HandleTransferStateChanged(Transfer.TransferState state);
}
