package com.duowan.mobile.utils;

import android.util.Pair;

import java.util.HashSet;

/**
 * Directories paired with a flag: root, log and crash carry true; image, voice and file carry
 * false. Equal pairs collapse into one.
 */
final class YYFileUtils$2 extends HashSet<Pair<String, Boolean>>
{
  private static final long serialVersionUID = 1L;

  YYFileUtils$2()
  {
    add(Pair.create(YYStoragePaths.getRootDir(), Boolean.valueOf(true)));
    add(Pair.create(YYStoragePaths.getImageDir(), Boolean.valueOf(false)));
    add(Pair.create(YYStoragePaths.getVoiceDir(), Boolean.valueOf(false)));
    add(Pair.create(YYStoragePaths.getLogDir(), Boolean.valueOf(true)));
    add(Pair.create(YYStoragePaths.getFileDir(), Boolean.valueOf(false)));
    add(Pair.create(YYStoragePaths.getCrashDir(), Boolean.valueOf(true)));
  }
}
