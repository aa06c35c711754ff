/*
 * Models the showSystemMsg notice for friend and group events and turns it into text for the
 * current user. Its params carry a scope, a numeric msgType, a sender, receivers and an assit map.
 * isMessageValid uses the scope to decide whether the current user may see the notice. getText
 * picks a sentence by msgType and writes 你 or 我 wherever the current user takes part.
 * MemberNameIterator supplies the joined receiver names, and UpdateNameParams reads the new group
 * name out of assit. Both checks read the user id from CoreManager on every call, so their results
 * follow whichever user the auth core reports.
 */
package com.garvato.business.im.gvpprotocol.method;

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
public class ShowSystemMsgMethod extends Method<ShowSystemMsgMethod.SystemMsgParams> {
    public static final String NAME = "showSystemMsg";

    // 可见范围
    /* 公开，可见 */
    public static final int SCOPE_PUBLIC = 0;
    /*
      受保护，指定uid可见
     */
    public static final int SCOPE_PROTECTED = 10;
    /*
      受保护，指定uid可见，uid身份为管理
     */
    public static final int SCOPE_PROTECTED_ROLE_ADMIN = 11;
    /*
      私有，发送方可见
     */
    public static final int SCOPE_PRIVATE = 20;

    // 消息类型
    /*
      加好友消息
     */
    public static final int MSG_TYPE_FRIEND_ADDED = 200;
    /*
      添加成员消息
     */
    public static final int MSG_TYPE_SOCIATY_INVITE_MEMBERS = 100;
    /*
      有新成员加入
     */
    public static final int MSG_TYPE_SOCIATY_NEW_MEMBER = 101;
    /*
      任命管理
     */
    public static final int MSG_TYPE_SOCIATY_APPOINT_ADMIN = 102;
    /*
      撤销管理
     */
    public static final int MSG_TYPE_SOCIATY_REVOKE_ADMIN = 103;
    /*
      踢出群
     */
    public static final int MSG_TYPE_SOCIATY_KICK_MEMBERS = 104;
    /*
      更改群名
     */
    public static final int MSG_TYPE_SOCIATY_NAME_UPDATE = 105;
    /**
     * 开启免打扰
     */
    public static final int MSG_TYPE_SOCIATY_SHIELD = 106;
    /**
     * 关闭免打扰
     */
    public static final int MSG_TYPE_SOCIATY_CANCEL_SHIELD = 107;

    /**
     * Params stay null here, which isPrivate treats as private, isMessageValid as invalid and
     * getText as empty.
     */
    public ShowSystemMsgMethod() {
        super();
        this.method = NAME;
    }

    /**
     * Both params and the method name end up set, so isMessageValid gets past its null check.
     */
    public ShowSystemMsgMethod(SystemMsgParams params) {
        super();
        this.setParams(params);
        this.method = NAME;
    }


    /**
     * Returns NAME whatever the method field holds.
     */
    @Override
    public String getName() {
        return NAME;
    }

    /**
     * 是私有还是公共消息
     * true:私有
     * false:公共
     */
    public boolean isPrivate() {
        // 如果params为空，则视为私有消息
        return this.params == null || this.params.scope == SCOPE_PRIVATE;
    }

