// Stand-in for MMKV (com.tencent:mmkv-static is served, but its native library loads on Android only): the members this app calls, stored in SharedPreferences.
package com.tencent.mmkv;

/** Log levels of MMKV. */
public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
