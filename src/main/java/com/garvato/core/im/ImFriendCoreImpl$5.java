/*
 * Routes IM SDK events into the friend layer held by the ImFriendCoreImpl core; each handler
 * method is tagged with an eventId in @ImEventListener. Handlers turn SDK models such as
 * BuddyUserInfo, UserDetailInfo, BuddyInfo and BuddyChannelInfo into ImFriendInfo records, taken
 * from core.getFriendInfo or FriendInfoCache. They then update shared state: ImStore.dispatcher
 * events, core.friendStore, FriendInfoCache and FriendFolderManager. After that they call
 * core.notifyClients with an IImFriendClient method name and its arguments. Failures of
 * friendStore writes go to the logging consumers ImFriendCoreImpl$5$1 to $5$4, and channel-list
 * batches are deferred to ImFriendCoreImpl$5$5.
 */
package com.garvato.core.im;

import android.os.Looper;

import com.im.data.model.BuddyChannelInfo;
import com.im.data.model.BuddyInfo;
import com.im.data.model.BuddyUserInfo;
import com.im.data.model.UserDetailInfo;
import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.task.BackgroundTaskRunner;
import com.garvato.common.core.CoreError;
import com.garvato.common.core.CoreError.Domain;
import com.garvato.core.im.data.event.BuddyInfoListEvent;
import com.garvato.core.im.data.event.BuddyRemarkEvent;
import com.garvato.core.im.data.event.OnlineStatusEvent;
import app.scope.ImStore;
import com.garvato.core.im.data.store.model.FriendFolder;
import com.garvato.core.im.sdkwrapper.OnlineStatusMapper;
import com.garvato.core.im.sdkwrapper.SexMapper;
import com.garvato.business.user.UserInfo.OnlineState;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.im.IImFriendClient;
class ImFriendCoreImpl$5 extends BaseEventHandler {
    /**
     * The core supplies friend lookups (getFriendInfo, isFriend), friendStore, the list-context
     * check and notifyClients. Handlers reach observers and the store only through this reference.
     */
    final ImFriendCoreImpl core;

    /**
     * The Looper is handed to BaseEventHandler, and the core is kept for all later callbacks.
     */
    ImFriendCoreImpl$5(ImFriendCoreImpl imFriendCoreImpl, Looper looper) {
        super(looper);
        this.core = imFriendCoreImpl;
    }

    @ImEventListener(eventId = 41027)
    public void onImChatStrangerTextType(Map<Long, Byte> friendTypeMap) {
        // A null or empty map is replaced by Collections.emptyMap(), an immutable empty map, so
        // observers of queryChatRelationShipResp never receive null.
        if (CollectionUtils.isEmpty(friendTypeMap)) {
            Logger.info("ImFriendCoreImpl", "[onImChatStrangerTextType] size=0");
            this.core.notifyClients(IImFriendClient.class, "queryChatRelationShipResp", Collections.emptyMap());
            return;
        }
        Logger.info("ImFriendCoreImpl", "[onImChatStrangerTextType] size=" + friendTypeMap.size());
        this.core.notifyClients(IImFriendClient.class, "queryChatRelationShipResp", friendTypeMap);
    }

