/*
 * Handles two user-info events for UserCoreImpl: the reply to an edit of the logged-in user's
 * profile, and a list of key/value user records. Each handler checks the result code where the
 * event arrives, then moves parsing and storage onto BackgroundTaskRunner. That background work
 * reads and writes the owning core's cache through saveUserInfo, its userInfoStore and its
 * new-user fields. Listeners of IUserClient hear onRequestEditUser through the owner itself, and
 * onRequestDetailUserInfo or onRequestBasicUserInfo through ClientNotifier.
 */
package com.garvato.core.user;

import android.os.Looper;
import android.util.SparseArray;

import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.async.BackgroundTaskRunner;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.text.TextUtil;
import app.core.CoreManager;
import com.garvato.business.user.UserInfo.Gender;
import com.garvato.core.utils.ClientNotifier;
import com.bratevik.outlet.LoginEvent.ETIMUInfoKeyVal;
import com.bratevik.outlet.LoginEvent.ETUInfoModRes;
import com.bratevik.outlet.LoginEvent.IMUInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.garvato.business.user.UserInfo;
import com.garvato.business.user.IUserClient;
class UserCoreImpl$1 extends BaseEventHandler {
    /**
     * Owning core that supplies saveUserInfo, userInfoStore, fixGender, completeUserInfo and the
     * fields isNewUser, currentUserId, newUserIconUrl and newUserNickName used below.
     */
    final UserCoreImpl notifier;

    UserCoreImpl$1(UserCoreImpl notifier, Looper looper) {
        super(looper);
        this.notifier = notifier;
    }

    /**
     * Every property in res.props is logged first. The cached my-info is updated only when resCode
     * is 0 and the user is logged in. onRequestEditUser is sent with resCode either way, so
     * listeners also hear of failed edits.
     */
    @ImEventListener(eventType = 10016)
    public void onUInfoModRes(ETUInfoModRes res) {
        Logger.info("UserCoreImpl", "onUInfoModRes resCode=" + res.resCode + " limit_end_time=" + new String(res.limit_end_time));
        int size = res.props.size();
        for (int i = 0; i < size; i++) {
            // The SparseArray is walked by index, with keyAt giving the numeric key at each
            // position. Byte values are decoded with the platform default charset.
            int key = res.props.keyAt(i);
            byte[] val = res.props.get(key);
            Logger.info("UserCoreImpl", "onUInfoModRes key=" + key + " val=" + new String(val));
        }
        if (res.resCode != 0 || !CoreManager.getAuthCore().isLogined()) {
            Logger.warn("UserCoreImpl", "onUInfoModRes empty or not logined");
        } else {
            final ETUInfoModRes eTUInfoModRes = res;
            BackgroundTaskRunner.getInstance().execute(new Runnable() {
                public void run() {
                    // The cached my-info object is changed in place. If it is null or the event
                    // has no properties, nothing is changed or notified.
                    UserInfo info = CoreManager.getMyInfoCore().getMyInfo();
                    SparseArray<byte[]> props = eTUInfoModRes.props;
                    if (info == null || CollectionUtils.isEmpty(props)) {
                        Logger.warn("UserCoreImpl", "get my info empty");
                    } else {
                        // Only key 2 (read as nick) and key 5 (read as sex) are applied, and an
                        // absent key leaves its field as is. For example, a reply carrying only
                        // key 5 keeps the old nickname.
                        String nick = props.get(2) != null ? new String(props.get(2)) : null;
                        String sex = props.get(5) != null ? new String(props.get(5)) : null;
                        Logger.info(this, "modify result nick:%s,gender:%s", nick, sex);
                        if (nick != null) {
                            info.nickName = nick;
                        }
                        // Gender text maps "0" to Female and "1" to Male. Any other text, such as
                        // "2", maps to Unknown.
                        if (sex == null) {
                            // gender not in this result; keep the current value
                        } else if (sex.equals("0")) {
                            info.gender = Gender.Female;
                        } else if (sex.equals("1")) {
                            info.gender = Gender.Male;
                        } else {
                            info.gender = Gender.Unknown;
                        }
                        // The edited info goes to saveUserInfo, then is stamped with the current
                        // time and written to userInfoStore. Listeners are told last through
                        // onRequestDetailUserInfo, with false and null as the final arguments.
                        notifier.saveUserInfo(info.userId, info);
                        info.updateTime = new Date().getTime();
                        notifier.userInfoStore.save(info);
                        Logger.info("UserCoreImpl", "onRequestDetailUserInfo uid:" + info.userId + ", ctx:" + eTUInfoModRes.getCtx());
                        CoreManager.getCore(ClientNotifier.class).notifyClients(IUserClient.class, "onRequestDetailUserInfo", Long.valueOf(info.userId), info, Boolean.valueOf(false), null);
                    }
                }
            }, 0);
        }
        this.notifier.notifyClients(IUserClient.class, "onRequestEditUser", Integer.valueOf(res.resCode));
    }

