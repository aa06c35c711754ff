/*
 * Group profile that can be sent through an Android Parcel, with the group name kept in the
 * inherited mProfileName. writeToParcel and the Parcel constructor must use the same field order,
 * and CREATOR builds instances through that constructor. Equality and hashing depend on mGroupId
 * alone. GroupMsgRcvMode converts between receive modes and the integers stored in mMsgRecvMode.
 */
package com.yy.im.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.im.ProfileInfo;

/**
 * 群信息
 */
public class GroupInfo extends ProfileInfo {

	/**
	 * Parcelable requires this field to rebuild GroupInfo objects from a Parcel.
	 */
	public static final Parcelable.Creator<GroupInfo> CREATOR = new GroupInfoCreator();

	public long mGroupId; // 群 id
	public long mAliasId; // 群别名

	public int mCreateTime; // 群创建时间

	public String mLogoUrl; // 群图标Url
	public int mLogoIndex; // 群图标

	public String mGroupDesc; // 群描述
	public String mGroupBulletin; // 群公告

	public short mCategory; // 群类别
	public short mSubCategory; // 群子类别

	public boolean mIsPrivate;
	public boolean mAllowAdhocChat; // 支持 adhoc 模式的频道聊天
	public int mAuthMod; // 频道加入验证方式
	public int mTopicMod; // 话题方式

	public int mMsgRecvMode; // 群消息接收方式，取值见 GroupMsgRcvMode.getValue()
	
	public GroupInfo() {
		super();
		mGroupId = 0;
	}

	/**
	 * The int id is widened to long, and every other field keeps its default.
	 */
	public GroupInfo(int id) {
		mGroupId = id;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, so a change to one side must be
	 * mirrored in the other.
	 */
	protected GroupInfo(Parcel in) {
		mGroupId = in.readLong();
		mAliasId = in.readLong();
		mCreateTime = in.readInt();
		mLogoIndex = in.readInt();
		mLogoUrl = in.readString();
		mProfileName = in.readString();
		mGroupDesc = in.readString();
		mGroupBulletin = in.readString();
		// The shorts are written as ints and narrowed back here.
		mCategory = (short) in.readInt();
		mSubCategory = (short) in.readInt();
		// Booleans travel as ints, and any nonzero value reads as true.
		mIsPrivate = in.readInt() == 0 ? false : true;
		mAllowAdhocChat = in.readInt() == 0 ? false : true;
		mAuthMod = in.readInt();
		mTopicMod = in.readInt();
		mMsgRecvMode = in.readInt();
	}

	@Override
	public String toString() {
		return "GroupInfo{" + "mGid=" + mGroupId + ", mLogoIndex=" + mLogoIndex + ", mGroupName='" + mProfileName
			 + "', mGroupBulletin='" + mGroupBulletin + "'}";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(mGroupId);
		dest.writeLong(mAliasId);
		dest.writeInt(mCreateTime);
		dest.writeInt(mLogoIndex);
		dest.writeString(mLogoUrl);
		dest.writeString(mProfileName);
		dest.writeString(mGroupDesc);
		dest.writeString(mGroupBulletin);
		dest.writeInt(mCategory);
		dest.writeInt(mSubCategory);

		dest.writeInt(mIsPrivate == false ? 0 : 1);
		dest.writeInt(mAllowAdhocChat ? 1 : 0);
		dest.writeInt(mAuthMod);
		dest.writeInt(mTopicMod);
		dest.writeInt(mMsgRecvMode);
	}

	/**
	 * Two infos with the same mGroupId are equal even when their names or other fields differ.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof GroupInfo))
			return false;
		GroupInfo other = (GroupInfo) o;
		if (other == null)
			return false;
		if (mGroupId != other.mGroupId)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits with XOR. For example, id 0x100000002 XOR 1 is
		// 0x100000003, which truncates to 3.
		return (int) (mGroupId ^ (mGroupId >>> 32));
	}

    /**
     * A raw Creator whose interface methods delegate to the typed helpers below.
     */
    static final class GroupInfoCreator implements Parcelable.Creator {
        GroupInfoCreator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return this.readGroupInfo(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return this.newGroupInfoArray(size);
        }

        public GroupInfo readGroupInfo(Parcel parcel) {
            return new GroupInfo(parcel);
        }

        public GroupInfo[] newGroupInfoArray(int size) {
            return new GroupInfo[size];
        }
    }

    public enum GroupMsgRcvMode {
        Msg_Rcv_Beat,
        Msg_Rcv_Default,
        Msg_Rcv_Invalid,
        Msg_Rcv_Pop,
        Msg_Rcv_Sum,
        Msg_Rcv_Forbidden;

        private GroupMsgRcvMode() {
        }

        /**
         * Beat maps to 1, Sum to 2, Invalid to 255 and Pop to 0. Default and Forbidden fall
         * through to 1, the same as Beat.
         */
        public int getValue() {
            int value = 1;
            if(this != Msg_Rcv_Beat) {
                if(this == Msg_Rcv_Sum) {
                    value = 2;
                } else if(this == Msg_Rcv_Invalid) {
                    value = 255;
                } else if(this == Msg_Rcv_Pop) {
                    value = 0;
                }
            }

            return value;
        }

        /**
         * Unknown values give Msg_Rcv_Default, and 1 gives Msg_Rcv_Beat, so Default and Forbidden
         * don't survive a round trip through getValue.
         */
        public static GroupMsgRcvMode getMode(int value) {
            GroupMsgRcvMode mode = Msg_Rcv_Default;
            switch(value) {
                case 0:
                    mode = Msg_Rcv_Pop;
                    break;
                case 1:
                    mode = Msg_Rcv_Beat;
                    break;
                case 2:
                    mode = Msg_Rcv_Sum;
                    break;
                case 255:
                    mode = Msg_Rcv_Invalid;
                    break;
                default:
                    mode = Msg_Rcv_Default;
            }

            return mode;
        }
    }
}