    @ImEventListener(eventId = 42003)
    public void onImBatchUserBaseInfoSucceeded(int resCode, Map<Long, BuddyUserInfo> info, Map<Long, String> context) {
        Logger.info("ImFriendCoreImpl", "onImBatchUserBaseInfoSucceeded context = " + context + ", info.size = " + CollectionUtils.size(info));
        // A null info map only gets logged, and no event or notification follows. An empty map
        // still reaches the notifications below, with an empty list.
        if (info != null) {
            List<ImFriendInfo> friendInfoList = new ArrayList();
            Map<Long, ImFriendInfo> friendInfoMap = new HashMap();
            for (Map.Entry<Long, BuddyUserInfo> entry : info.entrySet()) {
                // Each BuddyUserInfo is copied into the record getFriendInfo returns, overwriting
                // imId, nickname, photo, sex, sign and online state.
                ImFriendInfo friendInfo = this.core.getFriendInfo(entry.getValue().uid);
                friendInfo.imId = entry.getValue().imId;
                friendInfo.nickName = entry.getValue().nickName;
                friendInfo.headPhotoIndex = entry.getValue().headPhotoIndex;
                friendInfo.headPhotoUrl = entry.getValue().headPhotoUrl;
                friendInfo.sex = SexMapper.toSex(entry.getValue().sex);
                friendInfo.sign = entry.getValue().sign;
                friendInfo.onlineStatus = OnlineStatusMapper.toOnlineState(entry.getValue().onlineStatus);
                // A positive headPhotoIndex replaces the URL copied just above with the value
                // ImFriendCoreImpl.access$4600 returns for that index. An index of 0 or below
                // keeps the SDK URL.
                if (friendInfo.headPhotoIndex > 0) {
                    int headPhotoIndex = friendInfo.headPhotoIndex;
                    friendInfo.headPhotoUrl = ImFriendCoreImpl.access$4600(headPhotoIndex);
                }
                // The map is keyed by friendInfo.id, not by the incoming map key. If two entries
                // resolve to the same id, the map keeps only the last one, while the list keeps
                // both.
                friendInfoMap.put(Long.valueOf(friendInfo.id), friendInfo);
                friendInfoList.add(friendInfo);
            }
            // An empty result skips the BuddyInfoListEvent, but observers are still notified
            // below.
            if (friendInfoMap.size() > 0) {
                ImStore.dispatcher.dispatch(new BuddyInfoListEvent(friendInfoMap));
            }
            // The context map decides the route. For a friend-list base-info request, the records
            // are written to friendStore and sent as onRequestFriendList. Otherwise they are only
            // sent as onRequestImBaseUserInfo together with the same context, with no store write.
            if (this.core.isRequestFriendListBaseInfoContext(context)) {
                Logger.info("ImFriendCoreImpl", "isRequestFriendListBaseInfoContext = true, context = " + context);
                // Success is ignored through Functions.emptyConsumer(), and failures of this write
                // are only logged by ImFriendCoreImpl$5$1.
                this.core.friendStore.updateFriendInfoList(friendInfoList).a(Functions.emptyConsumer(), new ImFriendCoreImpl$5$1(this));
                this.core.notifyClients(IImFriendClient.class, "onRequestFriendList", friendInfoList, null);
            } else {
                Logger.info("ImFriendCoreImpl", "onImBatchUserBaseInfoSucceeded size = " + CollectionUtils.size(friendInfoList));
                this.core.notifyClients(IImFriendClient.class, "onRequestImBaseUserInfo", friendInfoList, context, null);
            }
        }
    }

