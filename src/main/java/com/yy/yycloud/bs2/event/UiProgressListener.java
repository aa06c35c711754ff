package com.yy.yycloud.bs2.event;

import com.yy.yycloud.bs2.transfer.PersistableTransfer;

/**
 * Receives the progress events of a transfer and, when it is cancelled, its saved state.
 */
public interface UiProgressListener {
    void HandleProgressChanged(ProgressEvent pe);

    void HandlePersistableTransfer(PersistableTransfer pt);
}
