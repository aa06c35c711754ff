/*
 * Pairs directories with suffix arrays in insertion order. The root, image and voice directories
 * use cacheSuffixes, and the log and crash directories use logSuffixes. The file directory has no
 * entry here.
 */
package com.duowan.mobile.utils;

import android.util.Pair;

import java.util.ArrayList;

final class YYFileUtils$3 extends ArrayList<Pair<String, String[]>>
{
  YYFileUtils$3()
  {
    add(Pair.create(YYStoragePaths.getRootDir(), YYStoragePaths.cacheSuffixes));
    add(Pair.create(YYStoragePaths.getImageDir(), YYStoragePaths.cacheSuffixes));
    add(Pair.create(YYStoragePaths.getVoiceDir(), YYStoragePaths.cacheSuffixes));
    add(Pair.create(YYStoragePaths.getLogDir(), YYStoragePaths.logSuffixes));
    add(Pair.create(YYStoragePaths.getCrashDir(), YYStoragePaths.logSuffixes));
  }
}
