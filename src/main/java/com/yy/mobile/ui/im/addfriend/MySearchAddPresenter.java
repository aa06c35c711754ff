/*
 * Runs a search-and-add screen for either a friend or a group. It sends a lookup for a stored id
 * through core services, receives results on one of two annotated listener objects, and pushes the
 * found entry into the view's list. The constructor registers only the listener that matches the
 * isAddFriend mode, and onDestory unregisters that same listener. Found entries go into a shared
 * display list and into per-type lists, which are saved to a Bundle and read back when the screen
 * is recreated. For friend adds, the strategy code in the reply is routed through toValidate,
 * which turns it into a toast, a dialog, a score request or navigation to a validation screen.
 */
package com.yy.mobile.ui.im.addfriend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.im.ImDialogUtil;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SuccessAndFailToast;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImGroupClient;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.ImContact;
import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.im.ImGroupInfo;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;

import java.util.ArrayList;

public class MySearchAddPresenter {

    private static final String TAG = "MySearchAddPresenter";

    /**
     * Id being searched. setSearchuid sets it, a successful onSearchBuddyResVer2 replaces it with
     * the returned uid, and it is used to match the detail reply and in statistics reports.
     */
    private long searchuid;

    private IMySearchAddView mySearchAddView;

    /**
     * List handed to the view's adapter. Every path in this class clears it before adding, so it
     * holds at most one friend or group entry, and toValidate reads that entry at index 0.
     */
    private ArrayList<ImContact> baseImListinfos = new ArrayList<ImContact>();
    /**
     * The per-type lists are only written to and read from the saved-state Bundle; each holds at
     * most the last friend or group found.
     */
    private ArrayList<ImFriendInfo> friendImListinfos = new ArrayList<ImFriendInfo>();
    private ArrayList<ImGroupInfo> groupImListinfos = new ArrayList<ImGroupInfo>();
    public final static String FRIEND_INFO_LIST = "FRIEND_INFO_LIST";
    public final static String GROUP_INFO_LIST = "GROUP_INFO_LIST";

    /**
     * Chooses which listener the constructor registers and which one onDestory removes, so both
     * calls must see the same value.
     */
    private boolean isAddFriend = true;


    /**
     * Registers exactly one listener, so only friend events or only group events reach this
     * presenter.
     */
    public MySearchAddPresenter(IMySearchAddView mySearchAddView, boolean isAddFriend) {
        this.mySearchAddView = mySearchAddView;
        this.isAddFriend = isAddFriend;
        if (isAddFriend) {
            CoreManager.addClient(mFriendClient);
        } else {
            CoreManager.addClient(mGroupClient);
        }
    }

    /**
     * Restores the first saved search result into the list
     * @param savedInstanceState
     */
    public void onCreateView(Bundle savedInstanceState) {
        // A null bundle means a fresh start, and the list and adapter are left untouched.
        if (savedInstanceState != null) {
            if (baseImListinfos != null) {
                baseImListinfos.clear();
            }
            // Assumes both keys are present, as onSaveInstanceState writes both. If both saved
            // lists are non-empty, only the friend entry is restored, so a friend takes precedence
            // over a group.
            if(savedInstanceState.getParcelableArrayList(FRIEND_INFO_LIST).size() > 0){
                baseImListinfos.add((ImFriendInfo) savedInstanceState.getParcelableArrayList(FRIEND_INFO_LIST).get(0));
            } else if (savedInstanceState.getParcelableArrayList(GROUP_INFO_LIST).size() > 0) {
                baseImListinfos.add((ImGroupInfo) savedInstanceState.getParcelableArrayList(GROUP_INFO_LIST).get(0));
            }
            // The adapter is refreshed even when nothing was restored, which shows an empty list.
            mySearchAddView.setSearchFragmentAdapterData(baseImListinfos);
        }
    }

    private Context getContext() {
        return mySearchAddView.getContext();
    }

    private DialogManager getDialogManager() {
        return mySearchAddView.getDialogManager();
    }

    /**
     * Saves the per-type lists, not the display list, so what is restored is the last fetched
     * friend or group detail.
     */
    public void onSaveInstanceState(Bundle outState) {
        MLog.debug(TAG, "onSaveInstanceState friendImListinfos" + friendImListinfos.size());
        outState.putParcelableArrayList(FRIEND_INFO_LIST, friendImListinfos);
        outState.putParcelableArrayList(GROUP_INFO_LIST, groupImListinfos);
    }

    public void setSearchuid(long searchUid) {
        this.searchuid = searchUid;
    }

