/*
 * Receives group chat protocol events, each routed to the method whose listener annotation carries
 * its event id, and applies them to the owning group message core: its folder id set, its
 * per-folder read info cache, its message caches and its database layer. Folder ids gathered from
 * the group list filter the read infos restored from the database after a successful token check.
 * They are also the full set from which folders missing from the server's read counts are reset.
 * Incoming, synced and fetched messages become message infos that are cached or batch-saved,
 * marked read up to a timestamp when the user sent them, and announced to client listeners.
 * Database work runs through Rx subscriptions whose success and error consumers notify clients or
 * log, while send results and timeouts update the stored send type and drop the pending sending
 * entry.
 */
package com.garvato.core.im;

import android.os.Looper;

import com.im.protocol.group.GroupChatMsg;
import com.im.protocol.group.GroupClientMsg;
import com.im.protocol.group.GroupListRes;
import com.im.protocol.group.GroupMsgReadCnt;
import com.im.protocol.group.GroupReadInfo;
import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.log.Logger;
import app.core.CoreManager;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import com.garvato.business.im.ImGroupMsgReadInfo;
import com.garvato.business.im.IImGroupMsgClient;
import com.garvato.business.im.ImGroupMsgInfo;
class ImGroupMsgCoreImpl$1 extends BaseEventHandler {
   /**
    * The core whose folder set, read info cache, database layer and client notifications every
    * handler below reads and changes.
    */
   final ImGroupMsgCoreImpl owner;

   ImGroupMsgCoreImpl$1(ImGroupMsgCoreImpl owner, Looper looper) {
      super(looper);
      this.owner = owner;
   }

   /**
    * Gathers the folder ids of every group in the response; each folder's receive mode value is
    * not read here.
    */
   @ImEventListener(eventId = 43004)
   public void onGetGroupListRes(Map<Integer, GroupListRes> groupListToRcvMode) {
      Logger.info("ImGroupMsgCoreImpl", "--------onGetGroupListRes---------, groupListToRcvMode = " + Logger.sizeOf(groupListToRcvMode));
      if(!CollectionUtils.isEmpty(groupListToRcvMode)) {
         // Turns true for any folder entry seen, even one whose id is already in the set, so
         // onFolderIdsUpdated runs whenever the response lists at least one folder.
         boolean added = false;
         Iterator<Map.Entry<Integer, GroupListRes>> groupIterator = groupListToRcvMode.entrySet().iterator();
         while(groupIterator.hasNext()) {
            GroupListRes  groupListRes = (GroupListRes)((Map.Entry) groupIterator.next()).getValue();
            Iterator<Map.Entry<Integer, Integer>> folderIterator = groupListRes.folderRcvModes.entrySet().iterator();
            while(folderIterator.hasNext()) {
               Map.Entry folderEntry = (Map.Entry)folderIterator.next();

               // Integer keys are widened to long, the key type used for the folder set and the
               // read info cache.
               owner.folderIds.add(((Integer)folderEntry.getKey()).longValue());
               added = true;
            }
         }
         if(added) {
            owner.onFolderIdsUpdated();
         }
      }

   }

   /**
    * Check result 1 loads every stored read info from the database; any other result goes straight
    * to onReadInfoLoadFailed.
    */
   @ImEventListener(eventId = 41014)
   public void onCheckTokenRes(int checkRes) {
      Logger.info("ImGroupMsgCoreImpl", "onCheckTokenRes checkRes=%d", Integer.valueOf(checkRes));
      if(checkRes == 1) {
         owner.msgDbCore.queryAllGroupMsgReadInfo().subscribe(new Consumer() {
            public void accept(Object result) {
               onQueryAllReadInfoSuccess((List)result);
            }

            public void onQueryAllReadInfoSuccess(List<ImGroupMsgReadInfo> infos) {
               Logger.info("ImGroupMsgCoreImpl", "onQueryAllGroupMsgReadInfo onSuccess infos = " + Logger.sizeOf(infos));
               Iterator<ImGroupMsgReadInfo> infoIterator = infos.iterator();
               while(infoIterator.hasNext()) {
                  ImGroupMsgReadInfo info =  infoIterator.next();
                  // Only folders already known from the group list are restored, so infos read
                  // before onGetGroupListRes has filled folderIds are logged and skipped.
                  if(owner.folderIds.contains(info.mfId)) {
                     owner.readInfoCache.put(info.mfId, info);
                     // The cached entry and the group's read count are both seeded from the stored
                     // sum and update time.
                     owner.updateGroupReadCount(info.mgId, info.mfId, info.mSumMsgNum, info.mUpdateTime);
                  } else {
                     Logger.warn("ImGroupMsgCoreImpl", "group set not contain fid = " + info.mfId);
                  }
               }

            }
         }, new Consumer() {
            public void accept(Object error) {
               onQueryAllReadInfoError((Throwable)error);
            }

            public void onQueryAllReadInfoError(Throwable error) {
               Logger.warn("ImGroupMsgCoreImpl", "queryAllGroupMsgReadInfo onError", error);
               // A database failure is reported the same way as a failed token check.
               owner.onReadInfoLoadFailed();
            }
         });
      } else {
         owner.onReadInfoLoadFailed();
      }
   }