    @ImEventListener(eventId = 42001)
    public void onImUserInfoSucceeded(int resCode, UserDetailInfo info) {
        Logger.info("ImFriendCoreImpl", "onImUserInfoSucceeded==resCode=" + resCode);
        CoreError error;
        // Any resCode other than 200 notifies onRequestImDetailUserInfo with null info and an
        // error, and it skips onRespImDetailUserInfo. When resCode is 200 but info is null, no
        // observer is notified.
        if (resCode != 200) {
            Logger.debug("ImFriendCoreImpl", "jd --onRequestImDetailUserInfo info " + info);
            // The error carries code -1 whatever resCode was, together with the given message
            // text.
            error = new CoreError(Domain.Im, -1, "\u641c\u7d22\u4e0d\u5230\u597d\u53cb");
            this.core.notifyClients(IImFriendClient.class, "onRequestImDetailUserInfo", null, error);
        } else if (info != null) {
            ImFriendInfo friendInfo = this.core.getFriendInfo(info.uid);
            friendInfo.imId = info.imId;
            friendInfo.nickName = info.nickName;
            friendInfo.headPhotoIndex = info.headPhotoIndex;
            friendInfo.headPhotoUrl_basic = info.headPhotoUrlBasic;
            friendInfo.headPhotoUrl_100_100 = info.headPhotoUrl100;
            friendInfo.headPhotoUrl_144_144 = info.headPhotoUrl144;
            friendInfo.headPhotoUrl_640_640 = info.headPhotoUrl640;
            // A positive index wins. Otherwise the first non-empty URL among 100, 144 and basic is
            // used, and the 640 URL is the final fallback even if it is empty. For example, with
            // index 0, an empty 100 URL and a set 144 URL, headPhotoUrl becomes the 144 URL.
            if (friendInfo.headPhotoIndex > 0) {
                int headPhotoIndex = friendInfo.headPhotoIndex;
                friendInfo.headPhotoUrl = ImFriendCoreImpl.access$4600(headPhotoIndex);
            } else if (CollectionUtils.isEmpty(friendInfo.headPhotoUrl_100_100)) {
                if (CollectionUtils.isEmpty(friendInfo.headPhotoUrl_144_144)) {
                    if (CollectionUtils.isEmpty(friendInfo.headPhotoUrl_basic)) {
                        friendInfo.headPhotoUrl = friendInfo.headPhotoUrl_640_640;
                    } else {
                        friendInfo.headPhotoUrl = friendInfo.headPhotoUrl_basic;
                    }
                } else {
                    friendInfo.headPhotoUrl = friendInfo.headPhotoUrl_144_144;
                }
            } else {
                friendInfo.headPhotoUrl = friendInfo.headPhotoUrl_100_100;
            }
            friendInfo.sex = SexMapper.toSex(info.sex);
            friendInfo.sign = info.sign;
            friendInfo.onlineStatus = OnlineStatusMapper.toOnlineState(info.onlineStatus);
            friendInfo.area = info.area;
            friendInfo.birthDay = info.birthDay;
            friendInfo.city = info.city;
            friendInfo.intro = info.intro;
            friendInfo.jiFen = info.jiFen;
            friendInfo.province = info.province;
            friendInfo.resume = info.resume;
            friendInfo.version = info.version;
            // Only users who are friends are persisted with updateFriend. Both branches send
            // onRequestImDetailUserInfo with the filled record and a null error.
            if (this.core.isFriend(friendInfo.id)) {
                this.core.friendStore.updateFriend(friendInfo).a(Functions.emptyConsumer(), new ImFriendCoreImpl$5$2(this));
                Logger.debug("ImFriendCoreImpl", "jd --onRequestDetailUserInfoa info " + friendInfo);
                this.core.notifyClients(IImFriendClient.class, "onRequestImDetailUserInfo", friendInfo, null);
            } else {
                Logger.debug("ImFriendCoreImpl", "jd --onRequestImDetailUserInfo info " + friendInfo);
                this.core.notifyClients(IImFriendClient.class, "onRequestImDetailUserInfo", friendInfo, null);
            }
            // onRespImDetailUserInfo goes out for friends and non-friends alike, after
            // onRequestImDetailUserInfo.
            this.core.notifyClients(IImFriendClient.class, "onRespImDetailUserInfo", friendInfo);
            Logger.info("ImFriendCoreImpl", "onImUserInfoSucceeded friendInfo = " + friendInfo);
        }
    }

    @ImEventListener(eventId = 42019)
    public void onImGetBuddiesAddMeResultListRes(ArrayList<Long> userIds) {
        Logger.info("ImFriendCoreImpl", "onImGetBuddiesAddMeResultListRes");
    }

    @ImEventListener(eventId = 42025)
    public void onBuddyInfoChanged(BuddyInfo buddyInfo) {
        // A null buddyInfo is ignored. Only nickname, sex, sign, jiFen and version are
        // overwritten, so every other field keeps its earlier value.
        if (buddyInfo != null) {
            Logger.info("ImFriendCoreImpl", "onBuddyInfoChanged buddyInfo = " + buddyInfo);
            ImFriendInfo friendInfo = this.core.getFriendInfo(buddyInfo.uid);
            friendInfo.nickName = buddyInfo.nickName;
            friendInfo.sex = SexMapper.toSex(buddyInfo.sex);
            friendInfo.sign = buddyInfo.sign;
            friendInfo.jiFen = buddyInfo.jiFen;
            friendInfo.version = buddyInfo.version;
            // The cache is updated before the friendship check, for friends and non-friends alike.
            FriendInfoCache.put(friendInfo.id, friendInfo);
            // Only friends are written to friendStore. Both branches send the same
            // onFriendInfoChangedNotify.
            if (this.core.isFriend(friendInfo.id)) {
                this.core.friendStore.updateFriend(friendInfo).a(Functions.emptyConsumer(), new ImFriendCoreImpl$5$3(this));
                this.core.notifyClients(IImFriendClient.class, "onFriendInfoChangedNotify", friendInfo);
            } else {
                this.core.notifyClients(IImFriendClient.class, "onFriendInfoChangedNotify", friendInfo);
            }
        }
    }