    /**
     * Search the buddy by the entered uid
     */
    public void requestSearchBuddyByYYCode() {
        // Uses the id stored by setSearchuid, so that must be called first; both extra string
        // arguments are passed empty.
        CoreManager.getCore(IImFriendCore.class).searchBuddy(searchuid, "", "");
    }

    /**
     * Search the group by the entered id
     */
    public void requestGroupByGroupAliasId() {
        // Uses the same stored id as the friend search.
        CoreManager.getCore(IImGroupCore.class).exitGroup(searchuid);
    }

    /**
     * baseImListinfos clear old data
     */
    public void clearBaseImListinfos() {
        // Only the display list is cleared; the per-type lists that get saved keep their entries.
        if(null != baseImListinfos) {
            baseImListinfos.clear();
        }
    }

    /**
     * Listener registered with CoreManager only in friend mode; its annotated methods receive
     * friend-service events.
     */
    public Object mFriendClient = new Object() {
        @CoreClient(coreClientClass = IImFriendClient.class)
        public void onSearchBuddyResReturn(int searchRes, long uid, int searchType, byte errCode) {
            MLog.debug(TAG, "zs -- onSearchBuddyResReturn searchRes " + searchRes);
            mySearchAddView.dismissDialog();
            mySearchAddView.clearAdapterData();
            // A 200 leaves the just-cleared list empty without a toast. A 404 shows the not-found
            // toast, and any other code shows a generic failure toast.
            if (200 != searchRes) {
                if (404 == searchRes) {
                    SuccessAndFailToast.show(getContext(), "搜索不到好友", false);
                } else {
                    SuccessAndFailToast.show(getContext(), "搜索好友失败", false);
                }
            }
        }

        @CoreClient(coreClientClass = IImFriendClient.class)
        public void onSearchBuddyResVer2(int searchRes, long uid, int stat, String key, String imgData, int size) {
            MLog.debug("ly", "zs --ResCode = " + searchRes + " Uid " + uid + " Stat " + stat +
                    " Key " + key + " ImgData " + imgData + " Size " + size);
            mySearchAddView.clearAdapterData();
            // A 404 is reported as a failed friend search. Codes 303, 304 and 305 open the
            // bind-phone, verify-code and deny dialogs without dismissing the progress dialog, and
            // every other code counts as a hit.
            if (searchRes == 404) {
                CoreManager.getStatisticCore().reportSearchResult("2", "1", String.valueOf(searchuid));
                mySearchAddView.dismissDialog();
                SuccessAndFailToast.show(getContext(), "搜索不到好友", false);
            } else if (searchRes == 303) {
                ImDialogUtil.showBindMobilePhoneDialog(getDialogManager(), getContext());
            } else if (searchRes == 304) {
                ImDialogUtil.showVerfityCodeDialog(getDialogManager(), getContext(), uid);
            } else if (searchRes == 305) {
                ImDialogUtil.showDenyDialog(getDialogManager(), getContext());
            } else {
                //find friend
                searchuid = uid;
                // The uid from the reply replaced searchuid just before this, so
                // onRequestImDetailUserInfo accepts the matching detail. For example, a reply with
                // uid 123 sets searchuid to 123 and requests detail for 123.
                CoreManager.getCore(IImFriendCore.class).requestUserInfo(uid);
                CoreManager.getStatisticCore().reportSearchResult("1", "1", String.valueOf(searchuid));
            }
        }

        /**
         * Detail info of the searched user
         */
        @CoreClient(coreClientClass = IImFriendClient.class)
        public void onRequestImDetailUserInfo(ImFriendInfo imFriendInfo, CoreError error) {
            mySearchAddView.dismissDialog();
            mySearchAddView.removeCallbacks();
            // Replies for another user are rejected. For example, detail for 456 while searchuid
            // is 123 hides the list.
            if ((null == error) && (imFriendInfo != null) && (imFriendInfo.id == searchuid)) {
                mySearchAddView.setSearchListViewVisibility(View.VISIBLE);
                if (baseImListinfos != null) {
                    baseImListinfos.clear();
                    baseImListinfos.add(imFriendInfo);
                }
                if (friendImListinfos != null) {
                    friendImListinfos.clear();
                    friendImListinfos.add(imFriendInfo);
                    // The adapter update sits inside the friend branch, so it runs only after both
                    // lists have been refilled.
                    mySearchAddView.setSearchFragmentAdapterData(baseImListinfos);
                }
            } else {
                mySearchAddView.setSearchListViewVisibility(View.GONE);
                // Only error code -1 shows a toast; other errors, and a null info, just hide the
                // list.
                if ((null != error) && (-1 == error.code)) {
                    SuccessAndFailToast.show(getContext(), "搜索不到好友", false);
                }
            }
        }

        @CoreClient(coreClientClass = IImFriendClient.class)
        public void onSearchAddBuddyByJiFenRes(long apptype, boolean isSuccess, int score) {
            mySearchAddView.dismissDialog();
            MLog.debug(TAG, "zs -- onSearchAddBuddyByJiFenRes ,isok , score= " + isSuccess + " score= " + score);
            // On failure, the toast includes the minimum score the other side requires.
            if (isSuccess == false) {
                SuccessAndFailToast.show(getContext(), "对方要求至少" + score + "积分才可加好友", false);
            }
        }

        @CoreClient(coreClientClass = IImFriendClient.class)
        public void onAddFriendNotify(long uid, int status, ImFriendInfo imFriendInfo) {
            MLog.debug(TAG, "zs -- onAddFriendNotify ");
            SuccessAndFailToast.show(getContext(), "成功添加好友", true);
            // Success resets the validation_type preference to false; the generic failure branch
            // of onReqAddBuddyVerifyRes sets it to true.
            CommonPref.instance().putBoolean("validation_type", false);
            mySearchAddView.notifyDataSetChanged();
        }

        @CoreClient(coreClientClass = IImFriendClient.class)
        public void onSearchAddBuddyByScoreRes(long apptype, boolean isSuccess, int score) {
            MLog.debug(TAG, "zs -- onSearchAddBuddyByScoreRes ,isok , score= " + isSuccess + " score= " + score);
            if (isSuccess) {
                SuccessAndFailToast.show(getContext(), "添加好友成功，等待对方确认", true);
                mySearchAddView.notifyDataSetChanged();
            }
        }

        @CoreClient(coreClientClass = IImFriendClient.class)
        public void onReqAddBuddyByQuestionRes(long apptype, boolean isSuccess, int errorCode, String question, String key) {
            // Error code 4 shows its own toast in addition to the isSuccess toast below, so two
            // toasts can appear.
            if (errorCode == 4) {
                SuccessAndFailToast.show(getContext(), "验证失败", false);
            }
            MLog.debug(TAG, "zs -- onReqAddBuddyByQuestionRes isOK " + isSuccess);
            if (isSuccess == false) {
                SuccessAndFailToast.show(getContext(), "回答问题不正确，添加好友失败", false);
            } else {
                SuccessAndFailToast.show(getContext(), "回答问题正确,等待对方确认", true);
            }
            mySearchAddView.notifyDataSetChanged();
        }

        @CoreClient(coreClientClass = IImFriendClient.class)
        public void onAnswerByQuestionRes(long apptype, boolean isSuccess) {
            MLog.debug(TAG, "zs -- onAnswerByQuestionRes isOK " + isSuccess);
            if (isSuccess == false) {
                SuccessAndFailToast.show(getContext(), "回答问题错误", false);
            } else {
                SuccessAndFailToast.show(getContext(), "回答问题正确，等待对方确认", true);
            }
        }

        @CoreClient(coreClientClass = IImFriendClient.class)
        public void onReqAddBuddyVerifyRes(int errCode, long apptype, int reqType, String accountId, String remark, String imgData, int verifyImg) {
            MLog.info(TAG, "onReqAddBuddyVerifyRes resCode=" + errCode);
            // 202 means the request was sent and awaits confirmation. Codes 303, 304 and 305 open
            // the same dialogs as in search, with apptype passed as the id. Any other code sets
            // the validation_type flag and shows a failure toast.
            if (202 == errCode) {
                SuccessAndFailToast.show(getContext(), "成功添加好友,等待对方确认", true);
            } else if (303 == errCode) {
                ImDialogUtil.showBindMobilePhoneDialog(getDialogManager(), getContext());
            } else if (304 == errCode) {
                ImDialogUtil.showVerfityCodeDialog(getDialogManager(), getContext(), apptype);
            } else if (305 == errCode) {
                ImDialogUtil.showDenyDialog(getDialogManager(), getContext());
            } else {
                CommonPref.instance().putBoolean("validation_type", true);
                SuccessAndFailToast.show(getContext(), "添加好友失败", false);
            }
        }

        @CoreClient(coreClientClass = IImFriendClient.class)
        public void onRequestAddFriendStrategy(long apptype, int strategy, int algorithm_id, String quest, String key, String imageData) {
            MLog.debug(TAG, "zs -- MySearchAddFragment Strategy = " + strategy + " key " + key
                    + " imgData " + imageData + ", this = " + this);
            mySearchAddView.dismissDialog();
            // apptype is forwarded as the uid argument of toValidate.
            toValidate(apptype, strategy, algorithm_id, quest, key, imageData);
        }
    };