   /**
    * Applies the server's read count for each reported folder and marks its stored messages read
    * up to that count's update time, then zeroes the count of every known folder the server left
    * out.
    */
   @ImEventListener(eventId = 41015)
   public void onGetAllGroupMsgReadCntRes(Map<Integer, GroupMsgReadCnt> topicCnt) {
      Logger.debug("ImGroupMsgCoreImpl", "onGetAllGroupMsgReadCntRes topicCnt = " + Logger.sizeOf(topicCnt));
      IImGroupCore groupCore = CoreManager.getCore(IImGroupCore.class);
      // Records which folders were reported so the missing ones can be computed after the loop;
      // ids are stored as Long to match the folder set.
      TreeSet receivedFolderIds = new TreeSet();
      if (!CollectionUtils.isEmpty(topicCnt)) {
         Iterator<Integer> folderIterator = topicCnt.keySet().iterator();
         while (folderIterator.hasNext()) {
            final Integer folderId = folderIterator.next();
            receivedFolderIds.add(folderId.longValue());
            GroupMsgReadCnt readCnt = topicCnt.get(folderId);
            final int groupId = (int) groupCore.getGroupIdByFolderId(folderId.longValue());

            Logger.debug("ImGroupMsgCoreImpl", "onGetAllGroupMsgReadCntRes fid=%d,mSumMsgNum=%d,mUpdateTime=%d", folderId, readCnt.sumMsgNum, readCnt.updateTime);
            owner.updateGroupReadCount(groupId, folderId.intValue(), readCnt.sumMsgNum, readCnt.updateTime);
            // update time is in seconds, the read state timestamp in microseconds
            owner.msgDbCore.updateGroupMsgReadStateByTs(groupId, folderId.intValue(), ((long) readCnt.updateTime) * 1000 * 1000, true).subscribe(new Consumer() {
               public void accept(Object result) {
                  onUpdateReadStateSuccess((Integer)result);
               }

               public void onUpdateReadStateSuccess(Integer count) {
                  // After the update succeeds, the read state is refreshed for the current user
                  // before clients receive the updated row count; the fourth argument repeats the
                  // flag passed to the update.
                  owner.msgDbCore.refreshReadState(groupId, folderId.intValue(), CoreManager.getAuthCore().getUserId());
                  owner.notifyClients(IImGroupMsgClient.class, "onUpdateGroupMsgReadStateByTs", Boolean.valueOf(true), Integer.valueOf(groupId), folderId, Boolean.valueOf(true), count);
               }
            }, new Consumer() {
               public void accept(Object error) {
                  this.onUpdateGroupMsgReadStateError((Throwable)error);
               }

               public void onUpdateGroupMsgReadStateError(Throwable error) {
                  // On failure clients get the same event with false and a count of zero.
                  owner.notifyClients(IImGroupMsgClient.class, "onUpdateGroupMsgReadStateByTs", Boolean.valueOf(false), Integer.valueOf(groupId), folderId, Boolean.valueOf(true), Integer.valueOf(0));
               }
            });


         }
      }
      // folders without a read count from the server are reset to zero
      TreeSet missingFolderIds = new TreeSet<>();
      // Example: known folders {5, 7, 9} with counts reported for 5 and 9 leave {7}, whose group
      // gets count 0 and time 0; an empty or null response resets every known folder.
      missingFolderIds.addAll(owner.folderIds);
      Iterator idIterator = receivedFolderIds.iterator();
      while(idIterator.hasNext()) {
         Long receivedId = (Long)idIterator.next();
         missingFolderIds.remove(receivedId);
      }
      idIterator = missingFolderIds.iterator();
      while(idIterator.hasNext()) {
         Long missingId = (Long)idIterator.next();
         int missingGroupId = (int)groupCore.getGroupIdByFolderId(missingId.longValue());
         owner.updateGroupReadCount(missingGroupId, missingId.longValue(), 0, 0);
      }

   }

