package com.bratevik.outlet;

import android.util.SparseArray;

import app.request.Request2;

/**
 * The requests that the app sends to the session SDK's service module: service-type and group
 * subscriptions and channel texts. Each marshals its fields in order. The module's request
 * numbers are not in the tree, so each keeps Request2's "none", which the dispatcher does not send.
 */
public class SvcRequest {

    /** A group (by type and id) and the app ids subscribed in it. */
    public static class UserGroupIdAndAppid {
        public long mGroupType;
        public long mGroupId;
        public int[] mAppIds = new int[0];
    }

    private static void pushInts(Request2 req, int[] values) {
        int[] list = values == null ? new int[0] : values;
        req.pushInt(list.length);
        for (int value : list) {
            req.pushInt(value);
        }
    }

    private static void pushGroups(Request2 req, UserGroupIdAndAppid[] groups) {
        UserGroupIdAndAppid[] list = groups == null ? new UserGroupIdAndAppid[0] : groups;
        req.pushInt(list.length);
        for (UserGroupIdAndAppid group : list) {
            req.pushInt64(group.mGroupType);
            req.pushInt64(group.mGroupId);
            pushInts(req, group.mAppIds);
        }
    }

    public static class SvcSubscribeReq extends Request2 {
        public int[] svcTypes;

        public SvcSubscribeReq(int[] svcTypes) {
            this.svcTypes = svcTypes;
        }

        @Override
        public byte[] marshall() {
            pushInts(this, svcTypes);
            return super.marshall();
        }
    }

    public static class SvcCancelSubscribeReq extends Request2 {
        public int[] svcTypes;

        public SvcCancelSubscribeReq(int[] svcTypes) {
            this.svcTypes = svcTypes;
        }

        @Override
        public byte[] marshall() {
            pushInts(this, svcTypes);
            return super.marshall();
        }
    }

    public static class SvcSubScribeGroupAndAppidReq extends Request2 {
        public UserGroupIdAndAppid[] groups;

        public SvcSubScribeGroupAndAppidReq(UserGroupIdAndAppid[] groups) {
            this.groups = groups;
        }

        @Override
        public byte[] marshall() {
            pushGroups(this, groups);
            return super.marshall();
        }
    }

    public static class SvcUnsubScribeGroupAndAppidReq extends Request2 {
        public UserGroupIdAndAppid[] groups;

        public SvcUnsubScribeGroupAndAppidReq(UserGroupIdAndAppid[] groups) {
            this.groups = groups;
        }

        @Override
        public byte[] marshall() {
            pushGroups(this, groups);
            return super.marshall();
        }
    }

    /**
     * A text to a channel through a service type, with extra info and props by key (the sender's
     * medals, gender, ...).
     */
    public static class SvcTextChatReq extends Request2 {
        public int svcType;
        public long topSid;
        public long subSid;
        public int length;
        public String message;
        public final SparseArray<byte[]> extInfo = new SparseArray<>();
        public final SparseArray<byte[]> extProps = new SparseArray<>();

        public SvcTextChatReq(int svcType, long topSid, long subSid, int length, String message) {
            this.svcType = svcType;
            this.topSid = topSid;
            this.subSid = subSid;
            this.length = length;
            this.message = message;
        }

        public void setExtInfo(int key, byte[] value) {
            extInfo.put(key, value);
        }

        public void setExtProps(int key, byte[] value) {
            extProps.put(key, value);
        }

        @Override
        public byte[] marshall() {
            pushInt(svcType);
            pushInt(topSid);
            pushInt(subSid);
            pushInt(length);
            pushString16UTF8(message);
            for (SparseArray<byte[]> map : java.util.Arrays.asList(extInfo, extProps)) {
                pushInt(map.size());
                for (int i = 0; i < map.size(); i++) {
                    pushInt(map.keyAt(i));
                    pushBytes(map.valueAt(i));
                }
            }
            return super.marshall();
        }
    }
}
