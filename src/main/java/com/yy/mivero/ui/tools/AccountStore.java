package com.yy.mivero.ui.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts that logged in on this device, the latest first, kept in the app's preferences so
 * the login screen can offer them again.
 */
public class AccountStore {

    private static final String PREFS = "mivero_accounts";
    private static final String KEY_COUNT = "count";
    private static final String KEY_ACCOUNT = "account_";

    public static List<String> getAccounts(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(KEY_COUNT, 0);
        List<String> accounts = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            String account = prefs.getString(KEY_ACCOUNT + i, null);
            if (account != null) {
                accounts.add(account);
            }
        }
        return accounts;
    }

    /** Puts the account first (once). */
    public static void saveAccount(Context context, String account) {
        List<String> accounts = getAccounts(context);
        accounts.remove(account);
        accounts.add(0, account);
        store(context, accounts);
    }

    public static void removeAccount(Context context, String account) {
        List<String> accounts = getAccounts(context);
        if (accounts.remove(account)) {
            store(context, accounts);
        }
    }

    private static void store(Context context, List<String> accounts) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear();
        editor.putInt(KEY_COUNT, accounts.size());
        for (int i = 0; i < accounts.size(); i++) {
            editor.putString(KEY_ACCOUNT + i, accounts.get(i));
        }
        editor.apply();
    }
}
