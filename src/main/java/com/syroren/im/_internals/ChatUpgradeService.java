package com.syroren.im._internals;

import androidx.annotation.NonNull;

import com.syroren.im.HMR;
import com.syroren.im._internals.utility.HMRCompletion;
import com.syroren.im._internals.utility.ServiceProvider;
import com.syroren.im.db.DBService;

/**
 * Brings the chat tables of the opened database up to the current version: opening runs
 * ActChatUpgrade through DBService and succeeds when the upgrade has finished.
 */
public final class ChatUpgradeService implements ServiceProvider.Service {

    @Override
    public void initService() {
    }

    /**
     * Opened after DBService (0) and before ChatStoreServiceImpl (2), which reads the upgraded tables.
     */
    @Override
    public int serviceSort() {
        return 1;
    }

    @Override
    public void openService(@NonNull HMRCompletion completion) {
        // ActChatUpgrade dispatches the success or the failure itself.
        HMR.getService(DBService.class).execute(new ActChatUpgrade(completion));
    }

    @Override
    public void closeService() {
    }
}