    @ImEventListener(eventId = 42010)
    public void onBuddyOnlineStatusChanged(long uid, byte status) {
        Logger.info("ImFriendCoreImpl", "onBuddyOnlineStatusChanged uid = " + uid + ", onlineStatus = " + status);
        // A one-entry map is built so that the single status change fits the OnlineStatusEvent
        // form used for batches.
        OnlineState onlineState = OnlineStatusMapper.toOnlineState(status);
        Map<Long, OnlineState> stateMap = new HashMap();
        stateMap.put(Long.valueOf(uid), onlineState);
        ImStore.dispatcher.dispatch(new OnlineStatusEvent(stateMap));
        // Observers are notified only after the event dispatch and the friend-state refresh call.
        ImStore.dispatcher.getState().getFriendState().refresh();
        this.core.notifyClients(IImFriendClient.class, "onFriendOnlineStatusChangedNotify", Long.valueOf(uid), onlineState);
    }

    @ImEventListener(eventId = 42023)
    public void onRemoveFolderRes(int resCode, int folderId) {
        Logger.info("ImFriendCoreImpl", "onRemoveFolderRes resCode = " + resCode + ", folderId = " + folderId);
        int previousFolderId;
        // With resCode 200, the folder is removed from FriendFolderManager and observers get a
        // null error. With any other code, for example 404, the folder is kept and the error is
        // CoreError(Domain.Im, 404).
        if (resCode == 200) {
            FriendFolderManager.removeFolder(folderId);
            previousFolderId = folderId;
            this.core.notifyClients(IImFriendClient.class, "onDeleteFriendFolderNotify", Integer.valueOf(previousFolderId), null);
            return;
        }
        previousFolderId = folderId;
        this.core.notifyClients(IImFriendClient.class, "onDeleteFriendFolderNotify", Integer.valueOf(previousFolderId), new CoreError(Domain.Im, resCode));
    }

    @ImEventListener(eventId = 42018)
    public void onAddBuddyRes(BuddyUserInfo userInfo, int fid, int rank, int uInfoVar, String remark) {
        // A null userInfo is ignored. An existing cached ImFriendInfo is reused, so fields this
        // method does not set keep their cached values.
        if (userInfo != null) {
            Logger.info("ImFriendCoreImpl", "onAddBuddyRes userInfo = " + userInfo + ", fid = " + fid + ", rank = " + rank + ", uInfoVar = " + uInfoVar + ", remark = " + remark);
            long userId = userInfo.uid;
            ImFriendInfo friendInfo = FriendInfoCache.get(userId);
            if (friendInfo == null) {
                friendInfo = new ImFriendInfo();
            }
            // id and folderId are overwritten even on a cached record. When no folder is found
            // below, a cached record keeps its earlier folderName.
            friendInfo.id = userId;
            friendInfo.folderId = fid;
            // The folder name is read from the current friend state by fid, when that folder is
            // loaded.
            FriendFolder folder = (FriendFolder) ImStore.dispatcher.getState().getFriendState().getFolders().get(fid);
            if (folder != null) {
                friendInfo.folderName = folder.getName();
            }
            // The rank argument is stored as jiFen.
            friendInfo.jiFen = rank;
            friendInfo.imId = userInfo.imId;
            friendInfo.nickName = userInfo.nickName;
            friendInfo.headPhotoIndex = userInfo.headPhotoIndex;
            friendInfo.headPhotoUrl = userInfo.headPhotoUrl;
            friendInfo.sex = SexMapper.toSex(userInfo.sex);
            friendInfo.sign = userInfo.sign;
            friendInfo.onlineStatus = OnlineStatusMapper.toOnlineState(userInfo.onlineStatus);
            // As in the other handlers, a positive headPhotoIndex replaces the SDK URL with the
            // value from ImFriendCoreImpl.access$4600.
            if (friendInfo.headPhotoIndex > 0) {
                int headPhotoIndex = friendInfo.headPhotoIndex;
                friendInfo.headPhotoUrl = ImFriendCoreImpl.access$4600(headPhotoIndex);
            }
            // The record is cached before the store write and the folder assignment, so
            // FriendInfoCache holds it whatever addFriend's outcome. Store failures are only
            // logged by ImFriendCoreImpl$5$4.
            FriendInfoCache.put(userId, friendInfo);
            this.core.friendStore.addFriend(friendInfo).a(Functions.emptyConsumer(), new ImFriendCoreImpl$5$4(this));
            List<Long> userIds = new ArrayList();
            userIds.add(Long.valueOf(userId));
            // FriendFolderManager records the uid under fid before observers receive
            // onAddFriendNotify with the uid, fid and the filled record.
            FriendFolderManager.addFriendToFolder(userId, fid);
            this.core.notifyClients(IImFriendClient.class, "onAddFriendNotify", Long.valueOf(userId), Integer.valueOf(fid), friendInfo);
        }
    }

