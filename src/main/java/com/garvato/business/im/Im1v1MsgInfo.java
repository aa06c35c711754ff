/*
 * Models one one-to-one chat message stored by ORMLite, adding sender, local and server sequence
 * ids and an action-type string to the shared fields of ImMsgInfo. Identity rests on seqId alone:
 * it is the table's id column, and equals and hashCode compare nothing else. clone builds a new
 * copy field by field, while update overwrites this object from another, running the parent's
 * update first. The action type is tested for gift, gif-emoji and stranger-greeting kinds, and
 * parsed on demand into gift or emoji models that are cached in fields the database does not
 * store.
 */
package com.garvato.business.im;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.garvato.business.im.guide.GuideStrangerModel;
import com.garvato.business.im.guide.GuideStrangerTipModel;
import com.garvato.business.im.model.GifEmojiModel;
import com.garvato.business.im.model.GiftModel;

import java.io.Serializable;

public class Im1v1MsgInfo extends ImMsgInfo<Im1v1MsgInfo> implements Serializable {
    @DatabaseField(columnName = SEND_UID_COLUMN_NAME)
    public long sendUid;          //发送UID

    /**
     * Primary key, stored in the local_seq_id column that LOCAL_SEQ_ID_COLUMN_NAME names; hashCode
     * dereferences it, so it must be non-null before the object goes into a hash set or map.
     */
    @DatabaseField(columnName = "local_seq_id", id = true)
    public String seqId;            //内部消息id

    @DatabaseField
    public boolean isSend;         //是否已经发送

    @DatabaseField
    public long clientGuid;         //查询的客户端本地id
    /**
     * Names the column of globSeqid below, not of seqId, whose column is local_seq_id.
     */
    public static final String SEQ_ID_COLUMN_NAME = "seq_id";

    @DatabaseField(columnName = "seq_id")
    public long globSeqid;           //服务端全局消息id
    public static final String SEQ_ID_EX_COLUMN_NAME = "seq_id_ex";

    @DatabaseField(columnName = "seq_id_ex")
    public long globSeqIdEx;

    @DatabaseField(columnName = "action_type")
    public String actionType;

    /**
     * Stored under its field name, which MSG_ACTION_IM_EXT_TYPE_COLUMN_NAME repeats for queries.
     */
    @DatabaseField
    public int mParam;
    public static final String MSG_ACTION_IM_EXT_TYPE_COLUMN_NAME = "mParam";
    public static final String ACTION_TYPE_COLUMN_NAME = "action_type";

    /**
     * peerUid and the fields below carry no DatabaseField, so they live only in memory; clone and
     * update both carry peerUid and isClientSysMsg across.
     */
    public long peerUid;   //对方id

    /**
     * Caches filled by getGiftModel and getGifEmojiModel from actionType.
     */
    public GiftModel mMsgExtGiftModel;
    public GifEmojiModel mGifEmojiModel;

    public String isClientSysMsg = "0";

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public long getSendUid() {
        return sendUid;
    }

    @Override
    public String getSeqId() {
        return seqId;
    }