    /**
     * to validate by strategy
     *
     * @param uid
     * @param strategy
     * @param questionId
     * @param question
     * @param key
     * @param imageData
     */
    private void toValidate(final long uid, int strategy, final int questionId, final String question, final String key, final String imageData) {
        // Runs only when the view reports isForceBackground as true; otherwise the strategy is
        // dropped without feedback. Strategy 1 opens validation type 1, strategy 4 opens type 2
        // with the question, and strategy 3 sends a score-based add directly.
        if (mySearchAddView.isForceBackground()) {
            MLog.debug(TAG, "zs--- toValidate-isForeground");
            switch (strategy) {
                case 2:
                    SuccessAndFailToast.show(getContext(), "对方拒绝添加好友", false);
                    break;
                case 511:
                    SuccessAndFailToast.show(getContext(), "本人好友总数已达到上限", false);
                    break;
                case 1: {
                    Bundle param = new Bundle();
                    if (baseImListinfos != null && !baseImListinfos.isEmpty()) {
                        // Expects baseImListinfos to hold the searched user at index 0. An empty
                        // list skips navigation. A group entry leaves the bundle
                        // empty, but navigation still happens.
                        if (baseImListinfos.get(0) instanceof ImFriendInfo) {
                            param.putLong("uid",
                                    ((ImFriendInfo) baseImListinfos.get(0)).id);
                            param.putInt("fldId",
                                    ((ImFriendInfo) baseImListinfos.get(0)).folderId);
                            param.putString("key", key);
                            param.putString("value", "");
                            param.putInt("questionId", questionId);
                            param.putInt("gid", 0);
                            param.putString("image_data", imageData);
                        }
                        MLog.debug(TAG, "zs -- UI_CHECKBYBUDDY11 getActivity()=" + getContext());
                        // The view's context must be an Activity for this cast to succeed.
                        NavigationUtils.toValidationActivity((Activity) getContext(),
                                3,
                                1,
                                param);
                    } else {
                        MLog.debug(TAG, "zs -- baseImListinfos is null");
                    }
                    break;
                }
                case 4:
                    MLog.debug(TAG, "zs-- onRequestAddFriendStrategy UI_CHECKQUESTION question " + question);
                    // Same rules as case 1 with the question text added, except that an empty list
                    // skips navigation without logging.
                    Bundle param = new Bundle();
                    if (baseImListinfos != null && !baseImListinfos.isEmpty()) {
                        if (baseImListinfos.get(0) instanceof ImFriendInfo) {
                            param.putLong("uid",
                                    ((ImFriendInfo) baseImListinfos.get(0)).id);
                            param.putInt("fldId",
                                    ((ImFriendInfo) baseImListinfos.get(0)).folderId);
                            param.putString("key", key);
                            param.putString("value", "");
                            param.putString("image_data", imageData);
                            param.putInt("questionId", questionId);
                            param.putString("question", question);
                            param.putInt("gid", 0);
                        }
                        NavigationUtils.toValidationActivity((Activity) getContext(),
                                3,
                                2,
                                param);
                    }
                    break;
                case 3:
                    MLog.debug(TAG, "zs-- onRequestAddFriendStrategy UI_CHECKJIFEN ");
                    // The score-based add needs no user input, so no screen is opened here.
                    CoreManager.getCore(IImFriendCore.class).addFriendByScore(uid, key, imageData);
                    break;
                case 301:
                    SuccessAndFailToast.show(getContext(), "请求过快，请稍后再试", false);
                    break;
                case 761:
                    SuccessAndFailToast.show(getContext(), "对方拒绝添加好友", false);
                    break;
                case 510:
                    SuccessAndFailToast.show(getContext(), "本人今天添加好友过多, 需要用户第二天再添加", false);
                    break;
                case 512:
                    SuccessAndFailToast.show(getContext(), "对方好友总数已达到上限", false);
                    break;
                case 303:
                    ImDialogUtil.showBindMobilePhoneDialog(getDialogManager(), getContext());
                    break;
                case 304:
                    ImDialogUtil.showVerfityCodeDialog(getDialogManager(), getContext(), uid);
                    break;
                case 305:
                    ImDialogUtil.showDenyDialog(getDialogManager(), getContext());
                    break;
                default:
                    SuccessAndFailToast.show(getContext(), "未知错误", false);
                    break;
            }
        }
    }