    @ImEventListener(eventId = 42015)
    public void onReqAddBuddyByScoreRes(long peerId, boolean isOk, int score) {
        Logger.debug("ImFriendCoreImpl", "onReqAddBuddyByScoreRes isOk " + isOk + " score " + score);
        // The peer id, flag and score are boxed and forwarded unchanged. onReqAddBuddyByJiFenRes
        // below does the same under a different observer method name.
        this.core.notifyClients(IImFriendClient.class, "onSearchAddBuddyByScoreRes", Long.valueOf(peerId), Boolean.valueOf(isOk), Integer.valueOf(score));
    }

    @ImEventListener(eventId = 42030)
    public void onReqAddBuddyByJiFenRes(long peerId, boolean isOk, int score) {
        Logger.debug("ImFriendCoreImpl", "onReqAddBuddyByJiFenRes isOk " + isOk + " score " + score);
        this.core.notifyClients(IImFriendClient.class, "onSearchAddBuddyByJiFenRes", Long.valueOf(peerId), Boolean.valueOf(isOk), Integer.valueOf(score));
    }

    @ImEventListener(eventId = 42014)
    public void onReqAddBuddyByScoreVerifyRes(int resCode, long peerId, String key, String imgData) {
        Logger.debug("ImFriendCoreImpl", "onReqAddBuddyByScoreVerifyRes ResCode " + resCode + " PeerId " + peerId + "Key" + key + "ImgData" + imgData);
        // This uses the observer method name onSearchBuddyResVer2, which the handler for 42016
        // also uses, but it passes four values instead of six.
        this.core.notifyClients(IImFriendClient.class, "onSearchBuddyResVer2", Integer.valueOf(resCode), Long.valueOf(peerId), key, imgData);
    }

    @ImEventListener(eventId = 42017)
    public void onAnswerByQuestionRes(long resCode, boolean isOk) {
        // resCode is logged as friendId and forwarded unchanged as a Long.
        Logger.debug("ImFriendCoreImpl", "jd--- friendId=" + resCode + ",isOk=" + isOk);
        this.core.notifyClients(IImFriendClient.class, "onAnswerByQuestionRes", Long.valueOf(resCode), Boolean.valueOf(isOk));
    }

    @ImEventListener(eventId = 42011)
    public void onGetBuddyTacticsVerifyRes(long resCode, int tactics, int tacticsExtra, String key, String data1, String data2) {
        Logger.info("ImFriendCoreImpl", "jd --onGetBuddyTacticsVerifyRes buddyUid  " + resCode + " tactics " + tactics);
        // resCode is logged as the buddy uid and forwarded with the tactics values, key and both
        // data strings in that order.
        this.core.notifyClients(IImFriendClient.class, "onRequestAddFriendStrategy", Long.valueOf(resCode), Integer.valueOf(tactics), Integer.valueOf(tacticsExtra), key, data1, data2);
    }

