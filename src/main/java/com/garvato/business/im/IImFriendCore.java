package com.garvato.business.im;

import androidx.lifecycle.LiveData;

import app.im.chat2.ImUserInfoRecord;

import com.garvato.business.blackList.Consumer;
import com.garvato.common.core.IBaseCore;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Im 模块下，有关好友信息的接口方法
 */
public interface IImFriendCore extends IBaseCore {

    /**
     * Paired with onDeInit.
     */
    void onInit();

    void onDeInit();

    /**
     * The map is keyed by uid.
     */
    LiveData<ConcurrentHashMap<Long, ImUserInfoRecord>> getFriendListLiveData();

    /**
     * 更新自己对于某个人的备注名，
     *
     * @param uid
     * @param remark
     */
    void updateMyRemark(long uid, String remark);

    boolean isMyFriend(long uid);

    /**
     * 获取好友列表
     *
     * @return
     */
    List<ImUserInfoRecord> getFriendList();

    /**
     * The outcome arrives as a Boolean through the callback.
     */
    void deleteFriend(long uid, Consumer<Boolean> callback);

    /**
     * 批量请求用户信息
     *
     * @param uidList
     */
    void reqUserInfoBatch(List<Long> uidList, Consumer<List<ImUserInfoRecord>> userInfoListCallback);

    /**
     * 延迟请求用户信息
     *
     * @param uid
     */
    void reqUserInfoDelay(long uid);

    /**
     * 请求获取一个人的信息
     *
     * @param uid
     */
    void reqUserInfo(long uid, Consumer<ImUserInfoRecord> userInfoCallback);

    /**
     * 获取用户信息
     *
     * @param uid
     * @return
     */
    ImUserInfoRecord getUserInfo(long uid);

    /**
     * The preferRemote flag selects between remote and local lookup.
     */
    ImUserInfoRecord getUserInfo(long uid, boolean preferRemote);

    /**
     * 请求所有的好友列表，
     */
    void reqFriendListFromNet();

    /**
     * Matches are delivered asynchronously through the callback.
     */
    void searchFriend(String filter, Consumer<List<ImUserInfoRecord>> friendMapCallback);


    boolean isSayHelloUser(long uid);

    /**
     * Sends a friend request to uid; type is the request's source, reason the verification text and
     * key/value the verification data the add flow passed on.
     */
    void requestAddFriend(long uid, int type, String reason, String key, String value);

    /** Sends a plain friend request to uid, with no reason or verification data. */
    default void requestAddFriend(long uid) {
        requestAddFriend(uid, 0, "", "", "");
    }

    /**
     * Sends a friend request to uid that answers uid's verification question questionId.
     */
    void answerAddFriendQuestion(long uid, int questionId, String answer);

    /**
     * Answers uid's friend request to the user (type, tag, note and message as the request came);
     * Accept makes them friends.
     */
    void replyAddMeRequest(long uid, int type, String tag, String note, String message, AddMeReqOperator operator);

    /** The answers to a friend request. */
    enum AddMeReqOperator {
        Accept,
        NotAccept,
        Cancel
    }

    /**
     * The user's own add-friend verification policy: its type (1 no verification, 2 verification,
     * 3 a minimum score, 4 a question to answer), the score of type 3, the question and answer of
     * type 4 and whether a right answer still needs the user's consent. Each setter stores the
     * policy and posts a FriendVerificationPolicyEvent.
     */
    int getVerifyType();

    int getVerifyScore();

    String getVerifyQuestion();

    String getQuestion();

    String getQuestionAnswer();

    boolean getIsNeedReverify();

    void setNoVerify();

    void setNeedVerify();

    void setScoreVerify(int score);

    void setQuestionAnswer(String question, String answer);

    void setQuestionAnswerNeedReverify(String question, String answer);

    /**
     * Looks uid up as a user to add; clients hear onSearchBuddyResVer2(code, uid, 0, key, value, 0)
     * with code 200 when the user exists and 404 when not.
     */
    void searchBuddy(long uid, String key, String value);

    /**
     * Fetches uid's profile; clients hear onRequestImDetailUserInfo with it as an ImFriendInfo, or
     * with null and a CoreError when the lookup fails.
     */
    void requestUserInfo(long uid);

    /**
     * Sends a friend request that the add flow verified (score, picture or SMS code); clients hear
     * onReqAddBuddyVerifyResSms with 306 once it went through.
     */
    void verifyAddBuddy(long uid, int type, String reason, String key, String value, boolean bySms, String verifyCode);

    /** Sends a friend request for a user whose policy asks for a minimum score. */
    void addFriendByScore(long uid, String key, String imageData);

    /** Asks for the SMS code that verifyAddBuddy then carries; timingId tells the requests apart. */
    void requestVerifyCode(int timingId);

    /** Drops the pending friend requests to the user. */
    void clearFriendRequests();

    /** Clears the count of new friend requests that the system-message entry shows. */
    void clearAddFriendTips();
}