   /**
    * Saves a batch of messages fetched since a timestamp and splits them into read and unread. It
    * then feeds the database, the latest-message tracker, clients and unread handling; an empty or
    * null batch only logs a warning.
    */
   @ImEventListener(eventId = 41012)
   public void onGetGrpChatUnreadMsgByTimestampRes(final int groupId, final int folderId, int msgCount, final ArrayList<GroupChatMsg> unreadMsgs) {
      if(CollectionUtils.isEmpty(unreadMsgs)) {
         Logger.warn(this, "onGetGrpChatUnreadMsgByTimestampRes unread msg is empty...");
      } else {
         final List<ImGroupMsgInfo> msgInfos = new LinkedList();
         final List<ImGroupMsgInfo> unreadInfos = new LinkedList();
         // read type 17: read, 16: unread
         int readType = owner.isChatting(groupId, folderId)?17:16;
         // Sorts ascending by server timestamp so the reverse loop below walks from newest to
         // oldest.
         Collections.sort(unreadMsgs, new Comparator() {
            public int compare(Object first, Object second) {
               return this.compareByTimestamp((GroupChatMsg)first, (GroupChatMsg)second);
            }

            public int compareByTimestamp(GroupChatMsg first, GroupChatMsg second) {
               return Long.compare(first.timeStamp, second.timeStamp);
            }
         });
         ImGroupMsgInfo latestRead = null;
         // newest first; once an own message is met, it and all older ones count as read
         for (int i = unreadMsgs.size() - 1; i >= 0; --i) {
            GroupChatMsg chatMsg = unreadMsgs.get(i);
            if (chatMsg.senderUid == CoreManager.getAuthCore().getUserId()) {
               readType = 17;
            }
            ImGroupMsgInfo msgInfo = owner.createGroupMsgInfo(chatMsg.senderUid, groupId, folderId, chatMsg.seqId, chatMsg.sendTime, chatMsg.timeStamp, chatMsg.clientMsg.msg, chatMsg.clientMsg.nick, chatMsg.clientMsg.extra);
            msgInfo.readType = readType;
            msgInfos.add(msgInfo);
            // Example, not chatting, timestamps t1 < t2 < t3 with t2 sent by the user: t3 stays 16
            // and goes to unreadInfos, t2 switches the type to 17 and becomes latestRead, t1
            // inherits 17, and msgInfos ends as [t3, t2, t1].
            if (msgInfo.readType == 16) {
               unreadInfos.add(msgInfo);
            } else if (latestRead == null) {
               // Keeps the first read message met, which is the newest read one because the walk
               // runs newest to oldest.
               latestRead = msgInfo;
            }
         }
         Logger.info("ImGroupMsgCoreImpl", "batchSaveGroupMsg onGetGrpChatUnreadMsgByTimestampRes dataList = " + msgInfos + ", size = " + Logger.sizeOf(msgInfos));
         // The batch is saved in newest-first order, the order msgInfos was filled in.
         owner.batchSaveGroupMsg(groupId, folderId, msgInfos);
         if (latestRead != null) {
            // Marks stored messages read up to the newest read message's timestamp; skipped when
            // every message in the batch is unread.
            owner.msgDbCore.updateGroupMsgReadStateByTs(groupId, folderId, latestRead.timeStamp, true).subscribe(new Consumer() {
               public void accept(Object result) {
                  onUpdateReadStateSuccess((Integer)result);
               }

               public void onUpdateReadStateSuccess(Integer count) {
                  owner.msgDbCore.refreshReadState(groupId, folderId, CoreManager.getAuthCore().getUserId());
                  owner.notifyClients(IImGroupMsgClient.class, "onUpdateGroupMsgReadStateByTs", Boolean.valueOf(true), Integer.valueOf(groupId), Integer.valueOf(folderId), Boolean.valueOf(true), count);
               }
            }, new Consumer() {
               public void accept(Object error) {
                  this.onUpdateReadStateError((Throwable)error);
               }

               public void onUpdateReadStateError(Throwable error) {
                  owner.notifyClients(IImGroupMsgClient.class, "onUpdateGroupMsgReadStateByTs", Boolean.valueOf(false), Integer.valueOf(groupId), Integer.valueOf(folderId), Boolean.valueOf(true), Integer.valueOf(0));
               }
            });
         }
         // Index 0 is the newest message because msgInfos was filled in reverse; this branch only
         // runs for a non-empty batch, so the element exists.
         ImGroupMsgInfo latestInfo = (ImGroupMsgInfo) msgInfos.get(0);
         Logger.debug("ImGroupMsgCoreImpl", "latest info = " + latestInfo);
         owner.updateLatestMsg(latestInfo);
         owner.notifyClients(IImGroupMsgClient.class, "onRecvGChatMsg", new Object[]{Integer.valueOf(groupId), Integer.valueOf(folderId), owner.convertMsgList(msgInfos, true)});
         // Puts the unread list, built newest first, back into ImGoupMsgInfo's natural ordering
         // before unread handling.
         Collections.sort(unreadInfos);
         owner.handleUnreadMsgs(groupId, folderId, unreadInfos);
      }

   }

