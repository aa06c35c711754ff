// Stand-in for the account (UDB) auth SDK's statistics reporter: only the members this app calls; no statistics service, the report goes to the log.
package com.yy.mivero.stat;

import android.util.Log;

import java.util.Arrays;

/** Reports one event of the account screens (its name, a count and its fields). */
public class AuthStatReporter {
    private static final AuthStatReporter INSTANCE = new AuthStatReporter();

    public static AuthStatReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, int count, String... fields) {
        Log.i("AuthStatReporter", event + " x" + count + " " + Arrays.toString(fields));
    }
}
