/*
 * Callback contract delivering an all-accounts query result: the account list plus a CoreError.
 */
package com.garvato.business.auth;

import com.garvato.common.core.CoreError;
import com.garvato.common.core.ICoreClient;

import java.util.List;

public interface IAuthDbClient extends ICoreClient {

    void onQueryAllAccounts(List<AccountInfo> accountInfo, CoreError error);
}
