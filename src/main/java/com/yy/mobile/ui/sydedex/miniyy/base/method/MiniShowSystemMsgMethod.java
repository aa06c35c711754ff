/*
 * Turns one group or friend system notice into display text and decides whether the current user
 * may see it. SystemMsgParams carries the scope, sender, message type, receivers and extra data.
 * getText picks the wording by msgType and says "you" where the sender or a receiver is the
 * signed-in user. isMessageValid checks the scope against that same user id. NameIterator puts the
 * signed-in user first in receiver name lists, and UpdateNameParams reads the new group name from
 * the extra data map.
 */
package com.yy.mobile.ui.sydedex.miniyy.base.method;

import androidx.annotation.NonNull;

import app.core.CoreManager;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.Params;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@DontProguardClass
public class MiniShowSystemMsgMethod extends Method<MiniShowSystemMsgMethod.SystemMsgParams> {

    public final static String NAME = "showSystemMsg";

    /**
     * The 100-range codes are group events and 200 is a friend event; getText has a case for each
     * of them.
     */
    public final static int MSG_TYPE_SOCIATY_INVITE_MEMBERS = 100;      //邀请成员入群
    public final static int MSG_TYPE_SOCIATY_NEW_MEMBER = 101;            //新入群成员
    public final static int MSG_TYPE_SOCIATY_APPOINT_ADMIN = 102;     //设成为管理员
    public final static int MSG_TYPE_SOCIATY_REVOKE_ADMIN = 103;        //撤回管理员
    public final static int MSG_TYPE_SOCIATY_KICK_MEMBERS = 104;        //将XX请出群
    public final static int MSG_TYPE_SOCIATY_NAME_UPDATE = 105;         //群名称更改
    public final static int MSG_TYPE_SOCIATY_SHIELD = 106;              //免打扰
    public final static int MSG_TYPE_SOCIATY_CANCEL_SHIELD = 107;       //取消免打扰

    public final static int MSG_TYPE_FRIEND_ADDED = 200;      //已经是好友

    /**
     * Scope values compared in isMessageValid; only 0, 10 and 20 are handled there.
     */
    public final static int SCOPE_PUBLIC = 0;           // 公共
    public final static int SCOPE_PROTECTED = 10;       // 成员
    public final static int SCOPE_PROTECTED_ROLE_ADMIN = 11; // 管理员
    public final static int SCOPE_PRIVATE = 20;         // 私有，仅自己可见

    /**
     * Sets method to NAME so every instance carries the same method name that getName returns.
     */
    public MiniShowSystemMsgMethod() {
        this.method = NAME;
    }

