/*
 * Records one seat operation: the acting uid, the target uid and an operation type code.
 */
package com.garvato.business.amuse.bean;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class SeatBcInfo {
  /**
   * 操作人Id
   */
  public long opUid;
  /**
   * 操作对象Id
   */
  public long toUid;
  /**
   * 操作类型
   */
  public int opType;
}