   @ImEventListener(eventId = 41013)
   public void onGrpChatMsgPopInfoRes(int groupId, int folderId, int sumMsgNum, int updateTime) {
      Logger.info("ImGroupMsgCoreImpl", "onGrpChatMsgPopInfoRes gid=%d,fId=%d,sumMsgNum=%d,updateTime=%d", Integer.valueOf(groupId), Integer.valueOf(folderId), Integer.valueOf(sumMsgNum), Integer.valueOf(updateTime));
      if(groupId > 0 && folderId > 0) {
         ImGroupMsgReadInfo readInfo = new ImGroupMsgReadInfo(CoreManager.getAuthCore().getUserId(), sumMsgNum, updateTime, groupId, folderId);

         owner.readInfoCache.put(Long.valueOf((long)folderId), readInfo);
         Logger.info("ImGroupMsgCoreImpl", "onGrpChatMsgPopInfoRes save folder  = " + folderId + " readinfo = " + readInfo);

         owner.msgDbCore.saveGroupMsgReadInfo(readInfo).subscribe(Functions.emptyConsumer(), new Consumer() {

            public void accept(Object error) {
               onSaveReadInfoError((Throwable)error);
            }

            public void onSaveReadInfoError(Throwable error) {
               Logger.warn("ImGroupMsgCoreImpl", "saveGroupMsgReadInfo onError", error);
            }
         });
      }

   }

   @ImEventListener(eventId = 41011)
   public void onGetGrpChatUnreadMsgCntByTimestampRes(int groupId, int folderId, int unreadCnt, int queryTimestamp, int lastMsgTimestamp) {
      Logger.info("ImGroupMsgCoreImpl", "onGetGrpChatUnreadMsgCntByTimestampRes gid=%d,fId=%d,unreadCnt=%d,lastMsgTimestamp=%d", Integer.valueOf(groupId), Integer.valueOf(folderId), Integer.valueOf(unreadCnt), Integer.valueOf(lastMsgTimestamp));
      owner.notifyClients(IImGroupMsgClient.class, "onGetGrpChatUnreadMsgCnt", Integer.valueOf(groupId), Integer.valueOf(folderId), Integer.valueOf(unreadCnt), Integer.valueOf(queryTimestamp));
   }

