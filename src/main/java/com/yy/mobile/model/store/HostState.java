/*
 * An immutable snapshot of host app state: the current, last-login and last-logout accounts, the
 * login model, the account list, and the app IDs. Instances are made only through Builder. To
 * change state, seed a Builder from an existing HostState, call setters, then build a new
 * instance; the old one stays unchanged. Account and login-model getters log a debug message when
 * they are about to return null.
 */
package com.yy.mobile.model.store;

import android.util.Log;

import com.yy.mobile.model.collection.ImmutableList;
import com.yy.mobile.model.store.bizmodel.Account;
import com.yy.mobile.model.store.bizmodel.LoginModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public final class HostState extends State {

    public static final String APP_ID_YY = "yymand";
    public static final String APP_ID_WEREWOLF = "yym35and";

    public static final String APP_ID_WITHOUT_PLATFORM_YY = "yym";
    public static final String APP_ID_WITHOUT_PLATFORM_WEREWOLF = "yym35";

    private static final String TAG = "HostState";

    private final Account mCurrentAccount;
    private final LoginModel mLoginModel;
    private final Account mLastLoginAccount;
    private final Account mLastLogoutAccount;
    private final ImmutableList<Account> mAccounts;
    private final String mAppId;
    private final String mWechatAppId;
    private final String mAppIdWithoutPlatform;

    private HostState(Builder builder) {
        super(builder);
        mCurrentAccount = builder.mCurrentAccount;
        mLoginModel = builder.mLoginModel;
        mLastLoginAccount = builder.mLastLoginAccount;
        mLastLogoutAccount = builder.mLastLogoutAccount;
        mAccounts = builder.mAccounts;
        mAppId = builder.mAppId;
        mWechatAppId = builder.mWechatAppId;
        mAppIdWithoutPlatform = builder.mAppIdWithoutPlatform;
    }

    public ImmutableList<Account> getAccounts() {
        return mAccounts;
    }

    public Account getLastLogoutAccount() {
        if (mLastLogoutAccount == null) {
            // The Exception is created only so the log carries a stack trace of the caller; it is
            // never thrown.
            Log.d(TAG, "getLastLogoutAccount will return null.", new Exception("just for call stack."));
        }
        return mLastLogoutAccount;
    }

    public Account getLastLoginAccount() {
        if (mLastLoginAccount == null) {
            Log.d(TAG, "getLastLoginAccount will return null.");
        }
        return mLastLoginAccount;
    }

    public Account getCurrentAccount() {
        if (mCurrentAccount == null) {
            Log.d(TAG, "getCurrentAccount will return null.");
        }
        return mCurrentAccount;
    }

    public LoginModel getLoginModel() {
        if (mLoginModel == null) {
            Log.d(TAG, "getLoginModel will return null.");
        }
        return mLoginModel;
    }

    @AppID
    public String getAppId() {
        return mAppId;
    }

    @AppIDWithoutPlatform
    public String getAppIdWithoutPlatform() {
        return mAppIdWithoutPlatform;
    }

    public String getWechatAppId() {
        return mWechatAppId;
    }

    public static final class Builder extends State.Builder<HostState> {

        private Account mCurrentAccount;
        private LoginModel mLoginModel;
        private Account mLastLoginAccount;
        private Account mLastLogoutAccount;
        private ImmutableList<Account> mAccounts;
        private String mAppId;
        private String mAppIdWithoutPlatform;
        private String mWechatAppId;

        public Builder() {
            // With no source, every field starts as null.
            this(null);
        }

        /**
         * The last-login and last-logout accounts are not copied, so a state built from this
         * builder has them null unless they are set again.
         */
        public Builder(HostState sourceState) {
            if (sourceState != null) {
                mLoginModel = sourceState.mLoginModel;
                mCurrentAccount = sourceState.mCurrentAccount;
                mAccounts = sourceState.mAccounts;
                mAppId = sourceState.mAppId;
                mAppIdWithoutPlatform = sourceState.mAppIdWithoutPlatform;
                mWechatAppId = sourceState.mWechatAppId;
            }
        }

        public Builder setAccounts(List<Account> accounts) {
            return setAccounts(accounts, false);
        }

        /**
         * directUse is forwarded to ImmutableList unchanged; a null list clears the accounts
         * instead of being wrapped.
         */
        public Builder setAccounts(List<Account> accounts, boolean directUse) {
            if (accounts != null) {
                mAccounts = new ImmutableList<Account>(accounts, directUse);
            } else {
                mAccounts = null;
            }
            return this;
        }

        public Builder setLastLogoutAccount(Account lastLogoutAccount) {
            mLastLogoutAccount = lastLogoutAccount;
            return this;
        }

        public Builder setLastLoginAccount(Account lastLoginAccount) {
            mLastLoginAccount = lastLoginAccount;
            return this;
        }

        public Builder setCurrentAccount(Account currentAccount) {
            mCurrentAccount = currentAccount;
            return this;
        }

        public Builder setLoginModel(LoginModel loginModel) {
            mLoginModel = loginModel;
            return this;
        }

        public Builder setAppId(String appId) {
            mAppId = appId;
            return this;
        }

        public Builder setAppIdWithoutPlatform(String appIdWithoutPlatform) {
            mAppIdWithoutPlatform = appIdWithoutPlatform;
            return this;
        }

        public Builder setWechatAppId(String wechatAppId) {
            mWechatAppId = wechatAppId;
            return this;
        }

        /**
         * Each call makes a new HostState from the builder's current values, so one builder can
         * produce several states.
         */
        @Override public HostState build() {
            return new HostState(this);
        }
    }

    /**
     * With SOURCE retention the annotation is not kept in class files; it only marks which kind of
     * app ID a String holds, for readers and source tools.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppIDWithoutPlatform {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface AppID {}

}