    @ImEventListener(eventId = 42029)
    public void onReqAddBuddyByQuestionRes(long resCode, boolean isOk, int addFriendRes, String question, String answer) {
        Logger.debug("ImFriendCoreImpl", "jd ---friendId=" + resCode + ",isOk=" + isOk + ",addFriendRes=" + addFriendRes + ",question=" + question + ",answer=" + answer);
        // All five values reach onReqAddBuddyByQuestionRes unchanged, in argument order.
        this.core.notifyClients(IImFriendClient.class, "onReqAddBuddyByQuestionRes", Long.valueOf(resCode), Boolean.valueOf(isOk), Integer.valueOf(addFriendRes), question, answer);
    }

    @ImEventListener(eventId = 42016)
    public void onSearchBuddyResVer2(int resCode, long peerId, int stat, String key, String imgData, int version) {
        Logger.debug("tk", "tk ---onSearchBuddyResVer2 resCode=" + resCode + ",uid=" + peerId + ",stat=" + stat + ",key=" + key + "imageData=" + imgData + ",size=" + version);
        // Every resCode, 404 included, reaches observers with the same six values boxed in
        // argument order.
        if (resCode == 404) {
            this.core.notifyClients(IImFriendClient.class, "onSearchBuddyResVer2", Integer.valueOf(resCode), Long.valueOf(peerId), Integer.valueOf(stat), key, imgData, Integer.valueOf(version));
        } else {
            this.core.notifyClients(IImFriendClient.class, "onSearchBuddyResVer2", Integer.valueOf(resCode), Long.valueOf(peerId), Integer.valueOf(stat), key, imgData, Integer.valueOf(version));
        }
    }

    @ImEventListener(eventId = 42005)
    public void onSearchBuddyRes(int resCode, long peerId, int stat, byte verify) {
        Logger.debug("tk", "jd -- onSearchBuddyRes searchRes " + resCode);
        // The verify byte is boxed as a Byte and forwarded with the other values to
        // onSearchBuddyResReturn.
        this.core.notifyClients(IImFriendClient.class, "onSearchBuddyResReturn", Integer.valueOf(resCode), Long.valueOf(peerId), Integer.valueOf(stat), Byte.valueOf(verify));
    }

    @ImEventListener(eventId = 42027)
    public void onReqAddBuddyVerifyRes(int resCode, long peerId, int data0, String key, String data1, String data2, int data3) {
        Logger.debug("ImFriendCoreImpl", "onReqAddBuddyVerifyRes--resCode==" + resCode);
        // resCodes 306 and 307 go to onReqAddBuddyVerifyResSms, and any other code goes to
        // onReqAddBuddyVerifyRes. Both receive the same seven values.
        if (resCode == 307 || resCode == 306) {
            this.core.notifyClients(IImFriendClient.class, "onReqAddBuddyVerifyResSms", Integer.valueOf(resCode), Long.valueOf(peerId), Integer.valueOf(data0), key, data1, data2, Integer.valueOf(data3));
        } else {
            this.core.notifyClients(IImFriendClient.class, "onReqAddBuddyVerifyRes", Integer.valueOf(resCode), Long.valueOf(peerId), Integer.valueOf(data0), key, data1, data2, Integer.valueOf(data3));
        }
    }

    @ImEventListener(eventId = 42009)
    public void onAddBuddyPeerRes(long peerId, byte status, String failReason) {
        Logger.debug("ImFriendCoreImpl", "onAddBuddyPeerRes, peer id: %d, op code: %d, leftMsf: %s", Long.valueOf(peerId), Byte.valueOf(status), failReason);
    }

    @ImEventListener(eventId = 42022)
    public void onAddFolderRes(int resCode, int folderId, String name) {
        // The result is forwarded for any resCode. Unlike onRemoveFolderRes, no local folder state
        // is changed here.
        Logger.debug("ImFriendCoreImpl", "onAddFolderRes--resCode=" + resCode + ",fid=" + folderId);
        this.core.notifyClients(IImFriendClient.class, "onAddFolderRes", Integer.valueOf(resCode), Integer.valueOf(folderId), name);
    }

