/*
 * Reads the validation setup from an intent bundle and drives the validation screen through
 * IFriendValidateView and an IValidationView fragment. initView chooses the fragment and title
 * from the validation type. submit sends a friend request, a question answer or a group invitation
 * through CoreManager cores, depending on the add type and validation type. Identity text is kept
 * in CommonPref under a per-uid key, restored by initIdentityData, and written or cleared by
 * saveIdentity and deleteIdentity.
 */
package com.yy.mobile.ui.im.addfriend;

import android.os.Bundle;

import com.yy.mobile.ui.widget.SuccessAndFailToast;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.util.valid.BlankUtil;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImGroupCore;
import app.core.CoreManager;

/**
 * <p> presenter
 *
 */
public class FriendValidatePresenter {
    /**
     * 验证类别: 身份验证,问题验证
     */
    public static final String KEY_VALIDATION_TYPE = "validation_type";
    /**
     * 添加类别: 添加好友/添加群
     */
    public static final String KEY_ADD_TYPE = "add_type";

    public static final String BUNDLE_QUESTION_ID = "questionId";
    public static final String BUNDLE_QUESTION = "question";
    public static final String BUNDLE_IMGDATA = "image_data";
    public static final String BUNDLE_FLDID = "fldId";
    public static final String BUNDLE_VALUE = "value";
    public static final String BUNDLE_KEY = "key";
    public static final String BUNDLE_UID = "uid";
    public static final String BUNDLE_GID = "gid";
    /**
     * The validation types 0x2 and 0x1 and the add types 4 and 3 are read from the bundle under
     * KEY_VALIDATION_TYPE and KEY_ADD_TYPE.
     */
    public static final int VALIDATION_QUESTION = 0x2;
    public static final int VALIDATION_IDENTITY = 0x1;
    public static final int ADD_GROUP = 4;
    public static final int ADD_FRIEND = 3;
    private IFriendValidateView mFriendValidateView;
    /**
     * Defaults are overwritten in the constructor, which falls back to the same values when a key
     * is absent.
     */
    private int mValidateType = VALIDATION_IDENTITY;
    private int mAddType = ADD_FRIEND;
    private String mIdentityText;
    private IValidationView mValidationView;
    private String mQuestion;
    private int mGid;
    private String mImgData;
    private long mUid;
    private String mKey;
    private String mValue;
    private int mQuestionId;

    /**
     * bundle must be non-null. Missing numeric keys become 0, or the type defaults, and missing
     * strings become null.
     */
    public FriendValidatePresenter(IFriendValidateView view, Bundle bundle) {
        mFriendValidateView = view;
        mValidateType = bundle.getInt(KEY_VALIDATION_TYPE, VALIDATION_IDENTITY);
        mAddType = bundle.getInt(KEY_ADD_TYPE, ADD_FRIEND);
        mQuestion = bundle.getString(BUNDLE_QUESTION);
        mGid = bundle.getInt(BUNDLE_GID, 0);
        mImgData = bundle.getString(BUNDLE_IMGDATA);
        mUid = bundle.getLong(BUNDLE_UID, 0);
        mKey = bundle.getString(BUNDLE_KEY);
        mValue = bundle.getString(BUNDLE_VALUE);
        mQuestionId = bundle.getInt(BUNDLE_QUESTION_ID, 0);
    }

    /**
     * A validation type other than identity or question leaves the title empty and mValidationView
     * unset.
     */
    public void initView() {
        String title = "";
        if (mValidateType == VALIDATION_IDENTITY) {
            title = "身份验证";
            mValidationView = new ValidationByIdentityFragment();
        } else if (mValidateType == VALIDATION_QUESTION) {
            title = "问题验证";
            mValidationView = new ValidationByQuestionFragment();
        }
        // The fragment is added before it gets the presenter, and setTitleText must run before the
        // activity builds its title bar.
        mFriendValidateView.replaceFragment(mValidationView);
        mValidationView.setValidatePresenter(this);
        mFriendValidateView.setTitleText(title);
    }

    /**
     * Only four cases act: friend plus identity sends an add request and shows a toast, friend
     * plus question sends the answer, and any non-friend add type with identity sends a group
     * invitation. Group plus question does nothing.
     */
    public void submit() {
        if (mAddType == ADD_FRIEND) {
            if (mValidateType == VALIDATION_IDENTITY) {
                MLog.debug(this, "ly--submit validate id");
                if (null != mValidationView) {
                    String reason = mValidationView.getText();
                    // The literal 1 and the key/value pair from the bundle are passed as they are.
                    // The toast is shown right after the call, without waiting for a reply.
                    CoreManager.getCore(IImFriendCore.class).requestAddFriend(mUid, 1, reason, mKey, mValue);
                    SuccessAndFailToast.show(mFriendValidateView.getContext(), "发送请求成功，等待对方确认", true);
                }
            } else if (mValidateType == VALIDATION_QUESTION) {
                MLog.debug(this, "ly--submit validate question");
                if (null != mValidationView) {
                    String answer = mValidationView.getText();
                    CoreManager.getCore(IImFriendCore.class).answerAddFriendQuestion(mUid, mQuestionId, answer);
                }
            }
        } else {
            if (mValidateType == VALIDATION_IDENTITY) {
                if (null != mValidationView) {
                    String reason = mValidationView.getText();
                    CoreManager.getCore(IImGroupCore.class).setGroupInvitation(mGid, reason);
                }
            }
        }
    }

    /**
     * Two sources, checked in order: if the preference flag under KEY_VALIDATION_TYPE is true, the
     * saved text for this uid is restored; otherwise a one-time preset greeting is used when
     * "addFromJoinSing" is set.
     */
    public void initIdentityData() {
        if (CommonPref.instance().getBoolean(KEY_VALIDATION_TYPE, false)) {
            // The key is the uid plus "_pre". For example, uid 12345 reads "12345_pre".
            String dataFromPreviousFragment = CommonPref.instance().getString(mUid + "_pre");
            if (!BlankUtil.isBlank(dataFromPreviousFragment)) {
                mIdentityText = dataFromPreviousFragment;
            }
            // The view receives the stored value even when it is blank, but mIdentityText changes
            // only for non-blank text.
            mValidationView.setText(dataFromPreviousFragment);
        } else if (CommonPref.instance().getBoolean("addFromJoinSing", false)) {
            mValidationView.setText("确认过眼神，是一起抢过麦的人，加个好友吧~");
            // The flag is reset so the greeting appears only once.
            CommonPref.instance().putBoolean("addFromJoinSing", false);
        }
    }

    /**
     * Stores mIdentityText, which is null unless initIdentityData restored non-blank text, under
     * the same "<uid>_pre" key.
     */
    public void saveIdentity() {
        CommonPref.instance().putString(mUid + "_pre", mIdentityText);
    }

    /**
     * Writes an empty string rather than removing the key.
     */
    public void deleteIdentity() {
        CommonPref.instance().putString(mUid + "_pre", "");
    }

    public int getValidateType() {
        return mValidateType;
    }

    public int getAddType() {
        return mAddType;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public int getGid() {
        return mGid;
    }

    public String getImgData() {
        return mImgData;
    }
}
