/*
 * Holds the image, voice and file storage directories, added in that order when the list is
 * constructed.
 */
package com.duowan.mobile.utils;

import java.util.ArrayList;

final class YYFileUtils$1 extends ArrayList<String>
{
  private static final long serialVersionUID = 1L;

  YYFileUtils$1()
  {
    add(YYStoragePaths.getImageDir());
    add(YYStoragePaths.getVoiceDir());
    add(YYStoragePaths.getFileDir());
  }
}