    @ImEventListener(eventId = 42038)
    public void onBuddyChannelList(int resCode, ArrayList<BuddyChannelInfo> buddyChannelList) {
        Logger.debug("ImFriendCoreImpl", "onBuddyChannelList resCode: %d, buddyChannelList.size: %d", Integer.valueOf(resCode), Integer.valueOf(CollectionUtils.size(buddyChannelList)));
        // Only resCode 200 with a non-empty list does work; anything else is just logged.
        // ImFriendCoreImpl$5$5 keeps the same list reference and runs 100 ms later through
        // BackgroundTaskRunner.
        if (resCode == 200 && !CollectionUtils.isEmpty((Collection) buddyChannelList)) {
            BackgroundTaskRunner.getInstance().postDelayed(new ImFriendCoreImpl$5$5(this, buddyChannelList), 100L);
        }
    }

    @ImEventListener(eventId = 42039)
    public void onBuddyChannelInfoUpdate(long uid, long channelId, String channelSign, String v2, String v3) {
        Logger.debug("ImFriendCoreImpl", "onBuddyChannelInfoUpdate buddy uid: %d, channel id: %d, data1: %s, data2: %s, data3: %s ", Long.valueOf(uid), Long.valueOf(channelId), channelSign, v2, v3);
        ImFriendInfo friend = this.core.getFriendInfo(uid);
        // Channel ids 0 and -1 both become 0. Any other id is stored as received, without the
        // ImFriendCoreImpl.access$4900 step that ImFriendCoreImpl$5$5 applies.
        if (channelId == 0) {
            friend.channelvalueid = 0;
        } else if (channelId == -1) {
            friend.channelvalueid = 0;
        } else {
            friend.channelvalueid = channelId;
        }
        // A null sign is stored as an empty string.
        if (channelSign != null) {
            friend.channelsign = channelSign;
        } else {
            friend.channelsign = "";
        }
        // The single friend is refreshed as a one-element list before the top-bar notification.
        // That notification carries the stored id, so a channelId of -1 reaches observers as 0.
        this.core.refreshFriendInfoList(Collections.singletonList(friend), null);
        this.core.notifyClients(IImFriendClient.class, "updateChatChannelTopBar", Long.valueOf(uid), Long.valueOf(friend.channelvalueid));
    }

    @ImEventListener(eventId = 42040)
    public void onGetBuddyRemarkList(Map<Long, String> remarkList) {
        // remarkList must be non-null, because its size is read before anything else.
        Logger.debug("ImFriendCoreImpl", "wen -- onGetBuddyRemarkList buddyRemarkList %d", Integer.valueOf(remarkList.size()));
        // The remarks go into the store as a BuddyRemarkEvent before observers get
        // updateBuddyRemark with the same map.
        ImStore.dispatcher.dispatch(new BuddyRemarkEvent(remarkList));
        this.core.notifyClients(IImFriendClient.class, "updateBuddyRemark", remarkList);
    }

    @ImEventListener(eventId = 42042)
    public void onGetBuddyRemarkListByUids(Map<Long, String> remarkList) {
        // This is handled exactly like onGetBuddyRemarkList. The map must be non-null, and it is
        // dispatched as a BuddyRemarkEvent before observers get updateBuddyRemark.
        Logger.debug("ImFriendCoreImpl", "wen -- onGetBuddyRemarkListByUids buddyRemarkList " + remarkList.size());
        ImStore.dispatcher.dispatch(new BuddyRemarkEvent(remarkList));
        this.core.notifyClients(IImFriendClient.class, "updateBuddyRemark", remarkList);
    }

    @ImEventListener(eventId = 42046)
    public void onImGetSmsVerifyCodeRes(int resCode, int notify_) {
        Logger.info("ImFriendCoreImpl", "onImGetSmsVerifyCodeRes taskId=" + resCode + ",code=" + notify_);
    }
}