    /**
     * Each msgType branch returns as soon as its conditions hold. A branch whose conditions fail
     * falls through the later checks, which cannot match the same type, and ends at the final
     * empty string.
     */
    public String getText() {
        if (this.params != null) {
            // These three types give fixed text and do not depend on sender or receivers.
            if (this.params.msgType == MSG_TYPE_FRIEND_ADDED) {// 添加对方为好友
                return "你已添加对方为好友";
            }
            if (this.params.msgType == MSG_TYPE_SOCIATY_SHIELD) {
                return "你开启了免打扰模式";
            }
            if (this.params.msgType == MSG_TYPE_SOCIATY_CANCEL_SHIELD) {
                return "你关闭了免打扰模式";
            }

            // cUid is read here and passed to every MemberNameIterator, so the viewer's own entry
            // is rendered as 我.
            long cUid = CoreManager.getAuthCore().getUserId();

            if (this.params.msgType == MSG_TYPE_SOCIATY_NEW_MEMBER) { // 新人入群
                // A missing nick yields empty text even when the sender is the current user.
                if (this.params.sender == null || this.params.sender.nick == null) {
                    return "";
                }
                if (this.params.sender.uid == CoreManager.getAuthCore().getUserId()) {
                    return "你加入了群";
                }
                return String.format("%s加入了群", this.params.sender.nick);
            }

            String memberNames;
            if (this.params.msgType == MSG_TYPE_SOCIATY_INVITE_MEMBERS) { // 添加成员消息
                if (this.params.sender == null || this.params.sender.nick == null || this.params.receivers == null) {
                    return "";
                }

                String inviteSrcText;
                if (this.params.sender.uid == cUid) {
                    inviteSrcText = "你";
                } else {
                    inviteSrcText = this.params.sender.nick;
                }

                // Example: sender {5,"A"}, current user 7, receivers [{9,"C"},{7,"B"}]. The
                // iterator moves 7 to the front and yields 我, then C. The result is A邀请了我、C加入了群.
                return String.format("%s邀请了%s加入了群", inviteSrcText, StringUtils.join(new Member.MemberNameIterator(this.params.receivers, cUid), "、"));
            }

            if (this.params.msgType == MSG_TYPE_SOCIATY_APPOINT_ADMIN) { // 群任命管理员消息
                // If the current user sent the notice, all receivers are listed. Otherwise text
                // appears only when the current user is among the receivers. A bystander gets
                // empty text.
                if (this.params.sender != null && this.params.receivers != null) {
                    boolean currentSender = (this.params.sender.uid == CoreManager.getAuthCore().getUserId());
                    memberNames = StringUtils.join(new Member.MemberNameIterator(this.params.receivers, cUid), "、");
                    if (currentSender) {
                        return String.format("你将%s设置为管理", memberNames);
                    } else {
                        cUid = CoreManager.getAuthCore().getUserId();
                        for (Member m : this.params.receivers) {
                            if (m != null && m.uid == cUid) {
                                return String.format("%s将你设置为管理", this.params.sender.nick);
                            }
                        }
                    }
                }
            }

            // Same rule as appointing; a null receivers list also ends with "".
            if (this.params.msgType == MSG_TYPE_SOCIATY_REVOKE_ADMIN) { // 群撤销管理员消息
                if (this.params.sender != null && this.params.receivers != null) {
                    boolean currentSender = (this.params.sender.uid == CoreManager.getAuthCore().getUserId());
                    memberNames = StringUtils.join(new Member.MemberNameIterator(this.params.receivers, cUid), "、");
                    if (currentSender) {
                        return String.format("你撤销了%s的管理员身份", memberNames);
                    } else {
                        cUid = CoreManager.getAuthCore().getUserId();
                        for (Member m : this.params.receivers) {
                            if (m != null && m.uid == cUid) {
                                return String.format("%s撤销了你的管理员身份", this.params.sender.nick);
                            }
                        }
                    }
                }
            }

            if (this.params.msgType == MSG_TYPE_SOCIATY_NAME_UPDATE) { // 群名更新
                // Both sender and assit are required. The new name is read from assit's newName
                // key through UpdateNameParams.
                if (this.params.sender != null && this.params.assit != null) {
                    String oWner;
                    if (this.params.sender.uid == CoreManager.getAuthCore().getUserId()) {
                        oWner = "你";
                    } else {
                        oWner = this.params.sender.nick;
                    }
                    UpdateNameParams updateNameParams = new UpdateNameParams(this.params.assit);
                    return String.format("%s将群名称改为：%s", oWner, updateNameParams.newName);
                }
            }

            if (this.params.msgType == MSG_TYPE_SOCIATY_KICK_MEMBERS) { // 踢出群消息
                if (this.params.sender != null && this.params.receivers != null) {
                    boolean currentSender = (this.params.sender.uid == CoreManager.getAuthCore().getUserId());
                    memberNames = StringUtils.join(new Member.MemberNameIterator(this.params.receivers, cUid), "、");
                    // Only the sender sees a kick line. Every other viewer, kicked members
                    // included, gets empty text.
                    if (currentSender && memberNames != null) {
                        return String.format("你将%s踢出了群", memberNames);
                    }
                }
            }

        }
        // Returned for null params, unknown types such as 0, and every unmet branch condition
        // above.
        return "";
    }

