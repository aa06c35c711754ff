/*
 * Represents the GVP "showSystemMsg" method: a group or friend system notice whose params carry a
 * message type, a visibility scope, a sender, receivers and an extra map. isMessageValid decides
 * from the scope whether the current user, read from the auth core, may see the notice, and
 * getText turns the type into display text, phrasing the sender as 你 and the receivers through
 * MemberNameIterator, which lists the current user first as 我. UpdateNameParams reads and writes
 * the new group name under one key of that extra map.
 */
package com.garvato.core.im.gvpprotocol.method;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import app.core.CoreManager;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.Params;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@DontProguardClass
public class ShowSystemMsgMethod extends Method<ShowSystemMsgMethod.SystemMsgParams> {

    public static final String NAME = "showSystemMsg";


    /**
     * 邀请成员加入群组
     */
    public static final int MSG_TYPE_SOCIATY_INVITE_MEMBERS = 100;

    /**
     * 新成员加入群
     */
    public static final int MSG_TYPE_SOCIATY_NEW_MEMBER = 101;

    /**
     * 群管理员新增
     */
    public static final int MSG_TYPE_SOCIATY_APPOINT_ADMIN = 102;

    /**
     * 群管理员撤销
     */
    public static final int MSG_TYPE_SOCIATY_REVOKE_ADMIN = 103;

    /**
     * 群成员踢出
     */
    public static final int MSG_TYPE_SOCIATY_KICK_MEMBERS = 104;

    /**
     * 群名称更新
     */
    public static final int MSG_TYPE_SOCIATY_NAME_UPDATE = 105;

    /**
     * Message type for which getText returns fixed text saying do-not-disturb mode was turned on,
     * without reading sender or receivers.
     */
    public static final int MSG_TYPE_SOCIATY_SHIELD = 106;

    /**
     * Counterpart of the type above; getText returns fixed text saying do-not-disturb mode was
     * turned off.
     */
    public static final int MSG_TYPE_SOCIATY_CANCEL_SHIELD = 107;



    /**
     * 好友添加成功
     */
    public static final int MSG_TYPE_FRIEND_ADDED = 200;

    /**
     * 私有：仅发送者（sender）可见
     */
    public static final int SCOPE_PRIVATE = 20;

    /**
     * 受保护：发送者（sender）或接收者（receivers）可见
     */
    public static final int SCOPE_PROTECTED = 10;

    /**
     * 未被使用
     */
    public static final int SCOPE_PROTECTED_ROLE_ADMIN = 11;

    /**
     * 公开：所有人可见
     */
    public static final int SCOPE_PUBLIC = 0;


    public ShowSystemMsgMethod() {
        super();
        method = NAME;
    }

    /**
     * Builds the method with its params already attached, so callers need no separate setParams
     * call.
     */
    public ShowSystemMsgMethod(SystemMsgParams params) {
        super();
        setParams(params);
        method = NAME;
    }

    public boolean isPrivate() {
        // With no params the notice counts as private.
        return params != null ? params.scope == SCOPE_PRIVATE : true;
    }