    /**
     * Handles a list of user records, each a map from field name to bytes. A null event or a
     * nonzero resCode is logged and dropped without any callback. Otherwise parsing runs on the
     * background runner.
     */
    @ImEventListener(eventType = 10015)
    public void onIMUInfo(ETIMUInfoKeyVal val) {
        if (val == null || val.resCode != 0) {
            Logger.error("UserCoreImpl", "not save user info evt %s, or not login", val);
            return;
        }
        Logger.info("UserCoreImpl", "onIMUInfo ctx:" + val.getCtx() + ", uinfos.size=" + val.uinfos.length);
        final ETIMUInfoKeyVal eTIMUInfoKeyVal = val;
        BackgroundTaskRunner.getInstance().execute(new Runnable() {
            public void run() {
                boolean isBatch;
                // A context string starting with "1", such as "1abc", marks a batch query. A null
                // context or any other context means a single-user query.
                if (eTIMUInfoKeyVal.getCtx() == null || !eTIMUInfoKeyVal.getCtx().startsWith("1")) {
                    isBatch = false;
                } else {
                    isBatch = true;
                }
                // requestUserList keeps each user id once, in arrival order, even when several
                // records share an id. userList keeps one parsed UserInfo per record.
                List<Long> requestUserList = new ArrayList();
                List<UserInfo> userList = new ArrayList();
                for (IMUInfo ui : eTIMUInfoKeyVal.uinfos) {
                    UserInfo userInfo = new UserInfo();
                    for (Map.Entry entry : ui.val.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = new String((byte[]) entry.getValue());
                        // Empty values are skipped, so they never overwrite a field. Numeric
                        // fields are parsed with Integer.valueOf or Long.valueOf, which throw
                        // NumberFormatException on non-numeric text.
                        if (!TextUtil.isEmpty(value)) {
                            if (key.equals("id")) {
                                userInfo.userId = Long.valueOf(value).longValue();
                                if (!requestUserList.contains(Long.valueOf(userInfo.userId))) {
                                    requestUserList.add(Long.valueOf(userInfo.userId));
                                }
                            } else if (key.equals("nick")) {
                                userInfo.nickName = value;
                            } else if (key.equals("sex")) {
                                // Gender arrives here as a number and is converted by the owner's
                                // fixGender, not by the string mapping used for edits.
                                notifier.fixGender(userInfo, Integer.valueOf(Integer.valueOf(value).intValue()));
                            } else if (key.equals("birthday")) {
                                userInfo.birthday = Integer.valueOf(Integer.valueOf(value).intValue());
                            } else if (key.equals("area")) {
                                userInfo.area = Integer.valueOf(Integer.valueOf(value).intValue());
                            } else if (key.equals("province")) {
                                userInfo.province = Integer.valueOf(Integer.valueOf(value).intValue());
                            } else if (key.equals("city")) {
                                userInfo.city = Integer.valueOf(Integer.valueOf(value).intValue());
                            } else if (key.equals("sign")) {
                                userInfo.signature = value;
                            } else if (key.equals("intro")) {
                                userInfo.description = value;
                            } else if (key.equals("jifen")) {
                                // Integer division happens before floor, so a jifen of 125 gives
                                // 125 / 60 = 2 credits, and 59 gives 0.
                                userInfo.credits = (int) Math.floor((double) (Integer.valueOf(value).intValue() / 60));
                            } else if (key.equals("yyno")) {
                                userInfo.yyId = Long.valueOf(value).longValue();
                                Logger.info("sqr", "yy:" + value);
                            } else if (key.equals("logo_index")) {
                                userInfo.iconIndex = Integer.valueOf(Integer.valueOf(value).intValue());
                            } else if (key.equals("custom_logo")) {
                                userInfo.iconUrl = value;
                            } else if (key.equals("hd_logo_100")) {
                                userInfo.iconUrl_100_100 = value;
                            } else if (key.equals("hd_logo_144")) {
                                userInfo.iconUrl_144_144 = value;
                            } else if (key.equals("hd_logo_640")) {
                                userInfo.iconUrl_640_640 = value;
                            }
                        }
                    }
                    Logger.info("UserCoreImpl", "------- isNewUser:%b,userId:%d, currentUserId:%d, isBatch:%b", Boolean.valueOf(notifier.isNewUser), Long.valueOf(userInfo.userId), Long.valueOf(notifier.currentUserId), Boolean.valueOf(isBatch));
                    // For a newly registered current user, the icon URL and nickname held by the
                    // owner replace whatever the server sent.
                    if (!notifier.isNewUser || userInfo.userId != notifier.currentUserId) {
                    } else {
                        userInfo.iconUrl = notifier.newUserIconUrl;
                        userInfo.nickName = notifier.newUserNickName;
                    }
                    // Every record, in a batch or not, is completed and passed to saveUserInfo.
                    // Only a single query also writes it to userInfoStore.
                    notifier.completeUserInfo(userInfo);
                    notifier.saveUserInfo(userInfo.userId, userInfo);
                    userInfo.updateTime = new Date().getTime();
                    userList.add(userInfo);
                    // For a single query, the record is persisted and onRequestDetailUserInfo is
                    // sent. For a new current user, the record is also stored as my info through
                    // getMyInfoCore.
                    if (!isBatch) {
                        notifier.userInfoStore.save(userInfo);
                        Logger.info("UserCoreImpl", "onRequestDetailUserInfo uid:" + userInfo.userId + ", ctx:" + eTIMUInfoKeyVal.getCtx());
                        CoreManager.getCore(ClientNotifier.class).notifyClients(IUserClient.class, "onRequestDetailUserInfo", Long.valueOf(userInfo.userId), userInfo, Boolean.valueOf(false), null);
                        if (notifier.isNewUser && userInfo.userId == notifier.currentUserId) {
                            Logger.info("UserCoreImpl", "save third info :%s", Long.valueOf(userInfo.userId));
                            CoreManager.getMyInfoCore().saveMyInfo(userInfo);
                        }
                        // a single request reports only the first user and skips the basic-info callback
                        return;
                    }
                }
                // Reached for batches, or for a single query with an empty uinfos array. One
                // onRequestBasicUserInfo call carries the unique ids, every parsed user and the
                // original ctx.
                Logger.info("UserCoreImpl", "onRequestBasicUserInfo userList.size():" + userList.size() + ", ctx:" + eTIMUInfoKeyVal.getCtx());
                CoreManager.getCore(ClientNotifier.class).notifyClients(IUserClient.class, "onRequestBasicUserInfo", requestUserList, userList, Boolean.valueOf(false), null, eTIMUInfoKeyVal.getCtx());
            }
        }, 0);
    }
}
