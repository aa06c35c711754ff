package com.yy.yycloud.bs2.transfer;

import com.yy.yycloud.bs2.BS2ClientException;

/**
 * Generic interface for transfers. Provides APIs to monitor the transfer progress.
 * 
 */
public interface Transfer {
    /**
     * The state of a transfer operation.
     */
    public enum TransferState {
        Waiting, InProgress, Completed, Canceled, Failed;
    }

    TransferProgress getProgress();

    boolean isDone();

    TransferState getState();

    /**
     * The return type allows only the client exception type, not BS2ServiceException.
     */
    BS2ClientException getException();
}
