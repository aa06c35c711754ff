/*
 * Stores login accounts in two places: an account table reached through ORMLite DAOs, and a single
 * last-login record in the AccountInfo_UDB SharedPreferences file. Work on the table is wrapped in
 * task objects handed to sendCommand. Each task's run makes the DAO call, and its onSuccess or
 * onFailed either logs or completes a Maybe emitter. The static get*Dao helpers let those tasks
 * fetch DAOs through this instance. saveLastLoginAccount writes the preferences record and, for
 * logins other than third-party and SMS, also saves the account to the table.
 */
package app.auth;

import android.content.SharedPreferences;
import android.content.Context;

import app.cache.AbstractBaseDb;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.encrypt.AccountEncrypt;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.auth.IAuthDbCore;
import com.garvato.business.auth.LastLoginAccountInfo;
import com.garvato.business.auth.LoginType;
import com.garvato.business.auth.ThirdType;
import com.garvato.business.user.UserInfo;

import io.reactivex.Maybe;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.List;

public class AuthDbCoreImpl extends AbstractBaseDb implements IAuthDbCore {

    /**
     * Name of the preferences file that holds one last-login record; each key below is one field
     * of that record.
     */
    private static final String LAST_LOGIN_USER_INFO = "AccountInfo_UDB";


    private static final String LAST_LOGIN_UID = "userId";
    private static final String LAST_LOGIN_USER_NAME = "name";
    private static final String LAST_LOGIN_PASSWORD = "encryptedPassword";
    private static final String LAST_LOGIN_PASSPORT = "passport";
    private static final String LAST_LOGIN_TYPE = "loginType";
    private static final String LAST_LOGIN_TIME = "loginTime";
    private static final String IAL_URL = "iconUrl";
    private static final String STATE = "onlineState";
    private static final String THIRD_PARTY_TYPE = "third_party_type";
    private static final String THIRD_PARTY_TOKEN = "third_party_token";
    private static final String AUTO_LOGIN = "auto_login";
    private static final String CREDIT = "credit";


    /**
     * Accounts that are null or have an empty name are dropped without notice. Any other account
     * goes to a SaveAccountTask, built with a new AccountInfo made from the argument.
     */
    public void saveAccount(AccountInfo account) {
        if (account == null || StringUtils.isEmpty(account.name)) {
            return;
        }
        AccountInfo cloneAccount = new AccountInfo(account);
        sendCommand(new SaveAccountTask(this, cloneAccount));
    }

    /**
     * Each get*Dao helper returns authDb.getDao(class1); the task classes call these to get their
     * DAO.
     */
    public static Dao getSaveDao(AuthDbCoreImpl authDb, Class class1) {
        return authDb.getDao(class1);
    }

    /**
     * Same guard as saveAccount: accounts that are null or have an empty name are ignored.
     */
    public void deleteAccount(AccountInfo account) {
        if (account == null || StringUtils.isEmpty(account.name)) {
            return;
        }
        AccountInfo cloneAccount = new AccountInfo(account);
        sendCommand(new DeleteAccountTask(this, cloneAccount));
    }

    public static Dao getDeleteDao(AuthDbCoreImpl authDb, Class class1) {
        return authDb.getDao(class1);
    }

    public Maybe<AccountInfo> queryAccount(final long userId) {
        // Nothing is sent until something subscribes, and each subscription sends its own
        // QueryAccountTask, which completes empty when no row matches.
        return Maybe.create(new MaybeOnSubscribe<AccountInfo>() {
            @Override
            public void subscribe(MaybeEmitter maybeemitter) throws Exception {
                sendCommand(new QueryAccountTask(AuthDbCoreImpl.this, maybeemitter, userId));
            }
        }).compose(RxUtils.applyMaybeSchedulers());
    }

    public static Dao getQueryDao(AuthDbCoreImpl authDb, Class class1) {
        return authDb.getDao(class1);
    }


    public Maybe<List<AccountInfo>> queryAllAccounts() {
        // Waits for a subscriber like queryAccount does; the task emits the list with the newest
        // loginTime first.
        return Maybe.create(new MaybeOnSubscribe<List<AccountInfo>>() {

            @Override
            public void subscribe(MaybeEmitter maybeemitter) throws Exception {
                sendCommand(new QueryAllAccountsTask(AuthDbCoreImpl.this, maybeemitter));
            }
        }).compose(RxUtils.applyMaybeSchedulers());
    }

    public static Dao getAllDao(AuthDbCoreImpl authDb, Class class1) {
        return authDb.getDao(class1);
    }