    public MiniShowSystemMsgMethod(SystemMsgParams params) {
        setParams(params);
        this.method = NAME;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @DontProguardClass
    public static class SystemMsgParams implements Params {
        public int scope;  // 作用域，0：public，10：protect，20：private
        public Member sender; // 发送方
        public int msgType;

        public List<Member> receivers;
        public List<Action> action;
        /**
         * Read only for the name-update type, where UpdateNameParams takes the new name from the
         * "newName" key.
         */
        public Map<String, ?> assit;  // 其他辅助数据
    }

    @DontProguardClass
    public static class ActionParams {
        public long id;
    }

    @DontProguardClass
    public static class Action {
        public String name;
        public ActionParams params;
    }

    @DontProguardClass
    public static class Member {
        public long uid;
        public String nick;

        public Member(long uid, String nick) {
            this.uid = uid;
            this.nick = nick;
        }

        public Member(long uid) {
            this.uid = uid;
        }


        /**
         * Yields receiver nicknames for a joined list, returning ME_STR in place of the signed-in
         * user's nickname.
         */
        public static class NameIterator implements Iterator<String> {

            public static final String ME_STR = "我";
            public int remaining;
            public List<Member> members;
            public long mCurrentUid;

            /**
             * Copies the list, drops null entries and moves every entry with currentUid to the
             * front; for example [A, me, B] becomes [me, A, B]. If the same uid appears twice,
             * each copy is inserted at index 0, so those copies end up in reverse order.
             */
            public NameIterator(@NonNull List<Member> members, long currentUid) {
                this.members = new ArrayList<>(members.size());
                for (Member member : members) {
                    if (member != null) {
                        if (member.uid == currentUid) {
                            //将我自己放在第一位
                            this.members.add(0, member);
                        } else {
                            this.members.add(member);
                        }
                    }
                }
                mCurrentUid = currentUid;
                // remaining starts at the filtered size, so an empty or all-null list makes
                // hasNext false at once.
                remaining = this.members.size();
            }

            @Override
            public boolean hasNext() {
                return remaining != 0;
            }

            @Override
            public void remove() {
                remaining--;
                members.remove(0);
            }

            @Override
            public String next() {
                // The index is derived from how many entries have been consumed: with size 3 and
                // remaining 3 it reads index 0, then 1, then 2.
                int nextIndex = members.size() - remaining;
                Member member = members.get(nextIndex);
                remaining--;
                if (member.uid == mCurrentUid) {
                    return ME_STR;
                }
                // A member built with the uid-only constructor has a null nick, so null can be
                // returned here.
                return member.nick;
            }
        }
    }

    @DontProguardClass
    public static class UpdateNameParams {
        public static final String KEY = "newName";

        public UpdateNameParams(String newName) {
            this.newName = newName;
        }

        /**
         * newName stays null when the map is null or lacks the key; any non-null value is turned
         * into text with toString.
         */
        public UpdateNameParams(final Map<String, ?> params) {
            if (params != null && params.get(KEY) != null) {
                newName = params.get(KEY).toString();
            }
        }

        /**
         * Builds a one-entry map under KEY, the shape the map constructor reads back.
         */
        public Map<String, ?> getParams() {
            Map<String, String> msgAssit = new HashMap<>(1);
            msgAssit.put(KEY, newName);

            return msgAssit;

        }

        public String newName;   //新的群名称
    }

    /**
     * Checks the three fixed texts (friend added, do-not-disturb on, do-not-disturb off) before
     * reading the user id, because they need neither a sender nor receivers. Any type whose fields
     * are missing, or whose case matches neither side, falls through to "".
     */
    public String getText() {
        if(params != null ) {
            if (params.msgType == MSG_TYPE_FRIEND_ADDED) {
                return "你已添加对方为好友";
            }

            if (params.msgType == MSG_TYPE_SOCIATY_SHIELD) {
                return "你开启了免打扰模式";
            }

            if (params.msgType == MSG_TYPE_SOCIATY_CANCEL_SHIELD) {
                return "你关闭了免打扰模式";
            }

            long currentUid = CoreManager.getAuthCore().getUserId();
            if (params.msgType == MSG_TYPE_SOCIATY_NEW_MEMBER) {
                // A null nickname yields "" even when the sender is the signed-in user.
                if(params.sender != null && params.sender.nick != null) {
                    if (params.sender.uid == CoreManager.getAuthCore().getUserId()) {
                        return "你加入了群";
                    }
                    return String.format("%s加入了群", params.sender.nick);
                }
            } else if (params.msgType == MSG_TYPE_SOCIATY_INVITE_MEMBERS) {
                // The sender is replaced by "you" when their uid matches; receivers are joined
                // with "、", with the user first.
                if (params.sender != null && params.sender.nick != null && params.receivers != null) {
                    String senderName = params.sender.uid != currentUid ? params.sender.nick : "你";
                    return  String.format("%s邀请了%s加入了群",
                            senderName, StringUtils.join(new Member.NameIterator(this.params.receivers, currentUid), "、"));
                }
            } else if (params.msgType == MSG_TYPE_SOCIATY_APPOINT_ADMIN) {
                if (params.sender != null && params.receivers != null) {
                    boolean toSelf = params.sender.uid == CoreManager.getAuthCore().getUserId();
                    String receiverNames = StringUtils.join(new Member.NameIterator(this.params.receivers, currentUid), "、");
                    // If the user set the admins, all receivers are named. Otherwise text appears
                    // only when the user is among the receivers, and another receiver being
                    // appointed gives "".
                    if (toSelf) {
                        return String.format("你将%s设置为管理", receiverNames);
                    }
                    long currentLoginUid = CoreManager.getAuthCore().getUserId();
                    for (Member member : this.params.receivers) {
                        if (member != null && member.uid == currentLoginUid) {
                            return String.format("%s将你设置为管理", this.params.sender.nick);
                        }
                    }
                }
            } else if (params.msgType == MSG_TYPE_SOCIATY_REVOKE_ADMIN) {
                // As in the appoint case, a null receiver list yields "" here.
                if (params.sender != null && params.receivers != null) {
                    boolean toSelf = params.sender.uid == CoreManager.getAuthCore().getUserId();
                    String receiverNames = StringUtils.join(new Member.NameIterator(this.params.receivers, currentUid), "、");
                    if (toSelf) {
                        return String.format("你撤销了%s的管理员身份", receiverNames);
                    }
                    long currentLoginUid = CoreManager.getAuthCore().getUserId();
                    for (Member member : this.params.receivers) {
                        if (member != null && member.uid == currentLoginUid) {
                            return String.format("%s撤销了你的管理员身份", this.params.sender.nick);
                        }
                    }
                }
            } else if (params.msgType == MSG_TYPE_SOCIATY_NAME_UPDATE) {
                // Requires the extra data map; a missing key prints the new name as "null".
                if (params.sender != null && params.assit != null) {
                    UpdateNameParams updateNameParams = new UpdateNameParams(params.assit);
                    String senderName = params.sender.uid != CoreManager.getAuthCore().getUserId()?
                            params.sender.nick : "你";
                    return String.format("%s将群名称改为：%s", senderName, updateNameParams.newName);
                }
            } else if (params.msgType == MSG_TYPE_SOCIATY_KICK_MEMBERS) {
                if (params.sender != null && params.receivers != null) {
                    boolean toSelf = params.sender.uid == CoreManager.getAuthCore().getUserId();
                    String receiverNames = StringUtils.join(new Member.NameIterator(this.params.receivers, currentUid), "、");
                    // Text is produced only when the signed-in user did the kicking; kicks by
                    // others yield "".
                    if (toSelf && receiverNames != null) {
                        return String.format("你将%s踢出了群", receiverNames);
                    }
                }
            }
        }

        return "";
    }


    /**
     * Returns false when params or method is null. Public notices pass. Member-scope notices pass
     * if the user sent them or is a receiver. Private ones pass only if the user sent them. Any
     * other scope, including 11, stays false.
     */
    public boolean isMessageValid() {
        boolean valid = false;
        if(params == null || method == null) {
            return valid;
        }

        long currentUid = CoreManager.getAuthCore().getUserId();
        if (params.scope == SCOPE_PUBLIC) {
            valid = true;
        } else if (params.scope == SCOPE_PROTECTED) {
            boolean sendBySelf = params.sender != null && params.sender.uid == currentUid;
            boolean forMyself = includeUser(currentUid, this.params.receivers);
            valid = sendBySelf || forMyself;
        } else if (params.scope == SCOPE_PRIVATE) {
            valid = params.sender != null && params.sender.uid == currentUid;
        }

        return valid;
    }

    public boolean isPrivate() {
        // A notice with no params is treated as private.
        return params == null || params.scope == SCOPE_PRIVATE;
    }

    /**
     * Null entries are skipped, and an empty or null list gives false.
     */
    private boolean includeUser(long uid, List<Member> receivers) {
        if (FP.empty(receivers)) {
            return false;
        } else {
            for (Member member : receivers) {
                if (member != null && member.uid == uid) {
                    return true;
                }
            }

            return false;
        }
    }

}