    @Override
    public boolean isSendByMe(long myUid) {
        return isSend;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Im1v1MsgInfo.class != o.getClass()) {
            return false;
        }
        Im1v1MsgInfo info = (Im1v1MsgInfo) o;
        // Only seqId decides equality; TextUtils.equals also counts two null ids as equal.
        if (!TextUtils.equals(this.seqId, info.seqId))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return seqId.hashCode();
    }

    @Override
    public Im1v1MsgInfo clone() {
        // Field-by-field copy: strings and mMsgExtGiftModel are shared references, while
        // mGifEmojiModel and isRobotMsg are left at defaults, so the copy parses its emoji model
        // again on first request.
        Im1v1MsgInfo info = new Im1v1MsgInfo();
        info.senderIcon = senderIcon;
        info.sendUid = sendUid;
        info.seqId = seqId;
        info.isSend = isSend;
        info.clientGuid = clientGuid;
        info.timeStamp = timeStamp;
        info.globSeqid = globSeqid;
        info.globSeqIdEx = globSeqIdEx;
        // Takes getNick(), so a non-empty reverse1 becomes the copy's nickName: with nickName "A"
        // and reverse1 "Ann", the copy's nickName is "Ann".
        info.nickName = getNick();
        info.actionType = actionType;
        info.msgText = msgText;
        info.sendType = sendType;
        info.readType = readType;
        info.msgRawType = msgRawType;
        info.isSendToServer = isSendToServer;
        info.msgType = msgType;
        info.peerUid = peerUid;
        info.animated = animated;
        info.isopen = isopen;
        info.msgStatus = msgStatus;
        info.reverse1 = reverse1;
        info.reverse2 = reverse2;
        info.reverse3 = reverse3;
        info.mParam = mParam;
        info.mMsgExtGiftModel = mMsgExtGiftModel;
        info.isClientSysMsg = isClientSysMsg;
        return info;
    }

    @Override
    public void update(Im1v1MsgInfo info) {
        if (info == null) {
            return;
        }
        // The parent copies the shared text, state, display and reserve fields first; timeStamp is
        // then set again here with the same value.
        super.update(info);
        this.sendUid = info.sendUid;
        this.seqId = info.seqId;
        this.timeStamp = info.timeStamp;
        this.isSend = info.isSend;
        this.clientGuid = info.clientGuid;
        this.globSeqid = info.globSeqid;
        this.globSeqIdEx = info.globSeqIdEx;
        this.mParam = info.mParam;
        this.peerUid = info.peerUid;
        this.actionType = info.actionType;
        this.isClientSysMsg = info.isClientSysMsg;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Im1v1MsgInfo{");

        builder.append("sendUid=" + sendUid).append(", ");
        builder.append("seqId=" + seqId).append(", ");
        builder.append("text=" + msgText).append(", ");
        builder.append("reverse1=" + reverse1).append(", ");
        builder.append("reverse2=" + reverse2).append(", ");
        builder.append("reverse3=" + reverse3).append(", ");
        builder.append("timeStamp=" + timeStamp).append(", ");
        builder.append("globSeqid=" + globSeqid).append(", ");
        builder.append("globSeqIdEx=" + globSeqIdEx).append(", ");
        builder.append("actionType=" + actionType).append(", ");
        builder.append("mParam=" + mParam).append(", ");
        builder.append("sendType=" + sendType).append(", ");
        builder.append("msgType=" + msgType).append(", ");
        builder.append("isClientSysMsg=" + isClientSysMsg);
        builder.append("}");
        return builder.toString();
    }

    public String getNick() {
        // A null or empty reverse1 falls back to nickName.
        return TextUtils.isEmpty(reverse1) ? nickName : reverse1;
    }

    /**
     * 是否是Emoji表情
     */
    public boolean isGifEmoji() {
        return GifEmojiModel.isGifEmoji(actionType);
    }

    /**
     * 获取GifEmojiModel
     */
    public GifEmojiModel getGifEmojiModel() {

        // An empty actionType yields null without consulting the cache; otherwise a cached model
        // is returned even if actionType has changed since it was parsed.
        if (TextUtils.isEmpty(actionType)) {
            return null;
        }
        if (mGifEmojiModel != null) {
            return mGifEmojiModel;
        }
        // A null result is not cached, so the next call parses again.
        mGifEmojiModel = GifEmojiModel.toGifEmojiModel(actionType);
        return mGifEmojiModel;
    }

    /**
     * 是否是礼物消息
     */
    public boolean isGiftHistory() {
        return GiftModel.isGiftHistory(actionType);
    }

    /**
     * 获取GiftModel
     */
    public GiftModel getGiftModel() {
        if (TextUtils.isEmpty(actionType)) {
            return null;
        }
        if (mMsgExtGiftModel != null) {
            return mMsgExtGiftModel;
        }
        // Same lazy pattern as getGifEmojiModel, with its own separate cache field.
        mMsgExtGiftModel = GiftModel.toGiftHistoryModel(actionType);
        return mMsgExtGiftModel;
    }

    /**
     * 是否有问候语
     */
    public boolean isGuideStrangerChat() {
        return GuideStrangerModel.isGuideStrangerChat(actionType);
    }

    /**
     * 是否是问候语提示
     */
    public boolean isGuideStrangerChatTip() {
        return GuideStrangerTipModel.isGuideStrangerChatTip(actionType);
    }
}
