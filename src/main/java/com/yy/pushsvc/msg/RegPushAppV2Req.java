/*
 * Carries a request of message type 19 whose public fields the caller fills in, then turns them
 * into a byte array through the inherited push helpers in one fixed field order. The order of
 * pushes in marshall() is the wire layout, so adding, removing or reordering one changes what the
 * other side parses. toString renders the same fields for logging, with the byte arrays shown as
 * element lists.
 */
package com.yy.pushsvc.msg;

import com.yy.pushsvc.Marshallable;

import java.util.Arrays;
import java.util.Map;

public class RegPushAppV2Req extends Marshallable
{
    public byte[] mDeviceID;
    public int mAppID;
    public String mAccount;
    public byte[] mTicket;
    public boolean mMulti;
    public int mPushChannel;
    public byte[] mToken;
    public String mAppVer;
    public String mSdkVer;
    public byte[] mThirdTokenForNonSys;
    public int mTokenTypeMask;
    public String mHdid;
    public String mAppTicket;
    public int mAppTicketType;
    public Map<String, String> mTokenMap;

    public RegPushAppV2Req()
    {
        // Every instance is tagged with type 19 through the base class before any field is filled
        // in.
        this.setType(19);
    }

    @Override
    public 	byte[] 		marshall()
    {
        // marshallInit comes first so that the pushes below start from the base class's initial
        // state.
        this.marshallInit();

        this.pushBytes(mDeviceID);
        this.pushInt(mAppID);
        this.pushString16(mAccount);
        this.pushBytes(mTicket);
        this.pushBool(mMulti);
        this.pushInt(mPushChannel);
        this.pushBytes(mToken);
        this.pushString16(mAppVer);
        this.pushString16(mSdkVer);
        this.pushBytes(mThirdTokenForNonSys);
        this.pushInt(mTokenTypeMask);
        this.pushString16(mHdid);
        this.pushString16(mAppTicket);
        this.pushInt(mAppTicketType);
        // The token map is pushed last, with String.class given as the type of its entries.
        this.pushMap(mTokenMap,String.class);
        // Returns the bytes that the base class accumulated from the pushes above.
        return super.marshall();
    }

	@Override
	public String toString() {
		return "RegPushAppV2Req{" +
				"mDeviceID=" + Arrays.toString(mDeviceID) +
				", mAppID=" + mAppID +
				", mAccount='" + mAccount + '\'' +
				", mTicket=" + Arrays.toString(mTicket) +
				", mMulti=" + mMulti +
				", mPushChannel=" + mPushChannel +
				", mToken=" + Arrays.toString(mToken) +
				", mAppVer='" + mAppVer + '\'' +
				", mSdkVer='" + mSdkVer + '\'' +
				", mThirdTokenForNonSys=" + Arrays.toString(mThirdTokenForNonSys) +
				", mTokenTypeMask=" + mTokenTypeMask +
				", mHdid='" + mHdid + '\'' +
				", mAppTicket='" + mAppTicket + '\'' +
				", mAppTicketType=" + mAppTicketType +
				", mTokenMap='" + mTokenMap + '\'' +
				'}';
	}
}
