/*
 * Pairs each storage directory with a boolean flag: true for the root, log and crash directories,
 * and false for the image, voice and file directories. Being a HashSet, it doesn't keep insertion
 * order when iterated.
 */
package com.duowan.mobile.utils;

import android.util.Pair;

import java.util.HashSet;

final class YYFileUtils$2 extends HashSet<Pair<String, Boolean>>
{
  private static final long serialVersionUID = 1L;

  YYFileUtils$2()
  {
    add(Pair.create(YYStoragePaths.getRootDir(), true));
    add(Pair.create(YYStoragePaths.getImageDir(), false));
    add(Pair.create(YYStoragePaths.getVoiceDir(), false));
    add(Pair.create(YYStoragePaths.getLogDir(), true));
    add(Pair.create(YYStoragePaths.getFileDir(), false));
    add(Pair.create(YYStoragePaths.getCrashDir(), true));
  }
}
