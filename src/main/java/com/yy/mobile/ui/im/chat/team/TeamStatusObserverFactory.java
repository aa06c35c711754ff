/*
 * Hands out one ItemTeamStatusObserver per chat view holder and starts its subscription. A static
 * synchronized list of weak references lets a rebound holder reuse its observer, updated with the
 * new countersign and timestamp, instead of stacking a second one.
 */
package com.yy.mobile.ui.im.chat.team;

import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TeamStatusObserverFactory {
  private static final String TAG = TeamStatusObserverFactory.class.getSimpleName();
  /**
   * Holds weak references only, so an observer stays findable just while something else strongly
   * refers to it; cleared references stay in the list and are skipped.
   */
  private static List<WeakReference<ItemTeamStatusObserver>> statusClients = Collections.synchronizedList(
      new LinkedList<WeakReference<ItemTeamStatusObserver>>());

  /**
   * 订阅团队层状态变化;
   * 注意：countersign不能为null。
   */
  public static void subcribeStatus(ChatInviteTeamItem.ChatInviteTeamItemHolder itemViewHolder, String countersign, long timestamp) {
    if (StringUtils.isEmpty(countersign) || itemViewHolder == null) {
      // An empty countersign or a null holder fails fast with IllegalArgumentException instead of
      // subscribing.
      throw new IllegalArgumentException("countersign or viewHolder is null.");
    }
    MLog.debug(TAG, "subcribeStatusChange countersign:%s ts:%d", countersign, timestamp);
    ItemTeamStatusObserver client = obtainClient(itemViewHolder, countersign, timestamp);
    if (client != null) {
      client.subcribeStatusChange();
    }

  }


  /**
   * 获取item 订阅term状态的订阅者
   */
  private static ItemTeamStatusObserver obtainClient(ChatInviteTeamItem.ChatInviteTeamItemHolder itemViewHolder, String countersign, long ts) {
    ItemTeamStatusObserver target = null;
    for (WeakReference<ItemTeamStatusObserver> ref : statusClients) {
      ItemTeamStatusObserver client = ref.get();
      if (client != null) {
        // The first live observer attached to the same holder wins, whatever countersign it had
        // before.
        if (client.attachedViewHolder(itemViewHolder)) {
          target = client;
          break;
        }
      }
    }
    if (target == null) {
      target = new ItemTeamStatusObserver(itemViewHolder, countersign, ts);
      statusClients.add(new WeakReference<>(target));
    } else {
      target.update(ts, countersign);
    }
    return target;
  }
}
