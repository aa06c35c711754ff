/*
 * Chat settings screen for one IM peer: it shows the peer's avatar and name, and offers opening
 * their profile, deleting the friendship, reporting them and toggling a blacklist. The peer comes
 * from the uid extra, which onCreate parses into friendId and uses to build the
 * ChatSettingViewModel before initView wires the click handlers and loadData fills the UI, so both
 * of those rely on friendId and the view model already being set. onCreate and onDestroy pass
 * through ActivityLifeHook's around advice, which runs the real bodies through AjcClosure1 and
 * AjcClosure3. Friend changes arrive as IImFriendClient callbacks, message pages for reports
 * arrive over RxBus, and blacklist state comes from the view model's LiveData.
 */
package com.yy.mobile.ui.im.chat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.report.OffenceReportItem;
import app.user.core.UserInfoConverter;
import app.im.chat2.ImUserInfoRecord;
import app.im.model.ImMsgPage;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.helper.ReportBuilder;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.common.NavigationBar;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypReport;
import com.yy.pushsvc.R;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Reached through this router path; the companion Autowired injector fills uid from the intent
 * extra of the same name.
 */
@Route(path = "/GVJump/Jump/im/chat_setting")
public class ChatSettingActivity extends BaseActivity {
    // join point descriptors for the woven onCreate / onDestroy hooks
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;

    @Autowired(name = "uid")//用户id
    public String uid;
    /**
     * Numeric form of uid, set once in onCreate; it stays 0 when uid is missing or not a number,
     * and it is the id used by every core call and callback filter here.
     */
    public long friendId;
    public TextView tvNick;
    public ImageView userAvatar;
    public RelativeLayout llDelFriend;
    public TextView pullBlackText;
    /**
     * Last known profile of the peer, set either from the friend core's record or from IUserCore;
     * while it is null the blacklist prompt shows no name and the report leaves out nickname and
     * avatar items.
     */
    public UserInfo mUserInfo;
    /**
     * 是否从举报调用
     */
    public boolean isFromReport;

    /**
     * Holds the blacklist state for friendId; it is created in onCreate and cleaned in onDestroy.
     */
    public ChatSettingViewModel mChatSettingViewModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Builds the join point from the static descriptor and the Bundle, then gives
            // ActivityLifeHook a closure whose state array holds the activity, the Bundle and the
            // join point in that order; AjcClosure1.run casts those slots by position, so the
            // order must match.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Real onCreate body, run by AjcClosure1 when the advice proceeds; because it is static, it
     * reaches the superclass onCreate through super$onCreate.
     */
    public static final void onCreate_aroundBody0(ChatSettingActivity innerObject, Bundle savedInstanceState, JoinPoint wvmhookJoinPoint) {
        innerObject.super$onCreate(savedInstanceState);
        innerObject.setContentView(R.layout.activity_chat_setting);
        // An empty or missing uid becomes "0", so parsing yields 0 and uid is never null for the
        // equals checks in the friend notifications.
        if (FP.empty(innerObject.uid)) {
            innerObject.uid = "0";
        }
        try {
            // A non-numeric uid such as "abc" is only logged, which leaves friendId at its default
            // 0.
            innerObject.friendId = Long.parseLong(innerObject.uid);
        } catch (Exception e) {
            MLog.error("ChatSetting", "uid error", e);
        }
        // The view model must exist before loadData runs, because loadData observes its LiveData.
        innerObject.mChatSettingViewModel = new ChatSettingViewModel(innerObject.friendId);
        innerObject.initView();
        innerObject.loadData();
    }

