// Stand-in for the Thunder media SDK (com.thunder.livesdk): only the members this app calls.
package com.thunder.livesdk;

public interface IThunderLogCallback {
    void onThunderLogWithLevel(int level, String tag, String msg);
}