    /**
     * Removes the listener the constructor added, chosen by the same isAddFriend flag, so it no
     * longer calls into this presenter's view.
     */
    public void onDestory() {
        if (isAddFriend) {
            CoreManager.removeClient(mFriendClient);
        } else {
            CoreManager.removeClient(mGroupClient);
        }
    }

    /**
     * Listener registered only in group mode; it handles lookup results and join outcomes.
     */
    private Object mGroupClient = new Object() {

        /**
         * Group Detail Info
         * @param imGroupInfo
         * @param error
         */
        @CoreClient(coreClientClass = IImGroupClient.class)
        public void onRequestGroupByGroupAliasId(ImGroupInfo imGroupInfo, CoreError error) {
            MLog.debug(TAG, "chenmo --onRequestGroupByGroupAliasId info" + imGroupInfo);
            mySearchAddView.dismissDialog();
            // Success refills the display list and the saved group list with this one group,
            // leaving any friend entry in the saved friend list as it was.
            if ((error == null) && (imGroupInfo != null)) {
                mySearchAddView.setSearchListViewVisibility(View.VISIBLE);
                if (baseImListinfos != null) {
                    baseImListinfos.clear();
                }
                if (groupImListinfos != null) {
                    groupImListinfos.clear();
                    groupImListinfos.add(imGroupInfo);
                }
                if (baseImListinfos != null) {
                    baseImListinfos.add(imGroupInfo);
                    mySearchAddView.setSearchFragmentAdapterData(baseImListinfos);
                }
                // When the fragment's static flag is set, it is cleared and this success is not
                // reported; otherwise the success is reported as a group hit.
                if(MySearchAddFragment.HAS_GROUP_ITEM_BEEN_CLICKED){
                    MySearchAddFragment.HAS_GROUP_ITEM_BEEN_CLICKED = false;
                } else {
                    CoreManager.getStatisticCore().reportSearchResult("1", "2", String.valueOf(searchuid));
                }
            } else {
                // A null error with a null info does nothing beyond the dialog dismissal above,
                // and the list keeps its previous state.
                if (null != error) {
                    mySearchAddView.setSearchListViewVisibility(View.GONE);
                    MLog.debug(TAG, "ly--error.code=" + error.code);
                    CoreManager.getStatisticCore().reportSearchResult("2", "2", String.valueOf(searchuid));
                    if (error.code == 404) {
                        SuccessAndFailToast.show(mySearchAddView.getContext(), "查找的群不存在", false);
                    } else {
                        SuccessAndFailToast.show(mySearchAddView.getContext(), "搜索失败", false);
                    }
                }
            }
        }

        /**
         * Refreshes the list when the join request of the current user is rejected
         */
        @CoreClient(coreClientClass = IImGroupClient.class)
        public void onRejectUserJoinGrpOrFld(int operate, int reason, long imSrvUid, long groupId, String key, byte imageData) {
            // Refreshes only when the rejected user is the logged-in user.
            if(imSrvUid == CoreManager.getAuthCore().getUserId()){
                mySearchAddView.notifyDataSetChanged();
            }
        }

        @CoreClient(coreClientClass = IImGroupClient.class)
        public void onJoinGroupOrFolderNotify(long gid, long fldId, CoreError error) {
            MLog.debug(TAG, "zs -- onJoinGroupOrFolderNotify error=" + error);
            // A null error means the join succeeded. Codes 10114, 10105 and 10119 map to specific
            // messages, with 10105 shown as pending in the success style; other codes show a
            // generic failure.
            if (error == null) {
                SuccessAndFailToast.show(mySearchAddView.getContext(), mySearchAddView.getContext().getString(R.string.str_search_success_group), true);
                mySearchAddView.notifyDataSetChanged();
            } else if (error.code == 10114) {
                SuccessAndFailToast.show(getContext(), "该群拒绝任何人加入", false);
            } else if (error.code == 10105) {
                SuccessAndFailToast.show(getContext(), "等待对方确认", true);
            } else if (error.code == 10119) {
                SuccessAndFailToast.show(getContext(), getContext().getString(R.string.str_search_join_role_group), false);
            } else {
                SuccessAndFailToast.show(getContext(), "加群失败  ", false);
            }
        }
    };
}
