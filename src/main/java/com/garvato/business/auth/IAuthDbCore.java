/*
 * Storage contract for accounts: save, delete and query them by userId or all at once, and keep,
 * read or clear the last-login account. Queries return a Maybe, which may complete empty.
 */
package com.garvato.business.auth;

import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

public interface IAuthDbCore extends IBaseCore {

    void saveAccount(AccountInfo account);

    void updateLastLoginAccount(LastLoginAccountInfo accountInfo);

    void clearLastLoginAccount();

    void deleteAccount(AccountInfo account);

    Maybe<List<AccountInfo>> queryAllAccounts();

    LastLoginAccountInfo getLastLoginAccount();

    long getLastLoginUserId();

    void saveLastLoginAccount(LastLoginAccountInfo lastLoginAccountInfo);

    Maybe<AccountInfo> queryAccount(long userId);
}