    /**
     * Scans the list, skips null entries and stops at the first uid match. A list that FP.empty
     * reports as empty gives false.
     */
    private boolean includeUser(long uid, List<Member> members) {
        if (!FP.empty(members)) {
            for (Member member : members) {
                if (member != null && member.uid == uid) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 消息内容是否有效
     */
    public boolean isMessageValid() {
        // Scope 0 always passes. Scope 10 passes when the current user is the sender or a
        // receiver: e.g. sender 5, receivers [7] and current user 7 gives true. Scope 20 passes
        // only for the sender. Any other scope, including SCOPE_PROTECTED_ROLE_ADMIN (11), fails.
        if (this.params == null || this.method == null) {
            return false;
        }
        long uid = CoreManager.getAuthCore().getUserId();
        if (this.params.scope == SCOPE_PUBLIC) {
            return true;
        }
        if (this.params.scope == SCOPE_PROTECTED) {
            boolean senderIsMe = this.params.sender != null && this.params.sender.uid == uid;
            boolean revceiverIsMe = includeUser(uid, this.params.receivers);
            return senderIsMe || revceiverIsMe;
        }
        if (this.params.scope == SCOPE_PRIVATE) {
            boolean senderIsMe = this.params.sender != null && this.params.sender.uid == uid;
            return senderIsMe;
        }
        return false;
    }

    /**
     * scope and msgType are ints, so a missing scope reads as 0, which is SCOPE_PUBLIC. A missing
     * msgType reads as 0, which matches no branch in getText.
     */
    @DontProguardClass
    public static class SystemMsgParams implements Params {
        /**
         * 可见范围
         */
        public int scope;
        /**
         * 消息类型
         */
        public int msgType;
        public List<Action> action;
        public Member sender;
        public List<Member> receivers;
        /**
         * Extra data for a notice. For a name update it holds the newName key that
         * UpdateNameParams reads.
         */
        public Map<String, ?> assit;
    }

    @DontProguardClass
    public static class Action {
        public ActionParams params;
        public String name;
    }

    @DontProguardClass
    public static class ActionParams {
        public long id;
    }

    /**
     * A uid with an optional nick. The one-argument constructor leaves nick null.
     */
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
         * Single-pass iterator over a copy of the members. Nulls are dropped and the self entry is
         * moved to the front. next yields 我 for self and the nick for anyone else.
         */
        public static class MemberNameIterator implements Iterator<String> {
            public int remaining;
            public List<Member> members;
            public long selfUid;

            public MemberNameIterator(@NonNull List<Member> members, long selfUid) {
                // The copy lets the iterator reorder members without touching the caller's list.
                this.members = new ArrayList<>(members.size());
                for (Member m : members) {
                    if (m == null) {
                        continue;
                    }
                    // 自己的uid 排序到第一位。
                    if (m.uid != selfUid) {
                        this.members.add(m);
                    } else {
                        // When self appears more than once, each later match is inserted at index
                        // 0, ahead of the earlier ones.
                        this.members.add(0, m);
                    }
                }
                this.selfUid = selfUid;
                // 只计入非空成员
                this.remaining = this.members.size();
            }

            @Override
            public boolean hasNext() {
                return remaining != 0;
            }

            @Override
            public void remove() {
                this.remaining -= 1;
                this.members.remove(0);
            }

            @Override
            public String next() {
                // The index grows as remaining shrinks: with 3 members, remaining goes 3, 2, 1 and
                // the indexes read are 0, 1, 2. Calling next past the end asks for index size, and
                // List.get throws IndexOutOfBoundsException.
                int nextIndex = (this.members.size() - this.remaining);
                Member m = this.members.get(nextIndex);

                this.remaining -= 1;

                if (m.uid == this.selfUid) {
                    return "我";
                }
                return m.nick;
            }
        }
    }

    @DontProguardClass
    public static class UpdateNameParams {
        /**
         * Wrapper for the newName key. It either reads the name out of an assit map or builds a
         * one-entry map for sending.
         */
        public String newName;
        public static final String KEY = "newName";

        public UpdateNameParams(Map<String, ?> assit) {
            // A null map, or a missing or null value, leaves newName null. Any other value goes
            // through toString, so the number 5 becomes "5".
            if (assit == null) {
                return;
            }
            if (assit.get(KEY) == null) {
                return;
            }
            newName = assit.get(KEY).toString();
        }

        public UpdateNameParams(String newName) {
            this.newName = newName;
        }

        public Map<String, ?> getParams() {
            // Capacity 1 is enough, since only KEY is stored. A null newName is stored as a null
            // value, which HashMap permits.
            Map<String, String> map = new HashMap<>(1);
            map.put(KEY, newName);
            return map;
        }
    }
}