    /**
     * Picks text by msgType; types that are not handled, and branches whose sender or receiver
     * data is missing, fall through to the empty string.
     */
    public String getText() {
        if (null != params) {
            if (params.msgType == MSG_TYPE_FRIEND_ADDED) {
                return "你已添加对方为好友";
            }

            if (params.msgType == MSG_TYPE_SOCIATY_SHIELD) {
                return "你开启了免打扰模式";
            }
            if (params.msgType == MSG_TYPE_SOCIATY_CANCEL_SHIELD) {
                return "你关闭了免打扰模式";
            }


            final long userId = CoreManager.getAuthCore().getUserId();
            if (params.msgType == MSG_TYPE_SOCIATY_NEW_MEMBER) {
                if (params.sender != null && params.sender.nick != null) {
                    // Example: sender uid 5 when the current user is 5 gives "你加入了群"; otherwise
                    // the sender's nick is put before "加入了群".
                    return (params.sender.uid == CoreManager.getAuthCore().getUserId()) ?
                            "你加入了群" : String.format("%s加入了群", params.sender.nick);
                } else {
                    return "";
                }
            }

            if (params.msgType == MSG_TYPE_SOCIATY_INVITE_MEMBERS) {
                if (params.sender != null && params.sender.nick != null) {
                    // Example: current user 1 sends with receivers [2 "A", 1 "B"]; the iterator
                    // reorders them to [1, 2], so the text reads "你邀请了我、A加入了群".
                    return String.format("%s邀请了%s加入了群",
                            (params.sender.uid == userId) ? "你" : params.sender.nick,
                            ParseUtils.join(new Member.MemberNameIterator(params.receivers, userId), "、")
                            );
                } else {
                    return "";
                }
            }

            if (params.msgType == MSG_TYPE_SOCIATY_APPOINT_ADMIN) {
                if (params.sender != null) {
                    boolean isSelf = params.sender.uid == CoreManager.getAuthCore().getUserId();
                    String omit = ParseUtils.join(new Member.MemberNameIterator(params.receivers, userId), "、");
                    if (isSelf) {
                        return String.format("你将%s设置为管理", omit);
                    } else {
                        long selfUid = CoreManager.getAuthCore().getUserId();
                        // When someone else appointed admins, the current user gets text only if
                        // listed among the receivers; otherwise the result is empty. A null
                        // receiver list is scanned as empty.
                        for (Member member : params.receivers != null ? params.receivers : new ArrayList<Member>()) {
                            if (member != null) {
                                if (member.uid == selfUid) {
                                    return String.format("%s将你设置为管理", params.sender.nick);
                                }
                            }
                        }
                        return "";
                    }
                } else {
                    return "";
                }
            }

            if (params.msgType == MSG_TYPE_SOCIATY_REVOKE_ADMIN) {
                // Unlike the appoint branch, this one needs a non-null receiver list before
                // building any text.
                if (params.sender != null && params.receivers != null) {
                    boolean isSelf = params.sender.uid == CoreManager.getAuthCore().getUserId();
                    String omit = ParseUtils.join(new Member.MemberNameIterator(params.receivers, userId), "、");
                    if (isSelf) {
                        return String.format("你撤销了%s的管理员身份", omit);
                    } else {
                        long selfUid = CoreManager.getAuthCore().getUserId();
                        for (Member member : params.receivers) {
                            if (member != null) {
                                if (member.uid == selfUid) {
                                    return String.format("%s撤销了你的管理员身份", params.sender.nick);
                                }
                            }
                        }
                        return "";
                    }
                } else {
                    return "";
                }
            }

            if (params.msgType == MSG_TYPE_SOCIATY_NAME_UPDATE) {
                if (params.sender != null && params.assit != null) {
                    // The new name comes from the "newName" entry of assit; it stays null if that
                    // entry is absent.
                    UpdateNameParams updateNameParams = new UpdateNameParams(params.assit);
                    if (updateNameParams != null) {
                        boolean isSelf = params.sender.uid == CoreManager.getAuthCore().getUserId();
                        return String.format("%s将群名称改为：%s", (isSelf) ? "你" : params.sender.nick, updateNameParams.newName);
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            }

            // Only the sender gets kick text; for anyone else this branch falls through to the
            // empty string.
            if (params.msgType == MSG_TYPE_SOCIATY_KICK_MEMBERS) {
                if (params.sender != null) {
                    boolean isSelf = params.sender.uid == CoreManager.getAuthCore().getUserId();
                    String omit = ParseUtils.join(new Member.MemberNameIterator(params.receivers, userId), "、");
                    if (isSelf && omit != null) {
                        return String.format("你将%s踢出了群", omit);
                    }
                }
            }
        }

        return "";
    }

    /**
     * Public scope is always valid; protected needs the current user as sender or receiver;
     * private needs the current user as sender. Any other scope value, such as
     * SCOPE_PROTECTED_ROLE_ADMIN, and null params give false.
     */
    public boolean isMessageValid() {
        if (params != null && method != null) {
            final long userId = CoreManager.getAuthCore().getUserId();
            if (params.scope == SCOPE_PUBLIC) {
                return true;
            } else if (params.scope == SCOPE_PROTECTED) {
                boolean isSender = params.sender != null && params.sender.uid == userId;
                boolean includesUser = includeUser(userId, params.receivers);
                return isSender || includesUser;
            } else if (params.scope == SCOPE_PRIVATE) {
                return (params.sender != null && params.sender.uid == userId);
            }
        }
        return false;
    }


    /**
     * Linear scan for a non-null member with the given uid; the list is skipped when
     * StringUtils.isEmpty reports it empty.
     */
    private boolean includeUser(long uid, List<Member> list) {
        if (!StringUtils.isEmpty(list)) {
            for (Member member : list) {
                if (member != null && member.uid == uid) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @DontProguardClass
    public static class Member {
        public long uid;
        public String nick;

        public Member(long uid) {
            this.uid = uid;
        }

        public Member(long uid, String nick) {
            this.uid = uid;
            this.nick = nick;
        }

        /**
         * Copies the non-null members with the current user's entry moved to the front, then
         * counts down remaining; each nextName reads index size minus remaining, so with 3 members
         * it returns indexes 0, 1, then 2.
         */
        public static class MemberNameIterator implements Iterator {
            private int remaining;
            private long selfUid;
            private List<Member> members;

            public MemberNameIterator(List<Member> members, long selfUid) {
                // Sized from the input list; a null list yields an empty iterator.
                this.members = new ArrayList<Member>(members != null ? members.size() : 0);
                // 把自己放头上
                for (Member member : members != null ? members : new ArrayList<Member>()) {
                    if (member != null) {
                        if (member.uid != selfUid) {
                            this.members.add(member);
                        } else {
                            this.members.add(0, member);
                        }
                    }
                }
                this.selfUid = selfUid;
                this.remaining = this.members.size();
            }

            @Override
            public boolean hasNext() {
                return remaining != 0;
            }

            @Override
            public Object next() {
                return nextName();
            }

            public String nextName() {
                Member member = members.get(members.size() - remaining);
                remaining--;
                // The current user is named 我, everyone else by nick, which may be null.
                return member.uid == selfUid ? "我" : member.nick;
            }

            @Override
            public void remove() {
                remaining--;
                members.remove(0);
            }
        }
    }

    @DontProguardClass
    public static class Action {
        public String name;
        public ActionParams params;
    }

    @DontProguardClass
    public static class ActionParams {
        public long id;
    }

    @DontProguardClass
    public static class UpdateNameParams {
        /**
         * Shared key for writing the map in getParams and reading it back in the map constructor.
         */
        final static String KEY = "newName";
        String newName;
        public UpdateNameParams(String newName) {
            this.newName = newName;
        }

        public Map<String, ?> getParams() {
            Map<String, String> map = new HashMap<>(1);
            map.put(KEY, newName);
            return map;
        }

        public UpdateNameParams(Map<String, ?> assit) {
            if (assit != null && assit.get(KEY) != null) {
                // toString lets a non-string value under the key still yield a name.
                newName = assit.get(KEY).toString();
            }
        }
    }

    @DontProguardClass
    public static class SystemMsgParams implements Params {
        /**
         * Selects the getText branch, for example 101 for a new member or 200 for a friend added.
         */
        public int msgType;
        /**
         * One of the SCOPE_ values, checked by isMessageValid; 0 makes the notice visible to all.
         */
        public int scope;
        public List<Member> receivers;
        public Member sender;
        public List<Action> action;
        /**
         * Extra values by key; the name-update type reads the new group name from the "newName"
         * entry.
         */
        public Map<String, ?> assit;
    }
}