    private void initView() {
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitle("聊天设置");
        userAvatar = findViewById(R.id.iv_head);
        tvNick = findViewById(R.id.nick);
        pullBlackText = findViewById(R.id.addBlackListText);

        findViewById(R.id.ll_user_info).setOnClickListener(v -> {
            // Builds the profile route from friendId with passed fixed at 1; friendId 123 gives
            // "/GVJump/Jump/user/user_info?uid=123&passed=1".
            String uid = String.format("/GVJump/Jump/user/user_info?uid=%s&passed=%s", friendId, 1);
            Router.go(uid);
            // 增加陌生人资料入口的点击统计
            if (!CoreManager.getCore(IImFriendCore.class).isMyFriend(friendId)) {
                CoreManager.getStatisticCore().reportIMStrangerCheckInfo(String.valueOf(friendId), "2");
            }
        });
        llDelFriend = findViewById(R.id.del_friend_item);
        llDelFriend.setOnClickListener(v -> {
            // The confirm dialog appears only when checkNetToast passes; deletion passes a null
            // callback, and the row is hidden later by onDeleteFriendNotify, not here.
            if (checkNetToast()) {
                getDialogManager().showOkCancelDialog(getString(R.string.str_delete_friend), true,
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                //IImFriendCore deleteFriend
                                CoreLocator.locate(IImFriendCore.class).deleteFriend(friendId, null);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        findViewById(R.id.report).setOnClickListener(v -> {
            // Set before the query so the ImMsgPage subscriber in loadData treats the next page it
            // receives as report input; the subscriber clears the flag on use, so one tap turns
            // only one page into a report.
            isFromReport = true;
            CoreLocator.locate(IIm1v1Core.class).queryMsg(friendId, -1L, "", 30L);
        });

        findViewById(R.id.addBlackListBar).setOnClickListener(v -> removeBlackListAndAttention());
    }

    /**
     * 拉黑 / 取消拉黑
     */
    public void removeBlackListAndAttention() {
        String name = "";
        if (mUserInfo != null) {
            name = mUserInfo.nickName;
        }
        // With no view model there is no blacklist state to read, so no dialog is shown.
        if (null == mChatSettingViewModel) {
            return;
        }
        String message;
        // The prompt follows the current state: an unblock question when the peer is already
        // blacklisted, otherwise a block question that includes the peer's name, which is empty
        // until a profile has loaded.
        if (mChatSettingViewModel.isInBlackList()) {
            message = "是否解除拉黑？";
        } else {
            message = "是否要拉黑" + name + "？";
        }
        getDialogManager().setCanceledOnClickOutside(true);
        getDialogManager().showOkCancelDialog(message, "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @SuppressLint("CheckResult")
            @Override
            public void onOk() {
                if (mChatSettingViewModel != null) {
                    // putOrRemoveBlacklist answers through one of the two callbacks; on success
                    // each one updates the view model flag and the bar label together, and on
                    // failure it only shows a toast, leaving both unchanged.
                    mChatSettingViewModel.putOrRemoveBlacklist(new ChatSettingViewModel.BlackListCallBack() {
                        @Override
                        public void addBlackListResult(boolean result) {
                            if (result) {
                                SingleToastUtil.showToast("拉黑成功");
                                mChatSettingViewModel.setInBlackList(true);
                                pullBlackText.setText("取消拉黑");
                            } else {
                                SingleToastUtil.showToast("添加黑名单失败");
                            }
                        }

                        @Override
                        public void removeBlackListResult(boolean result) {
                            if (result) {
                                SingleToastUtil.showToast("取消拉黑成功");
                                mChatSettingViewModel.setInBlackList(false);
                                pullBlackText.setText("拉黑");
                            } else {
                                SingleToastUtil.showToast("从黑名单中移除失败");
                            }
                        }
                    });
                }
                // Dismissed right after the request is issued, without waiting for its callback.
                getDialogManager().dismissDialog();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        // Prefers the friend core's local record; the profile is fetched from IUserCore only when
        // that record is null.
        ImUserInfoRecord item = CoreManager.getCore(IImFriendCore.class).getUserInfo(friendId);
        if (item != null) {
            updateUserInfoUI(item);
        } else {
            // The request is disposed when the activity is destroyed, and results come on the main
            // thread before any view is touched; a null info is ignored and any error shows a
            // network-error toast.
            CoreManager.getCore(IUserCore.class).getUser(friendId)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> {
                        if (info != null) {
                            mUserInfo = info;
                            FaceHelper.loadUserFace(info, userAvatar);
                            tvNick.setText(info.nickName);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            SingleToastUtil.showToast(getResources().getString(R.string.network_error));
                        }
                    });
        }

        // The delete row is visible only for current friends; onAddFriendNotify and
        // onDeleteFriendNotify keep it in step afterwards.
        if (CoreManager.getCore(IImFriendCore.class).isMyFriend(friendId)) {
            llDelFriend.setVisibility(View.VISIBLE);
        } else {
            llDelFriend.setVisibility(View.GONE);
        }

        // Receives every ImMsgPage posted on the bus until destroy, on the main thread; pages that
        // arrive while no report is pending are dropped.
        RxBus.getDefault().register(ImMsgPage.class).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Consumer<ImMsgPage>() {
            @Override
            public void accept(ImMsgPage imMsgPage) throws Exception {
                if (isFromReport) {
                    isFromReport = false;
                    report(imMsgPage.getMessages());
                }
            }
        }, Functions.emptyConsumer());

        if (mChatSettingViewModel != null) {
            // The label follows the LiveData while this activity is at least started, in addition
            // to the direct updates made by the blacklist callbacks.
            mChatSettingViewModel.getMIsBlackLiveData().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean) {
                        pullBlackText.setText("取消拉黑");
                    } else {
                        pullBlackText.setText("拉黑");
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Same pattern as onCreate, with a two-slot state of activity and join point that
            // AjcClosure3 unpacks by position.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onDestroyAspect(this, new AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Real onDestroy body: it calls the superclass first, then calls clean() on the view model if
     * one was created.
     */
    public static final void onDestroy_aroundBody2(ChatSettingActivity innerObject, JoinPoint wvmhookJoinPoint) {
        innerObject.super$onDestroy();
        if (innerObject.mChatSettingViewModel != null) {
            innerObject.mChatSettingViewModel.clean();
        }
    }

    private void report(List<Im1v1MsgInfo> msgs) {
        ReportBuilder reportBuilder = new ReportBuilder()
                .scene(YypReport.PbOffenceReportScene.S_IM)
                .uid(friendId);
        // Only messages sent by the peer are added, each keyed by its seqId as a string, so the
        // user's own messages in the page are left out.
        for (Im1v1MsgInfo msg : msgs) {
            if (msg.getSendUid() == friendId) {
                reportBuilder.addItem(new OffenceReportItem(YypReport.PbOffenceReportType.IM, msg.getSeqId() + "",
                        YypReport.PbOffenceItemKey.K_IM_MSG, msg.msgText));
            }
        }
        // Nickname and iconUrl_144_144 avatar items are added only once a profile has been loaded
        // by either path.
        if (mUserInfo != null) {
            reportBuilder.addItem(new OffenceReportItem(YypReport.PbOffenceReportType.WORD,
                    YypReport.PbOffenceItemKey.K_USER_NICK, mUserInfo.nickName));
            reportBuilder.addItem(new OffenceReportItem(YypReport.PbOffenceReportType.PHOTO,
                    YypReport.PbOffenceItemKey.K_USER_LOGO, mUserInfo.iconUrl_144_144));
        }
        reportBuilder.build().offenceReportUser();
    }

    //获取好友资料回调
    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onRequestUnFriendListToUI(List<ImUserInfoRecord> list, CoreError err) {
        // Ignores failed or empty results; otherwise it updates the UI from the first record whose
        // id equals friendId and stops scanning.
        if ((err == null) && (!FP.empty(list))) {
            for (ImUserInfoRecord item : list) {
                if (item.id == friendId) {
                    updateUserInfoUI(item);
                    return;
                }
            }
        }
    }

    /**
     * 更新好友资料ui
     *
     * @param item
     */
    private void updateUserInfoUI(ImUserInfoRecord item) {
        if (item != null) {
            // Converts the record into a UserInfo so the blacklist prompt and the report can use
            // it like an IUserCore profile; the label shows getDisplayName, not the converted
            // nickName.
            mUserInfo = UserInfoConverter.fromUserBean(item);
            FaceHelper.loadUserFace(mUserInfo, userAvatar);
            if (null != tvNick) {
                tvNick.setText(item.getDisplayName());
            }
        }
    }

    @Override
    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onDeleteFriendNotify(boolean isSend, long uid, CoreError err) {
        // uid is the string field, which onCreate set to "0" when it was empty, so equals runs on
        // a non-null value; the long is turned into a string, so 123 matches "123" but not "0123".
        if (this.uid.equals("" + uid)) {
            llDelFriend.setVisibility(View.GONE);
        }

        // The toast appears only when isSend is true, while the row is hidden for any matching
        // uid.
        if (isSend) {
            SingleToastUtil.showToast("删除好友成功");
        }
    }

    @Override
    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onAddFriendNotify(long uid) {
        // Shows the delete row again when the newly added friend is this screen's peer.
        if (this.uid.equals("" + uid)) {
            llDelFriend.setVisibility(View.VISIBLE);
        }
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void updateFriendRemarkInfo(long friendId, String name) {
        // The parameter shadows the field, so this.friendId is needed to compare against this
        // screen's peer; a matching remark replaces the nickname label.
        if (this.friendId == friendId) {
            tvNick.setText(name);
        }
    }

    static {
        // Runs when the class initializes, before any instance exists, so both join point
        // descriptors are ready when onCreate or onDestroy first runs.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory mv = new Factory("ChatSettingActivity.java", ChatSettingActivity.class);
        ajc$tjp_0 = mv.makeSJP("method-execution", mv.makeMethodSig("1", "onCreate", "com.yy.mobile.ui.im.chat.ChatSettingActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 71);
        ajc$tjp_1 = mv.makeSJP("method-execution", mv.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.im.chat.ChatSettingActivity", "", "", "", "void"), 318);
    }

    // rethrows any throwable from the hook without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not, is
        // thrown unchanged; the RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        // Bridge that lets the static onCreate body reach the superclass implementation, which a
        // static method cannot call through super.
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    public static class AjcClosure1 extends AroundClosure { 
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Ignores the args given to run and uses the state captured in the constructor,
                // casting slot 0 to the activity, slot 1 to the Bundle and slot 2 to the join
                // point.
                Object[] state = this.state;
                ChatSettingActivity.onCreate_aroundBody0((ChatSettingActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
                return null;
            }
        }

    public static class AjcClosure3 extends AroundClosure { 
            public AjcClosure3(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Same as AjcClosure1 but with a two-slot state: the activity and the join point.
                Object[] state = this.state;
                ChatSettingActivity.onDestroy_aroundBody2((ChatSettingActivity)state[0], (JoinPoint)state[1]);
                return null;
            }
        }
}
