// Stand-in for the transvod video player SDK (com.yy.transvod): only the members this app calls. Decodes and shows no video.
package com.yy.transvod.preference;

public interface OnLogCallback {
    void onVerboseLog(String tag, String msg);

    void onDebugLog(String tag, String msg);

    void onInfoLog(String tag, String msg);

    void onWarnLog(String tag, String msg);

    void onErrorLog(String tag, String msg);
}
