package com.yy.mobile.ui.im;

import android.app.Activity;

import app.im.chat2.ImUserInfoRecord;
import app.core.CoreLocator;

import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.common.ActivityCodes;
import com.yy.mobile.util.FP;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImLoginCore;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Presenter for the friend search view.</p>
 */
public class MySearchPresenter {
    public static final String TAG = "MySearchPresenter";
    public IMySearchView mSearchView;
    public boolean mIsSearchFriend;
    public List<ImUserInfoRecord> mFriendImListInfos;

    public MySearchPresenter(IMySearchView iSearchView) {
        mFriendImListInfos = new ArrayList<ImUserInfoRecord>();
        mIsSearchFriend = false;
        mSearchView = iSearchView;
    }

    public List<ImUserInfoRecord> getFriendImListInfos() {
        return mFriendImListInfos;
    }

    public void onDestroy() {
    }

    /**
     * Runs only while the IM login is active; otherwise it only shows a toast and the screen stays
     * open. The leave message is always sent first, then content, but only when content is
     * non-empty. Result RESULT_CODE_MY_CHAT_SUCC is set before finish() so the caller receives it.
     */
    public void popFriendShareOkClick(long frienduid, String leaveMsg, String content) {
        if (CoreLocator.getCore(IImLoginCore.class).isImLogined()) {
            CoreLocator.getCore(IIm1v1Core.class).send1v1Msg(frienduid, leaveMsg);
            if (!FP.empty(content)) {
                CoreLocator.getCore(IIm1v1Core.class).send1v1Msg(frienduid, content);
            }
            ((Activity) mSearchView.getContext()).setResult(ActivityCodes.RESULT_CODE_MY_CHAT_SUCC);
            ((Activity) mSearchView.getContext()).finish();
        } else {
            com.yy.mobile.ui.toast.Toast.makeText(mSearchView.getContext(),mSearchView.getContext().getString(2131755969),
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Does nothing unless setIsSearchFriend(true) was called first.
     */
    public void search(String key) {
        if (mIsSearchFriend) {
            CoreLocator.getCore(IImFriendCore.class).searchFriend(key,
                    (imUserInfoRecords, code, message) -> {
                        // The list is cleared and refilled rather than reassigned, so the
                        // reference returned by getFriendImListInfos and handed to the view stays
                        // the live one.
                        mFriendImListInfos.clear();
                        mFriendImListInfos.addAll(imUserInfoRecords);
                        mSearchView.setAdapterData(mFriendImListInfos);
                    });
        }
    }

    public void setIsSearchFriend(boolean isSearchFriend) {
        mIsSearchFriend = isSearchFriend;
    }
}
