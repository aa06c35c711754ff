/*
 * Carries one page of the channel list together with lastScore and lastAreaNum, which match the
 * query's paging parameters of the same names. equals and hashCode include the list, so two pages
 * are equal only when their entries match one by one, in order, under
 * PiazzaFunnyChannelInfo.equals.
 */
package com.garvato.business.amuse.bean;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;
import java.util.Objects;

/**
 * 加载更多的频道分页结果
 */
@DontProguardClass
public class PiazzaMoreFunnyChannel {
  public int lastScore;
  public int lastAreaNum;
  /**
   * Has no default and may be null; Objects.equals and Objects.hash accept null, and two pages
   * with null lists compare equal.
   */
  public List<PiazzaFunnyChannelInfo> list;

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PiazzaMoreFunnyChannel.class != o.getClass()) {
      return false;
    }
    final PiazzaMoreFunnyChannel that = (PiazzaMoreFunnyChannel) o;
    return lastScore == that.lastScore
        && lastAreaNum == that.lastAreaNum
        && Objects.equals(list, that.list);
  }

  @Override
  public int hashCode() {
    return Objects.hash(lastScore, lastAreaNum, list);
  }

  @Override
  public String toString() {
    return "PiazzaMoreFunnyChannel{" +
        "lastScore=" + lastScore +
        ", lastAreaNum=" + lastAreaNum +
        ", list=" + list +
        '}';
  }
}
