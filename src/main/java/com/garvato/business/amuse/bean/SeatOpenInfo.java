/*
 * Pairs a top channel id with an int flag telling whether seats are open.
 */
package com.garvato.business.amuse.bean;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class SeatOpenInfo {
  public long topSid;

  /**
   * 是否开启座位
   */
  public int isOpenSeat;
}