    public void saveLastLoginAccount(LastLoginAccountInfo lastLoginAccountInfo) {
        // commit writes synchronously and puts every key below, so a later getLastLoginAccount
        // reads exactly this record.
        SharedPreferences preferences = getContext().getSharedPreferences(LAST_LOGIN_USER_INFO, Context.MODE_PRIVATE);
        LoginType loginType = lastLoginAccountInfo.loginType;
        String loginTypeStr = "None";
        // A null loginType is stored as "None". onlineState and thirdPartyType must be non-null,
        // because they are written through name() and toString().
        if (loginType != null) {
            loginTypeStr = loginType.toString();
        }
        preferences.edit().
                putLong(LAST_LOGIN_UID, lastLoginAccountInfo.userId).
                putString(LAST_LOGIN_USER_NAME, AccountEncrypt.safeEncodeContent(lastLoginAccountInfo.name, true)).
                putString(LAST_LOGIN_PASSWORD, AccountEncrypt.safeEncodeContent(lastLoginAccountInfo.encryptedPassword, true)).
                putString(LAST_LOGIN_PASSPORT, AccountEncrypt.safeEncodeContent(lastLoginAccountInfo.passport, true)).
                putString(LAST_LOGIN_TYPE, loginTypeStr).
                putLong(LAST_LOGIN_TIME, lastLoginAccountInfo.loginTime).
                putString(IAL_URL, lastLoginAccountInfo.iconUrl).
                putString(STATE, lastLoginAccountInfo.onlineState.name()).
                putString(THIRD_PARTY_TYPE, lastLoginAccountInfo.thirdPartyType.toString()).
                putString(THIRD_PARTY_TOKEN, lastLoginAccountInfo.thirdPartyToken).
                putBoolean(AUTO_LOGIN, lastLoginAccountInfo.autoLogin).
                putString(CREDIT, lastLoginAccountInfo.credit).
                commit();

        // Third-party and SMS logins are kept only in preferences. All other types, including a
        // null loginType, also go to the account table, where saveAccount still drops an empty
        // name.
        if (loginType != LoginType.ThirParty && loginType != LoginType.Sms) {
            MLog.info("AuthDb", "saveAccount:" + lastLoginAccountInfo);
            saveAccount(lastLoginAccountInfo);
        }
    }

    /**
     * Writes the same preferences keys as saveLastLoginAccount but never touches the account
     * table. It needs a non-null loginType, because it calls name() on it.
     */
    public void updateLastLoginAccount(LastLoginAccountInfo lastLoginAccountInfo) {
        AccountInfoLogger.logAccountInfo(lastLoginAccountInfo, "updateLastLoginAccount");
        SharedPreferences preferences = getContext().getSharedPreferences(LAST_LOGIN_USER_INFO, Context.MODE_PRIVATE);
        preferences.edit().
                putLong(LAST_LOGIN_UID, lastLoginAccountInfo.userId).
                putString(LAST_LOGIN_USER_NAME, AccountEncrypt.safeEncodeContent(lastLoginAccountInfo.name, true)).
                putString(LAST_LOGIN_PASSWORD, AccountEncrypt.safeEncodeContent(lastLoginAccountInfo.encryptedPassword, true)).
                putString(LAST_LOGIN_PASSPORT, AccountEncrypt.safeEncodeContent(lastLoginAccountInfo.passport, true)).
                putString(LAST_LOGIN_TYPE, lastLoginAccountInfo.loginType.name()).
                putLong(LAST_LOGIN_TIME, lastLoginAccountInfo.loginTime).
                putString(IAL_URL, lastLoginAccountInfo.iconUrl).
                putString(STATE, lastLoginAccountInfo.onlineState.name()).
                putString(THIRD_PARTY_TYPE, lastLoginAccountInfo.thirdPartyType.toString()).
                putString(THIRD_PARTY_TOKEN, lastLoginAccountInfo.thirdPartyToken).
                putBoolean(AUTO_LOGIN, lastLoginAccountInfo.autoLogin).
                putString(CREDIT, lastLoginAccountInfo.credit).
                commit();
    }

    @Override
    public void clearLastLoginAccount() {
        SharedPreferences preferences = getContext().getSharedPreferences(LAST_LOGIN_USER_INFO, Context.MODE_PRIVATE);
        // Clears the whole file, so getLastLoginAccount then reads userId 0 and returns null.
        preferences.edit().clear().commit();
    }

    public LastLoginAccountInfo getLastLoginAccount() {
        SharedPreferences preferences = getContext().getSharedPreferences(LAST_LOGIN_USER_INFO, Context.MODE_PRIVATE);
        LastLoginAccountInfo result = null;
        long userId = preferences.getLong(LAST_LOGIN_UID, 0);
        // A stored userId of 0 or less means there is no record, and null is returned; the logger
        // is called with the result either way.
        if (userId > 0) {
            result = new LastLoginAccountInfo();
            result.userId = userId;
            // The three encoded fields are read back with decodeContentCompat.
            result.name = AccountEncrypt.decodeContentCompat(preferences.getString(LAST_LOGIN_USER_NAME, null));
            result.encryptedPassword = AccountEncrypt.decodeContentCompat(preferences.getString(LAST_LOGIN_PASSWORD, null));
            result.passport = AccountEncrypt.decodeContentCompat(preferences.getString(LAST_LOGIN_PASSPORT, null));
            // Missing keys fall back to "None", "Online" and "None" for the three enums and to
            // true for autoLogin. A stored string that is not a constant of its enum makes
            // Enum.valueOf throw IllegalArgumentException.
            result.loginType = Enum.valueOf(LoginType.class, preferences.getString(LAST_LOGIN_TYPE, "None"));
            result.loginTime = preferences.getLong(LAST_LOGIN_TIME, 0L);
            result.iconUrl = preferences.getString(IAL_URL, null);
            result.onlineState = Enum.valueOf(UserInfo.OnlineState.class, preferences.getString(STATE, "Online"));
            result.thirdPartyToken = preferences.getString(THIRD_PARTY_TOKEN, null);
            result.thirdPartyType = Enum.valueOf(ThirdType.class, preferences.getString(THIRD_PARTY_TYPE, "None"));
            result.autoLogin = preferences.getBoolean(AUTO_LOGIN, true);
            result.credit = preferences.getString(CREDIT, null);
        }
        AccountInfoLogger.logAccountInfo(result, "getLastLoginAccount");
        return result;
    }

    @Override
    public long getLastLoginUserId() {
        AccountInfo accountInfo = getLastLoginAccount();
        // 0 when there is no last-login record.
        long userId = accountInfo == null ? 0 : accountInfo.userId;

        MLog.info("AuthDb", "getLastLoginUserId: %s", userId);
        return userId;
    }

}
