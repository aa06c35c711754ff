package com.yy.yycloud.bs2.event;

import com.yy.yycloud.bs2.transfer.Transfer;

/**
 * 传送状态改变监听器
 */
public interface TransferStateChangeListener {

    /**
     * Shared listener that ignores every state change; pass it instead of null.
     */
    TransferStateChangeListener NOOP = new TransferStateChangeListener() {
        @Override
        public void transferStateChanged(Transfer.TransferState state) {}
    };
    /**
     * Callback for when the state of a transfer changes (i.e. when a transfer starts to process, when it finishes and
     * when it errors out).
     */
    void transferStateChanged(Transfer.TransferState state);
}
