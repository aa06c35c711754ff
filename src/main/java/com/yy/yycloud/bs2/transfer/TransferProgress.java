package com.yy.yycloud.bs2.transfer;

/**
 * Represent the progress of an asynchronous transfer.
 */
public interface TransferProgress {

    /**
     * Returns the percentage of data that has been transferred.
     */
    double getPercentTransferred();

    /**
     * Returns the current number of bytes in this transfer.
     */
    long getBytesTransferred();

    /**
     * Returns the total number of bytes in this transfer.
     */
    long getTotalBytesToTransfer();
}
