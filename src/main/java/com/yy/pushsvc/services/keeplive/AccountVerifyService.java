/*
 * A bound service that gives the system account framework an authenticator for this app's account
 * type. onCreate builds the authenticator. onBind hands out its binder and creates the
 * authenticator first if it is still missing. Only addAccount does work: it returns the app's own
 * launch intent, so adding an account of this type opens the app's launcher activity. Every other
 * authenticator operation returns null.
 */
package com.yy.pushsvc.services.keeplive;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class AccountVerifyService extends Service {

    /**
     * Set in onCreate; getAuthenticator fills it if onBind finds it null.
     */
    public AccountAuthenticator mAuthenticator;

    private AccountAuthenticator getAuthenticator() {
        if (mAuthenticator == null) {
            mAuthenticator = new AccountAuthenticator(this);
        }
        return mAuthenticator;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The binder comes from AbstractAccountAuthenticator and routes account framework calls to
        // the overrides below.
        return getAuthenticator().getIBinder();
    }

    @Override
    public void onCreate() {
        mAuthenticator = new AccountAuthenticator(this);

    }

    class AccountAuthenticator extends AbstractAccountAuthenticator {

        public Context mContext;

        public AccountAuthenticator(Context context) {
            super(context);
            this.mContext = context;
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                String authTokenType, String[] requiredFeatures, Bundle options) {
            try {
                if (mContext != null) {

                    // This is null when the package has no launcher activity, and addAccount then
                    // returns null.
                    Intent intent = mContext.getApplicationContext().getPackageManager()
                            .getLaunchIntentForPackage(mContext.getPackageName());

                    Bundle result = null;
                    if (intent != null) {
                        result = new Bundle();

                        // Carrying the response lets the launched activity report a result back to
                        // AccountManager.
                        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

                        // A result holding KEY_INTENT tells AccountManager to start that intent
                        // rather than treat the account as added.
                        result.putParcelable(AccountManager.KEY_INTENT, intent);
                        return result;
                    }

                }
            } catch (Throwable t) {
                // Any failure is logged and the method falls through to return null.
                Log.e("AccountVerifyService", "addAccount: " + t);
            }

            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
                Bundle options) {
            // This and the remaining overrides do nothing and return null.
            return null;
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                Bundle options) {
            return null;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                String authTokenType, Bundle options) {
            return null;
        }
    }

}
