/*
 * Fetches one user's info and hands it to a listener, using the cached copy when there is one and
 * otherwise asking the user core and waiting for the reply callback. The handler registers with
 * CoreManager when built so that it receives replies. It unregisters after delivering, or after an
 * error for the requested uid. mUid and mUserInfoListener link the request to the callback, and a
 * null listener marks the request as done. Once unregistered, the handler gets no further replies,
 * so a later cache miss on the same instance is never answered.
 */
package com.yy.mobile.ui.shenqu.videoplayer;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.garvato.business.profile.EntUserInfo;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;
import com.garvato.common.core.ICoreClient;
import app.core.CoreClient;
import app.core.CoreManager;

public class ShenquPersonInfoHandler implements ICoreClient {

    private long mUid;
    private UserInfo mUserInfo;
    private UserInfoListener mUserInfoListener;
    private EntInfoListener mEntInfoListener;
    private EntUserInfo mEntInfo;
    private DialogManager mDialogManager;

    /**
     * Registration happens here, so the handler receives replies as soon as newInstance returns.
     */
    private ShenquPersonInfoHandler() {
        CoreManager.register(this);
    }

    public static ShenquPersonInfoHandler newInstance() {
        return new ShenquPersonInfoHandler();
    }

    //请求用户信息
    public void requestUserInfo(long uid, UserInfoListener userInfoListener) {
        mUid = uid;
        mUserInfoListener = userInfoListener;
        // On a cache hit the listener is called synchronously, before this method returns, and no
        // request is sent.
        mUserInfo = CoreManager.getUserCore().getCacheUserInfoByUid(uid);
        if (mUserInfo == null) {
            CoreManager.getUserCore().requestDetailUserInfo(uid, true);
        } else {
            userInfoListener.onRetrieve(mUserInfo);
            CoreManager.unregister(this);
            mUserInfoListener = null;
        }
    }

    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestDetailUserInfo(long uid, UserInfo userInfo, boolean isAnonymousInfo, CoreError error) {
        // Ignores replies for other users and anything after delivery. On error for the
        // requested user the handler unregisters without delivering.
        if (error != null && uid == mUid && mUserInfoListener != null) {
            CoreManager.unregister(this);
            mUserInfoListener = null;
            return;
        }
        // Matches on the returned userInfo.userId rather than the uid argument, so a reply
        // carrying another user's data is ignored.
        if (error == null && userInfo != null && userInfo.userId == mUid && mUserInfoListener != null) {
            if (mUserInfoListener != null) {
                mUserInfoListener.onRetrieve(userInfo);
            }
            CoreManager.unregister(this);
            mUserInfoListener = null;
        }
    }

    /**
     * Receives the user info at most once per request; it is not called when the request fails.
     */
    public interface UserInfoListener {
        void onRetrieve(UserInfo userInfo);
    }

    public interface EntInfoListener {
        void onRetrieve(EntUserInfo entUserInfo);
    }
}
