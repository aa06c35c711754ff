/*
 * Runs a group chat screen. onCreate reads the group and folder ids from the intent and builds a
 * ChatRoomPresenter; if either id is not positive it shows a toast and finishes instead.
 * Lifecycle-bound RxJava subscriptions feed the screen from MemberListStore, ChatRoomStore,
 * GroupMemberService and the presenter: kick events close it, group info updates go to the
 * presenter, member-count codes become local tip messages, new members are fetched and added to
 * the member list, and @ messages go to the adapter. A text watcher swaps the send and @all
 * buttons and deletes a whole @ tag at once, while atMap links inserted tags to user ids for
 * sendMessage. onDestroy detaches the drawer listener, resets MemberListStore and clears the in-IM
 * flag that onCreate set.
 */
package com.yy.mobile.ui.chatroom;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.richtext.AtMemberFilter;
import com.yy.mobile.ui.im.ClearMsgConfirmUtil;
import com.yy.mobile.ui.im.chat.BaseChatAdapter;
import com.yy.mobile.ui.im.chat.ChatActivity;
import com.yy.mobile.ui.im.chat.ChatRoomAdapter;
import com.yy.mobile.ui.notify.floatwindow.NotifyFloatViewManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.AbsTextWatcher;
import com.yy.mobile.ui.widget.ChatAtMemberBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.ChatRoomStore;
import com.garvato.business.chatroom.GroupMsgRecvSetting;
import com.garvato.business.chatroom.GroupMemberService;
import com.garvato.business.chatroom.IChatRoomCore;
import com.garvato.business.chatroom.member.MemberInfo;
import com.garvato.business.chatroom.member.MemberListStore;
import com.garvato.business.sydedex.IChannelInfoClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.user.UserInfo;
import app.core.CoreClient;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ChatRoomActivity extends ChatActivity<ImGroupMsgInfo> implements View.OnClickListener, IChatRoomView {
    private static final String TAG = "ChatRoomActivity";

    public static final String AT_ALL = "@所有人\u2005";
    /**
     * Intent key for a bundle whose MY_MSG_ITEM_ID entry sets myMsgItemId.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";

    private ImageView imgDisturb;
    private TextView tvTitle;
    private View titleLayout;
    /**
     * Created only when both ids are positive, so it stays null on the toast-and-finish path.
     */
    ChatRoomPresenter mGroupChatPresenter;
    private View atAllBtn;
    ChatAtMemberBar mAtFlagBtn;

    /**
     * Filled from the role stream in initAtAllBtn and false until the first role arrives.
     * shouldShowAt returns it.
     */
    private boolean isShowAtAll;
    private DrawerLayout mDrawerLayout;
    private View.OnClickListener reSendListener = new ReSendClickListener(this);
    /**
     * -1 means no my-messages entry was passed in. When it is set, clear-all deletes that one
     * entry by id instead of scanning by group and folder.
     */
    private long myMsgItemId = -1;
    /**
     * Both ids default to 0 when the intent lacks them, which fails the positive check in
     * onCreate.
     */
    private long gid = 0;
    private long fid = 0;
    /**
     * Maps @ tag text in the input to a user id. Only addAtAll writes to it, mapping AT_ALL to 0.
     * sendMessage clears it together with the input.
     */
    private ArrayMap<String, Long> atMap = new ArrayMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room);
        if (getIntent() != null) {
            gid = getIntent().getLongExtra("key_groupid", 0);
            fid = getIntent().getLongExtra("key_folderid", 0);
        }
        // Both ids must be positive; otherwise nothing below is set up and the activity closes.
        if (gid > 0 && fid > 0) {
            mGroupChatPresenter = new ChatRoomPresenter(this, false);
            mGroupChatPresenter.initGroupInfo(gid, fid);
            initChatPresenter(mGroupChatPresenter);
            // initRxJava reads getGroupInfo().groupId, so it must run after initGroupInfo.
            initRxJava();
            if (getIntent() != null) {
                Bundle extra = getIntent().getBundleExtra(EXTRA_DATA);
                if (extra != null) {
                    myMsgItemId = extra.getLong("MY_MSG_ITEM_ID", -1);
                }
            }
            // The member list fragment receives the same intent extras that carry the group and
            // folder ids.
            initRightDrawer(getIntent().getExtras());

            if (mGroupChatPresenter.getGroupInfo() != null) {
                updateGroupUI(mGroupChatPresenter.getGroupInfo());
            }
            // The watcher needs atAllBtn, which initAtAllBtn assigns next; the field is set before
            // any user typing can trigger the watcher.
            editInput.addTextChangedListener(textWatcher);
            mAtFlagBtn = (ChatAtMemberBar) findViewById(R.id.at_me_btn);
            mAtFlagBtn.setOnClickListener(this);
            initAtAllBtn();

            //进入后设为true
            NotifyFloatViewManager.IS_IN_IM_ACTIVITY = true;

        } else {
            Toast.makeText(getApplicationContext(), R.string.str_group_not_exist, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected BaseChatAdapter<ImGroupMsgInfo> createChatAdapter() {
        // A non-null message shows the @ flag bar and hides the unread navigator, so only one jump
        // button shows at a time. A null message hides the bar.
        return new ChatRoomAdapter(getContext(), new ChatRoomAdapter.OnAtChangedListener() {
            @Override
            public void onChanged(ImGroupMsgInfo msg) {
                if (msg == null) {
                    mAtFlagBtn.setVisibility(View.GONE);
                    return;
                }
                mAtFlagBtn.setData(msg);
                mAtFlagBtn.setVisibility(View.VISIBLE);
                mNavigateUnreadBtn.setVisibility(View.GONE);
            }
        });
    }

    private ChatRoomAdapter getAdapter() {
        return (ChatRoomAdapter) getChatAdapter();
    }

    @Override
    public void onClick(View v) {
        // Three views share this listener, so it dispatches on view identity.
        if (v == atAllBtn) {
            CoreManager.getCore(StatisticReporter.class).reportAtAllClick(String.valueOf(gid));
            addAtAll();
        } else if (v == mAtFlagBtn) {
            // Disabled until flyToAtAction emits or fails, so repeated taps cannot start parallel
            // lookups. Both callbacks re-enable it.
            mAtFlagBtn.setEnabled(false);
            mGroupChatPresenter.flyToAtAction().compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            mAtFlagBtn.setEnabled(true);
                            int position = integer;
                            // -1 means no position to scroll to; any other value is a list index.
                            if (position != -1) {
                                listView.smoothScrollToPosition(position);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mAtFlagBtn.setEnabled(true);
                        }
                    });
        } else if (v == titleLayout) {
            NavigationUtils.toChatRoomSettingActivity(getContext(), mGroupChatPresenter.getGroupInfo().groupId, mGroupChatPresenter.getGroupInfo().folderId);
        }
    }

    /**
     * Splices AT_ALL in at the cursor and records it in atMap, so getAtIds can later resolve it to
     * id 0.
     */
    private void addAtAll() {
        String input = editInput.getText().toString();
        int end = editInput.getSelectionEnd();
        // Clamps the selection end to the text length so the substrings below stay in range.
        if (end > input.length()) {
            end = input.length();
        }
        String front = input.substring(0, end);
        String rest = input.substring(end, input.length());

        // Example: input "hi there" with cursor at 2 gives "hi" + AT_ALL + " there". The cursor
        // then moves to 2 + 5 = 7, just after the tag.
        editInput.setText(front + AT_ALL + rest);
        editInput.setSelection(front.length() + AT_ALL.length());
        atMap.put(AT_ALL, 0L);
    }

    /**
     * AtMemberFilter extracts tag titles from the current text, and each title is looked up in
     * atMap. Titles with no entry are skipped, so the set holds ids only for tags still present in
     * the text. No titles gives an immutable empty set.
     */
    private Set<Long> getAtIds() {
        Set<Long> values;
        Set<String> keys = AtMemberFilter.getTitles(editInput.getText().toString());
        if (!FP.empty(keys)) {
            values = new HashSet<>(keys.size());
            for (String l : keys) {
                Long user = atMap.get(l);
                if (user != null) {
                    values.add(user);
                }
            }
        } else {
            values = Collections.emptySet();
        }
        return values;
    }

    public TextWatcher textWatcher = new AbsTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // When @all is allowed, an empty box shows @all in place of send; otherwise @all stays
            // hidden and send shows only for non-empty text.
            boolean check = TextUtils.isEmpty(s);
            if (shouldShowAt()) {
                btnSend.setVisibility(check ? View.GONE : View.VISIBLE);
                atAllBtn.setVisibility(check ? View.VISIBLE : View.GONE);
            } else {
                btnSend.setVisibility(check ? View.GONE : View.VISIBLE);
                atAllBtn.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // after == 0 means count characters are being deleted with nothing inserted, i.e. a
            // backspace or cut.
            if (after == 0) {
                boolean back = AtMemberFilter.isAtMessageEnd(s.toString(), start + count);
                if (back) {
                    // The listener is detached while setText runs so the rewrite does not re-enter
                    // this watcher, then it is reattached.
                    editInput.removeTextChangedListener(textWatcher);
                    String txt = AtMemberFilter.removeLastAt(editInput.getText().toString(), start + count);
                    editInput.setText(txt);
                    editInput.setSelection(txt.length());
                    editInput.addTextChangedListener(textWatcher);
                    // Button visibility was not refreshed during the detached setText, so
                    // afterTextChanged is posted to run once the edit settles.
                    editInput.post(new Runnable() {
                        @Override
                        public void run() {
                            afterTextChanged(editInput.getEditableText());
                        }
                    });
                }
            }
        }
    };

    private void initAtAllBtn() {
        atAllBtn = findViewById(R.id.at_all);
        atAllBtn.setOnClickListener(this);
        MemberListStore.INSTANCE.getMyRoleObservable().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(final Integer role) throws Exception {
                // Every role value except 2 allows @all. An allowed role shows @all in place of
                // send for the empty input.
                isShowAtAll = role != 2;
                atAllBtn.setVisibility(isShowAtAll ? View.VISIBLE : View.GONE);
                btnSend.setVisibility(isShowAtAll ? View.GONE : View.VISIBLE);
                MLog.debug("sqr", "isShowAtAll " + isShowAtAll);
                // Only roles 0 and 1 query the remaining @all count, passing the role as the type.
                // Other roles leave the button's enabled state unchanged.
                if (role == 0) {
                    getAtAllCount(mGroupChatPresenter.getGroupInfo().groupId, 0);
                } else if (role == 1) {
                    getAtAllCount(mGroupChatPresenter.getGroupInfo().groupId, 1);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.error(TAG, "getMemberCountTipObservable", throwable);
            }
        });
    }

    /**
     * Keeps the button disabled until the service answers, then enables it only for a count above
     * zero. On error it stays disabled.
     */
    private void getAtAllCount(final long groupId, int atType) {
        atAllBtn.setEnabled(false);
        CoreManager.getCore(GroupMemberService.class).queryAtAllCount(groupId, atType).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(final Integer count) throws Exception {
                atAllBtn.setEnabled(count > 0);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.error(TAG, "getAtAllCount", throwable);
            }
        });

    }

    @CoreClient(coreClientClass = IChannelInfoClient.class)
    public void onAtLeftNone() {
        atAllBtn.setEnabled(false);
        toast("今日@所有人次数已用完（会长6次，管理员3次）");
    }

    /**
     * The drawer listener comes from the fragment so the member list can follow the drawer;
     * onDestroy removes it again.
     */
    private void initRightDrawer(Bundle bundle) {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.chat_room_drawer_layout);
        MemberListFragment fragment = MemberListFragment.newInstance(bundle);
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        tx.replace(R.id.member_right_tools, fragment);
        tx.commit();
        mDrawerLayout.setDrawerListener(fragment.getDrawerListener());
    }

    /**
     * Subscribes the screen to the store and service streams. Each subscription is tied to the
     * activity lifecycle, so none outlive the screen.
     */
    private void initRxJava() {

        MemberListStore.INSTANCE.kickMeObservable().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long code) throws Exception {
                        // Any kick event finishes the screen, but only code 1 shows the kicked-out
                        // toast first.
                        if (code == 1) {
                            toast("你已被踢出YY群");
                        }
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        // Group info changes from ChatRoomStore replace the presenter's copy.
        ChatRoomStore.INSTANCE.getUpdateGroupInfoObservable().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Consumer<ImGroupInfo>() {
                    @Override
                    public void accept(ImGroupInfo groupInfo) throws Exception {
                        mGroupChatPresenter.setGroupInfo(groupInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        MemberListStore.INSTANCE.getMemberCountTipObservable().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer code) throws Exception {
                        // Code 100000 inserts a local message of the same type carrying the group
                        // name, when group info is loaded. Code 100001 does the same with the
                        // folder id only when isMsgSwitchOn is false for the group. Other codes
                        // are ignored.
                        if (code == 100000 && mGroupChatPresenter.getGroupInfo() != null) {
                            ImGroupMsgInfo msgInfo = new ImGroupMsgInfo();
                            msgInfo.msgType = 100000;
                            msgInfo.groupId = mGroupChatPresenter.getGroupInfo().groupId;
                            msgInfo.nickName = mGroupChatPresenter.getGroupInfo().groupName;
                            mGroupChatPresenter.addLocalMsg(msgInfo);
                            return;
                        } else if (code == 100001) {
                            if (mGroupChatPresenter.getGroupInfo() != null && !GroupMsgRecvSetting.isMsgSwitchOn(mGroupChatPresenter.getGroupInfo().groupId)) {
                                //设置了免打扰不提示
                                ImGroupMsgInfo msgInfo = new ImGroupMsgInfo();
                                msgInfo.msgType = 100001;
                                msgInfo.groupId = mGroupChatPresenter.getGroupInfo().groupId;
                                msgInfo.folderId = mGroupChatPresenter.getGroupInfo().folderId;
                                mGroupChatPresenter.addLocalMsg(msgInfo);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        // Each new member uid is looked up on its own. flatMap lets lookups overlap, so results
        // may arrive out of order.
        MemberListStore.INSTANCE.getNewMemberObservable()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<Long, Set<Long>>() {
                    @Override
                    public Set<Long> apply(Long uid) throws Exception {
                        // requestMemberListInfo takes a set, so the single uid is wrapped in a
                        // one-element set.
                        Set<Long> uids = new HashSet<>(1);
                        uids.add(uid);
                        return uids;
                    }
                })
                .flatMap(new Function<Set<Long>, ObservableSource<List<UserInfo>>>() {
                    @Override
                    public ObservableSource<List<UserInfo>> apply(Set<Long> uids) throws Exception {
                        // A lookup that fails or takes more than 10 seconds yields an empty list
                        // instead of an error, so one bad lookup does not end the stream for later
                        // members.
                        return CoreManager.getCore(IChatRoomCore.class).requestMemberListInfo(uids)
                                .timeout(10L, TimeUnit.SECONDS)
                                .onErrorResumeNext(new MaybeSource<List<UserInfo>>() {
                                    @Override
                                    public void subscribe(MaybeObserver<? super List<UserInfo>> e) {
                                        e.onSuccess(new ArrayList<UserInfo>(0));
                                    }
                                }).toObservable();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UserInfo>>() {
                    @Override
                    public void accept(List<UserInfo> userInfos) throws Exception {
                        // Empty lists from failed lookups are dropped here.
                        if (!userInfos.isEmpty()) {
                            onGetNewMemberInfo(userInfos);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "requestNewMemberInfo throwable:%s", throwable);
                    }
                });

        // Loads fresh group details into the presenter and shows the linked channel if
        // GroupMemberService already has its info.
        CoreManager.getCore(GroupMemberService.class).getChatRoomDetails(mGroupChatPresenter.getGroupInfo().groupId)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImGroupInfo>() {
                    @Override
                    public void accept(ImGroupInfo imGroupInfo) throws Exception {
                        MLog.info(TAG, "getChatRoomDetails mChannelId :%s  authMode:%s", imGroupInfo.reserve2, imGroupInfo.authMode);
                        mGroupChatPresenter.setGroupInfo(imGroupInfo);
                        // getChannelInfo is called twice with the same id: once to test for null,
                        // once to pass the result on.
                        if (CoreManager.getCore(GroupMemberService.class).getChannelInfo(imGroupInfo.getChannelId()) != null) {
                            showUserInChannel(CoreManager.getCore(GroupMemberService.class).getChannelInfo(imGroupInfo.getChannelId()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        // The recent @ messages go to the adapter, whose listener in createChatAdapter drives the
        // @ flag bar.
        mGroupChatPresenter.queryAtMessages().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribe(new Consumer<List<ImGroupMsgInfo>>() {
            @Override
            public void accept(List<ImGroupMsgInfo> list) throws Exception {
                getAdapter().setAtList(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.error(TAG, "getRecentAtMsgs..", throwable);
            }
        });
    }

    /**
     * Only the first user of the list is used. Its role defaults to byte 2 unless the admin map
     * holds an entry for that user id.
     */
    private void onGetNewMemberInfo(List<UserInfo> result) {
        if (result != null && result.size() > 0 && result.get(0) != null) {
            UserInfo userInfo = result.get(0);
            byte memberRole = (byte) 2;
            if (MemberListStore.INSTANCE.getAdminMap() != null && MemberListStore
                    .INSTANCE.getAdminMap().containsKey(userInfo.userId)) {
                memberRole = MemberListStore.INSTANCE.getAdminMap().get(userInfo.userId);
            }
            MemberListStore.INSTANCE.addNewMember(new MemberInfo(memberRole, userInfo));
        }
    }

    /**
     * Without the empty-list fallback used in initRxJava, a timeout or failure here reaches the
     * error consumer and is only logged.
     */
    private void requestNewMemberInfo(final long uid) {
        Set<Long> uids = new HashSet<>(1);
        uids.add(uid);
        CoreManager.getCore(IChatRoomCore.class).requestMemberListInfo(uids)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .timeout(10L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UserInfo>>() {
                    @Override
                    public void accept(List<UserInfo> result) throws Exception {
                        onGetNewMemberInfo(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "requestNewMemberInfo throwable:%s", throwable);
                    }
                });
    }

    /**
     * The icon shows when isMsgSwitchOn is true for the group. Nothing changes while group info is
     * null.
     */
    private void updateDisturbIcon() {
        if (mGroupChatPresenter.getGroupInfo() != null) {
            boolean disturbOn = GroupMsgRecvSetting.isMsgSwitchOn(mGroupChatPresenter.getGroupInfo().groupId);
            if (disturbOn) {
                imgDisturb.setVisibility(View.VISIBLE);
            } else {
                imgDisturb.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards lifecycle events so the presenter can start and stop its own work with the
        // screen.
        mGroupChatPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mGroupChatPresenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Resend, name display and the three method-item handlers are set on the adapter before the
     * base class finishes list setup.
     */
    @Override
    public void initListView() {
        chatAdapter.reSendListener = reSendListener;
        chatAdapter.setNameVisible(true);
        chatAdapter.setMethodItemClickListener("inviteJoinChannel", new ChatActivity.InviteChannelClickListener());
        chatAdapter.setMethodItemClickListener("gameLink", new ChatActivity.InviteGameClickListener());
        chatAdapter.setMethodItemClickListener("inviteAmuse", new ChatActivity.InviteCallClickListener());
        super.initListView();
    }

    @Override
    protected ImGroupMsgInfo createMessage() {
        return new ImGroupMsgInfo();
    }

    @Override
    protected void sendMessage() {
        if (!checkNeedBindPhone("绑定手机号后才可以群组发言哟～")) {

            String content = editInput.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                // When offline it returns early, so the typed text and atMap survive for another
                // try.
                if (!isNetworkAvailable()) {
                    checkNetToast();
                    return;
                }
                ((ChatRoomPresenter) mChatPresenter).sendMessage(content, getAtIds());
            } else {
                Toast.makeText(BasicConfig.getInstance().getAppContext(),
                        getString(R.string.str_chat_input_tip), Toast.LENGTH_SHORT).show();
            }

            // Reached after a send and after the empty-input toast, so both cases clear the input
            // and the tag map together.
            editInput.setText("");
            atMap.clear();
        }
    }

    @Override
    protected void onItemSelect(int method, int index) {
        ImGroupMsgInfo groupMsgInfo = (ImGroupMsgInfo) chatAdapter.getItem(method).getMsg();
        if (groupMsgInfo != null) {
            switch (index) {
                case 0:
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("content", getMsgText(groupMsgInfo)));
                    Toast.makeText(getContext(), R.string.str_tips_im_message_copy, Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    // The row is removed from the adapter by position, then deleted through the
                    // presenter.
                    chatAdapter.removeItem(method);
                    mGroupChatPresenter.deleteGroupMsg(groupMsgInfo);
                    break;
                case 2:
                    ClearMsgConfirmUtil.showClearMsgConfirmDialog(this, getDialogManager(), new ButtonItem.OnClickListener() {
                        @Override
                        public void onClick() {
                            chatAdapter.clearItems();
                            mGroupChatPresenter.deleteGroupAllMsg(groupMsgInfo.groupId, groupMsgInfo.folderId);
                            // Clear-all also removes the group's my-messages entries, either the
                            // single entry passed in or every entry matching the group and folder
                            // ids.
                            if (myMsgItemId != -1) {
                                CoreManager.getCore(IImMyMessageCore.class).requestDeleteMineMessageById(myMsgItemId);
                            } else {
                                removeGroupMsgItem(groupMsgInfo.groupId, groupMsgInfo.folderId);
                            }
                        }
                    });
                    break;
                default:
                    MLog.error(this, "unknown item id!");
                    break;
            }
        }
    }

    /**
     * Deletes this group's entries (by group and folder id) from the my-messages list.
     */
    private void removeGroupMsgItem(long groupId, long folderId) {
        IImMyMessageCore myMessageCore = CoreManager.getCore(IImMyMessageCore.class);
        List<MyMessageInfo> groupItems = new ArrayList<>();
        for (MyMessageInfo info : myMessageCore.getMineMessageLinkedHashMap().values()) {
            if (info.senderGid == groupId && info.senderFid == folderId) {
                groupItems.add(info);
            }
        }
        // Matches are collected first and sent in one batch request; no request is made when
        // nothing matches.
        if (!groupItems.isEmpty()) {
            myMessageCore.requestBatchDeleteMineMessageByList(groupItems);
        }
    }

    @Override
    protected void onItemSelect(ImGroupMsgInfo msg, int index) {
        final ImGroupMsgInfo site = msg;
        switch (index) {
            case 0:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("content", getMsgText(site)));
                Toast.makeText(getContext(), R.string.str_tips_im_message_copy, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                chatAdapter.removeData(site);
                mGroupChatPresenter.deleteGroupMsg(site);
                break;
            case 2:
                ClearMsgConfirmUtil.showClearMsgConfirmDialog(this, getDialogManager(), new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        chatAdapter.clearItems();
                        mGroupChatPresenter.deleteGroupAllMsg(site.groupId, site.folderId);
                        if (myMsgItemId != -1) {
                            CoreManager.getCore(IImMyMessageCore.class).requestDeleteMineMessageById(myMsgItemId);
                        } else {
                            removeGroupMsgItem(site.groupId, site.folderId);
                        }
                    }
                });
                break;
            default:
                MLog.error(this, "unknown item id!");
                break;
        }
    }

    @Override
    public void showUnreadNavigatorIfNeed(int unreadCount) {
        if (mChatPresenter.mUnreadCount <= -1) {
            // Counts under 10 hide the navigator. Larger counts update its text and show it only
            // if the @ flag bar is hidden.
            if (unreadCount < 10) {
                mNavigateUnreadBtn.setVisibility(View.GONE);
            } else {
                if (mAtFlagBtn.getVisibility() == View.GONE) {
                    mNavigateUnreadBtn.setVisibility(View.VISIBLE);
                }
                mNavigateUnreadBtn.setText(getString(R.string.str_msg_navigate_unread_btn_txt, unreadCount));
            }
            // The stored count is capped at 300; e.g. 450 unread shows 450 in the button text but
            // stores 300.
            if (unreadCount >= 300) {
                mChatPresenter.mUnreadCount = 300;
            } else {
                mChatPresenter.mUnreadCount = unreadCount;
            }

            // The tag records the adapter's item count at this moment.
            mNavigateUnreadBtn.setTag(chatAdapter.getCount());
        }
    }

    @Override
    public void updateGroupUI(ImGroupInfo info) {
        tvTitle.setText(info.groupName);
        updateDisturbIcon();
    }

    @Override
    public void initTitleBar() {
        imgDisturb = (ImageView) findViewById(R.id.img_disturb);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        titleLayout = findViewById(R.id.title_layout);
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.img_more).setOnClickListener(new MoreClickListener(this));
        titleLayout.setOnClickListener(this);
    }

    /**
     * Builds the label from the prefix, an optional bracketed channel id and an optional name.
     * Nothing shows when both the id and the name are empty.
     */
    private void showUserInChannel(MobileChannelInfo mobileChannelInfo) {
        if (mobileChannelInfo != null) {
            if (!FP.empty(mobileChannelInfo.channelName) || !FP.empty(mobileChannelInfo.channelId)) {
                StringBuilder sb = new StringBuilder();
                sb.append("频道: ");
                if (!FP.empty(mobileChannelInfo.channelId)) {
                    sb.append("[").append(mobileChannelInfo.channelId).append("] ");
                }
                if (!FP.empty(mobileChannelInfo.channelName)) {
                    sb.append(mobileChannelInfo.channelName);
                }
                String txt = sb.toString();
                SpannableStringBuilder builder = new SpannableStringBuilder(txt);
                // The first three characters of the label get one color and the rest, from index 3
                // to the end, get the other.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc600")), 3, txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                channelView.setVisibility(View.VISIBLE);
                channelView.setOnClickListener(new ChannelClickListener(this, mobileChannelInfo));

                if (builder != null) {
                    tvChannel.setText(builder);
                }
            }
        }
    }

    /**
     * Reports the entry click and its type, then opens the channel's top sid.
     */
    private static class ChannelClickListener implements View.OnClickListener {

        final ChatRoomActivity activity;
        final MobileChannelInfo info;

        ChannelClickListener(ChatRoomActivity activity, MobileChannelInfo info) {
            this.activity = activity;
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            CoreManager.getCore(StatisticReporter.class).reportChannelEntranceClick();
            // Type "1" when the user is already in this top channel. Type "2" when in a different
            // nonzero one. Type "3" otherwise, i.e. when the current top sid is 0 and the target
            // is not.
            if (CoreManager.getChannelCore().getCurrentTopSid() == info.getTopSid()) {
                CoreManager.getCore(StatisticReporter.class).reportChannelEntranceType("1");
            } else if ((CoreManager.getChannelCore().getCurrentTopSid() != 0L &&
                    CoreManager.getChannelCore().getCurrentTopSid() != info.getTopSid())) {
                CoreManager.getCore(StatisticReporter.class).reportChannelEntranceType("2");
            } else {
                CoreManager.getCore(StatisticReporter.class).reportChannelEntranceType("3");
            }
            NavigationUtils.toSydeDexChannel(activity, info.getTopSid(), 0);
        }
    }

    /**
     * Opens the member drawer from the title bar's more button.
     */
    private static class MoreClickListener implements View.OnClickListener {

        final ChatRoomActivity activity;

        MoreClickListener(ChatRoomActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.openMemberList();
        }
    }

    /**
     * Hides the keyboard before finishing the screen.
     */
    private static class BackClickListener implements View.OnClickListener {

        final ChatRoomActivity activity;

        BackClickListener(ChatRoomActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.hideIME();
            activity.finish();
        }
    }

    /**
     * Set as the adapter's resend listener in initListView; the clicked view's tag must hold the
     * failed ImGroupMsgInfo.
     */
    private static class ReSendClickListener implements View.OnClickListener {

        final ChatRoomActivity activity;

        ReSendClickListener(ChatRoomActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The tag is reachable only through a weak reference, so the dialog does not keep the
            // message alive; it is checked again when OK is pressed.
            final WeakReference<Object> reference = new WeakReference<Object>(v.getTag());
            if (reference.get() != null) {
                activity.mDialog.showOkCancelDialog(activity.getString(R.string.str_send_fail), "重发", "取消",
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onOk() {
                                if (reference.get() != null) {
                                    activity.mGroupChatPresenter.resendGroupMsg((ImGroupMsgInfo) reference.get());
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void openMemberList() {
        mDrawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void closeMemberList() {
        mDrawerLayout.closeDrawer(Gravity.END);
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            closeMemberList();
        } else {
            super.onBackPressed();
        }
    }

    private boolean shouldShowAt() {
        return isShowAtAll;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reSendListener = null;
        // the drawer is only set up when the group ids were valid
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerListener(null);
        }
        // MemberListStore is a shared singleton, so its member data is reset when this screen goes
        // away.
        MemberListStore.INSTANCE.resetData();

        //退出后设为false
        NotifyFloatViewManager.IS_IN_IM_ACTIVITY = false;
    }

    @Override
    protected void showBtnSendView(Boolean check) {
        boolean isEmpty = TextUtils.isEmpty(editInput.getText().toString());
        if (shouldShowAt()) {
            btnSend.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            atAllBtn.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        } else {
            btnSend.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            atAllBtn.setVisibility(View.GONE);
        }
    }
}