   @ImEventListener(eventId = 41003)
   public void onGChatMutalLoginSyncMsg(int groupId, int folderId, int sendTime, long timeStamp, GroupClientMsg clientMsg) {
      if (clientMsg == null) {
         Logger.error("ImGroupMsgCoreImpl", "onGChatMutalLoginSyncMsg gid = " + groupId + " invalid clientMsg");
         return;
      }

      // The sender is the current user and a fresh local sequence id is drawn, since the event
      // carries none, and the message counts as read.
      final ImGroupMsgInfo syncInfo = owner.createGroupMsgInfo(CoreManager.getAuthCore().getUserId(), groupId, folderId, SeqIdGenerator.nextSeqId(), sendTime, timeStamp, clientMsg.msg, clientMsg.nick, clientMsg.extra);
      syncInfo.readType = 17;
      Logger.info("ImGroupMsgCoreImpl", "onGChatMutalLoginSyncMsg groupId=%d,folderId=%d,sendTime=%d,timeStamp=%d,msg=%s,nick=%s", Integer.valueOf(groupId), Integer.valueOf(folderId), Integer.valueOf(sendTime), Long.valueOf(timeStamp), clientMsg.msg, clientMsg.nick);

      owner.addMsgToCache(groupId, folderId, syncInfo);
      final int syncGroupId = groupId, syncFolderId = folderId;
      // The user's own message marks the folder read up to its timestamp; the false flag is echoed
      // to clients as the fourth argument of the result notice.
      owner.msgDbCore.updateGroupMsgReadStateByTs(syncGroupId, syncFolderId, timeStamp, false).subscribe(new Consumer() {
         public void accept(Object result) {
            onUpdateReadStateSuccess((Integer)result);
         }

         public void onUpdateReadStateSuccess(Integer count) {
            owner.msgDbCore.refreshReadState(syncGroupId, syncFolderId, CoreManager.getAuthCore().getUserId());
            owner.notifyClients(IImGroupMsgClient.class, "onUpdateGroupMsgReadStateByTs", Boolean.valueOf(true), Integer.valueOf(syncGroupId), Integer.valueOf(syncFolderId), Boolean.valueOf(false), count);
         }
      }, new Consumer() {
         public void accept(Object error) {
            onUpdateReadStateError((Throwable)error);
         }

         public void onUpdateReadStateError(Throwable error) {
            owner.notifyClients(IImGroupMsgClient.class, "onUpdateGroupMsgReadStateByTs", Boolean.valueOf(false), Integer.valueOf(syncGroupId), Integer.valueOf(syncFolderId), Boolean.valueOf(false), Integer.valueOf(0));
         }
      });
      owner.notifyClients(IImGroupMsgClient.class, "onGChatMutalLoginSyncMsg", syncInfo);

      owner.updateLatestMsg(syncInfo);
   }

   @ImEventListener(eventId = 41004)
   public void onSendGChatMsgRes(int groupId, int folderId, long seqId, int sendTime, long timeStamp) {
      Logger.info("ImGroupMsgCoreImpl", "onSendGChatMsgRes groupId=%d,folderId=%d,immsg id seqId=%d,sendTime=%d,timeStamp=%d", Integer.valueOf(groupId), Integer.valueOf(folderId), Long.valueOf(seqId), Integer.valueOf(sendTime), Long.valueOf(timeStamp));
      try
      {
         ImGroupMsgInfo sentInfo = owner.createGroupMsgInfo(CoreManager.getAuthCore().getUserId(), groupId, folderId, seqId, sendTime, timeStamp, "", "", 0);
         // send type 33: sent successfully
         sentInfo.sendType = 33;
         owner.msgDbCore.updateGroupMsgOnSendRes(sentInfo).subscribe(Functions.emptyConsumer(), new Consumer() {

            public void accept(Object error) {
               onUpdateSendResError((Throwable)error);
            }

            public void onUpdateSendResError(Throwable error) {
               Logger.errorWithCause("ImGroupMsgCoreImpl", "updateGroupMsgOnSendRes error", error, new Object[0]);
            }
         });
      }catch (SQLException e){
         Logger.error("ImGroupMsgCoreImpl", "updateGroupMsgOnSendRes error happen, e = " + e);
      }
      owner.notifyClients(IImGroupMsgClient.class, "onSendMsgImRes", groupId, folderId, seqId, timeStamp);
      owner.removeSendingMsg(folderId, seqId);
   }

   @ImEventListener(eventId = 41005)
   public void onSendGChatMsgTimeout(int groupId, int folderId, long seqId) {
      Logger.info("ImGroupMsgCoreImpl", "onSendGChatMsgTimeout groupId=%d,folderId=%d,seqId=%d", Integer.valueOf(groupId), Integer.valueOf(folderId), Long.valueOf(seqId));
      try {
         // send type 32: send failed
         owner.msgDbCore.updateGroupMsgSendType(groupId, folderId, seqId, 32);
      } catch (Exception e) {
         Logger.error("ImGroupMsgCoreImpl", "onSendGChatMsgTimeout folderId = " + folderId + ", seqid = " + seqId);
      }
      ImGroupMsgInfo failedInfo = owner.removeSendingMsg(folderId, seqId);
      if(failedInfo != null) {
         owner.notifyClients(IImGroupMsgClient.class, "onSendMsgFailed", Long.valueOf(failedInfo.groupId), Long.valueOf(failedInfo.folderId), Long.valueOf(failedInfo.seqId), Long.valueOf(failedInfo.timeStamp));
      }

   }

   @ImEventListener(eventId = 41006)
   public void onRecvGChatMsg(long senderUid, int groupId, int folderId, int seqId, int updateTime, long timeStamp, String msg, String nick, int extra) {
      final ImGroupMsgInfo recvInfo = owner.createGroupMsgInfo(senderUid, groupId, folderId, seqId, updateTime, timeStamp, msg, nick, extra);
      Logger.debug("ImGroupMsgCoreImpl", "onRecvGChatMsg info = " + recvInfo);
      if (owner.isChatting(groupId, folderId)) {
         recvInfo.readType = 17;
      } else {
         recvInfo.readType = 16;
      }
      // The returned list is the folder's cached messages, and it is what clients and unread
      // handling receive rather than only the new message.
      List<ImGroupMsgInfo> cachedMsgs = owner.addMsgToCache(groupId, folderId, recvInfo);
      ImGroupMsgReadInfo cachedReadInfo = (ImGroupMsgReadInfo) owner.readInfoCache.get((long) folderId);
      // Each received message adds one to the cached sum and moves its update time, so a sum of 41
      // becomes 42, and the changed entry is saved; without a cached entry the count is not
      // tracked and only a warning is logged.
      if (cachedReadInfo != null) {
         ++cachedReadInfo.mSumMsgNum;
         cachedReadInfo.mUpdateTime = updateTime;
         Logger.info("ImGroupMsgCoreImpl", "onRecvGChatMsg save folder  = " + folderId + " readinfo = " + cachedReadInfo);
         owner.msgDbCore.saveGroupMsgReadInfo(cachedReadInfo).subscribe(Functions.emptyConsumer(), new Consumer() {

            public void accept(Object error) {
               onSaveGroupMsgReadInfoError((Throwable)error);
            }

            public void onSaveGroupMsgReadInfoError(Throwable error) {
               Logger.warn("ImGroupMsgCoreImpl", "saveGroupMsgReadInfo onError", error);
            }
         });
      } else {
         Logger.warn("ImGroupMsgCoreImpl", "cache read info is empty, fid = " + folderId);
      }

      // A message from the current user marks the folder read up to its timestamp.
      if (senderUid == CoreManager.getAuthCore().getUserId()) {
         final int ownGroupId = groupId, ownFolderId = folderId;
         owner.msgDbCore.updateGroupMsgReadStateByTs(groupId, folderId, timeStamp, false).subscribe(new Consumer() {
            public void accept(Object result) {
               onUpdateReadStateSuccess((Integer)result);
            }

            public void onUpdateReadStateSuccess(Integer count) {
               owner.msgDbCore.refreshReadState(ownGroupId, ownFolderId, CoreManager.getAuthCore().getUserId());
               owner.notifyClients(IImGroupMsgClient.class, "onUpdateGroupMsgReadStateByTs", Boolean.valueOf(true), Integer.valueOf(ownGroupId), Integer.valueOf(ownFolderId), Boolean.valueOf(false), count);
            }
         }, new Consumer() {
            public void accept(Object error) {
               onUpdateReadStateError((Throwable)error);
            }

            public void onUpdateReadStateError(Throwable error) {
               owner.notifyClients(IImGroupMsgClient.class, "onUpdateGroupMsgReadStateByTs", Boolean.valueOf(false), Integer.valueOf(ownGroupId), Integer.valueOf(ownFolderId), Boolean.valueOf(false), Integer.valueOf(0));
            }
         });
      }

      owner.notifyClients(IImGroupMsgClient.class, "onRecvGChatMsg", new Object[]{Integer.valueOf(groupId), Integer.valueOf(folderId), cachedMsgs});
      owner.updateLatestMsg(recvInfo);

      // Unread handling only runs when the message arrived outside the open chat.
      if (recvInfo.readType == 16) {
         owner.handleUnreadMsgs(groupId, folderId, cachedMsgs);
      }
   }

   @ImEventListener(eventId = 41016)
   public void onGChatMsgAuthRes(int authCode, int groupId, int folderId, int seqId) {
      Logger.info("ImGroupMsgCoreImpl", "onGChatMsgAuthRes authCode=%d,gid=%d,fid=%d,seqId=%d", Integer.valueOf(authCode), Integer.valueOf(groupId), Integer.valueOf(folderId), Integer.valueOf(seqId));
      owner.notifyClients(IImGroupMsgClient.class, "onGChatMsgAuthRes", Integer.valueOf(authCode), Integer.valueOf(groupId), Integer.valueOf(folderId), Integer.valueOf(seqId));
      try {
         owner.msgDbCore.updateGroupMsgSendType(groupId, folderId, seqId, 32);
      } catch (Exception e) {
         Logger.error("ImGroupMsgCoreImpl", "onGChatMsgAuthRes folderId = " + folderId + ", seqid = " + seqId);
      }
   }

   @ImEventListener(eventId = 41017)
   public void onGChatMsgBanRes(int groupId, int folderId, int banTime) {
      Logger.info("ImGroupMsgCoreImpl", "onGChatMsgBanRes gid=%d,fid=%d,banTime=%d", Integer.valueOf(groupId), Integer.valueOf(folderId), Integer.valueOf(banTime));
      owner.notifyClients(IImGroupMsgClient.class, "onGChatMsgBanRes", new Object[]{Integer.valueOf(groupId), Integer.valueOf(folderId), Integer.valueOf(banTime)});
   }

   @ImEventListener(eventId = 41019)
   public void onMutalLoginSyncGChatReadInfo(int clientType, ArrayList<GroupReadInfo> readInfos) {
      if(CollectionUtils.isEmpty(readInfos)) {
         Logger.error("ImGroupMsgCoreImpl", "onMutalLoginSyncGChatReadInfo clienttype = " + clientType + ", readinfos is NULL");
      } else {
         Logger.info("ImGroupMsgCoreImpl", "onMutalLoginSyncGChatReadInfo clienttype = " + clientType + ", readinfos size = " + readInfos.size());
         final List savedInfos = new ArrayList();
         Iterator<GroupReadInfo> readInfoIterator = readInfos.iterator();
         while(readInfoIterator.hasNext()) {
            GroupReadInfo syncedInfo =readInfoIterator.next();
            ImGroupMsgReadInfo readInfo = new ImGroupMsgReadInfo(CoreManager.getAuthCore().getUserId(), syncedInfo.sumMsgNum, syncedInfo.updateTime, syncedInfo.groupId, syncedInfo.folderId);
            savedInfos.add(readInfo);
            owner.readInfoCache.put(Long.valueOf(readInfo.mfId), readInfo);
            owner.notifyClients(IImGroupMsgClient.class, "onGroupMsgReaded", new Object[]{readInfo.mgId, Long.valueOf(readInfo.mfId)});
         }
         owner.msgDbCore.batchSaveGroupMsgReadInfo(savedInfos).subscribe(Functions.emptyConsumer(), new Consumer() {

            public void accept(Object error) {
               onBatchSaveReadInfoError((Throwable)error);
            }

            public void onBatchSaveReadInfoError(Throwable error) {
               Logger.warn("ImGroupMsgCoreImpl", "batchSaveGroupMsgReadInfo onError", error);
            }
         });
      }
   }

   @ImEventListener(eventId = 30006)
   public void onReportGroupMsgToken() {
      Logger.info("ImGroupMsgCoreImpl", "onReportGroupMsgToken");
      owner.reportGroupMsgToken();
   }
}
