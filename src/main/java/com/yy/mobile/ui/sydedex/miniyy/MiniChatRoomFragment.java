/*
 * Runs the group chat screen of the mini window: it reads the group and folder ids from the
 * bundle, builds a presenter that loads the group and owns message sending, and wires the input
 * box so deleting the end of an @mention drops the whole mention and the send button follows
 * whether text is present. onCreate must succeed before onStart and onStop, because both call the
 * presenter it creates. On start it subscribes to a kick stream and to room details, and shows the
 * linked channel as a tappable row. Tapping the row goes through joinChannel, and
 * onRequestJoinChannel reports the result. Picked images are compressed and sent only when 1 MB or
 * smaller.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.richtext.AtMemberFilter;
import com.yy.mobile.ui.sydedex.ChannelUtils;
import com.yy.mobile.ui.sydedex.miniyy.adapter.MiniBaseChatAdapter;
import com.yy.mobile.ui.sydedex.miniyy.adapter.MiniChatRoomAdapter;
import com.yy.mobile.ui.sydedex.miniyy.base.IMiniChatRoomView;
import com.yy.mobile.ui.sydedex.miniyy.base.presenter.MiniChatRoomPresenter;
import com.yy.mobile.ui.widget.AbsTextWatcher;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.chatroom.GroupMemberService;
import com.garvato.business.chatroom.member.MemberInfo;
import com.garvato.business.chatroom.member.MemberListStore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.security.SecurityClient;
import com.garvato.business.user.UserInfo;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 群聊天页
 */
public class MiniChatRoomFragment extends MiniImChatFragment<ImGroupMsgInfo> implements View.OnClickListener, IMiniChatRoomView {
    private static final String TAG = "MiniChatRoomFragment";

    /**
     * Created in onCreate and used by onStart, onStop, resending, image sending and the
     * room-detail subscription.
     */
    MiniChatRoomPresenter mGroupChatPresenter;

    private View mTitleBar;

    public TextWatcher textWatcher = new AbsTextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // In beforeTextChanged, after == 0 means the change is a pure deletion, and start +
            // count is the end of the range being removed; only a deletion that ends exactly at
            // the end of an @mention is handled.
            if (after == 0 && AtMemberFilter.isAtMessageEnd(s.toString(), start + count)) {
                // Detached before setText so the replacement text does not re-enter this watcher;
                // it is re-attached right after.
                editInput.removeTextChangedListener(textWatcher);
                String content = AtMemberFilter.removeLastAt(editInput.getText().toString(), start + count);
                editInput.setText(content);
                // Puts the cursor at the end, since setText would otherwise leave it at its
                // default position.
                editInput.setSelection(content.length());
                editInput.addTextChangedListener(textWatcher);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(!TextUtils.isEmpty(editable)){
                btnSend.setEnabled(true);
            }else{
                btnSend.setEnabled(false);
            }
        }
    };

    private Bundle mBundle;


    /**
     * Keeps the bundle so onCreate can read the ids and onStart can read the message id.
     */
    public MiniChatRoomFragment(Context context, Bundle bundle) {
        super(context);
        this.mBundle = bundle;

    }

    @Override
    public View onCreateView() {

        setTitleGravity(Gravity.LEFT | Gravity.CENTER);

        // Inflated with no parent into the inherited root field; the title bar is looked up from
        // that root.
        root = LayoutInflater.from(getContext()).inflate(R.layout.layout_mini_chat_room, null);

        mTitleBar = root.findViewById(R.id.rl_title_bar);

        return root;
    }

    @Override
    public MiniBaseChatAdapter createChatAdapter() {
        // The @-changed callback is left empty, so @ changes in the adapter have no effect on this
        // screen.
        return new MiniChatRoomAdapter(getContext(), new MiniChatRoomAdapter.OnAtChangedListener() {

            @Override
            public void onChanged(ImGroupMsgInfo createTempGroupInfo) {

            }
        });
    }

    /**
     * myMsgItemId defaults to -1 and is only read from the bundle; gid and fid stay 0 when absent,
     * which onCreate treats as invalid.
     */
    private long myMsgItemId = -1;
    private long gid = 0;
    private long fid = 0;

    @Override
    public void onCreate() {
        if (mBundle != null) {
            this.gid = mBundle.getLong("key_groupid", 0);
            this.fid = mBundle.getLong("key_folderid", 0);
        }

        // Both ids must be positive; if either is missing or zero, the user gets a "group not
        // exist" toast, the screen is popped and no presenter is created.
        if (gid <= 0 || fid <= 0) {
            toast(getContext().getResources().getString(R.string.str_group_not_exist));
            getManager().popBackStack();
            return;
        }

        // The presenter gets the ids and is handed to the base class before super.onCreate runs.
        mGroupChatPresenter = new MiniChatRoomPresenter(this, true);
        mGroupChatPresenter.initGroupInfo(gid, fid);
        initChatPresenter(mGroupChatPresenter);

        super.onCreate();
        if (mBundle != null) {
            myMsgItemId = mBundle.getLong("MY_MSG_ITEM_ID", -1);
        }

        // Sets the title right away when the presenter already holds group info.
        if (mGroupChatPresenter.getGroupInfo() != null) {
            updateGroupUI(mGroupChatPresenter.getGroupInfo());
        }
        editInput.addTextChangedListener(textWatcher);
    }

    @Override
    public void onStart() {
        super.onStart();
        mGroupChatPresenter.onResume();
        initRxJava();

        long id = mBundle.getLong("id", 0);
        if (!MiniYYViewController.getInstance().containMessage(id)) {
            getManager().popBackStack();
        }

    }

    @Override
    public void sendMessage() {
        // Sending is refused with a toast until a phone number is bound; only then does the base
        // send run.
        boolean phoneBind = CoreManager.getClient(SecurityClient.class).isBindPhone();

        if (!phoneBind) {
            Toast.makeText(getContext(), "绑定手机号后才可以频道公屏发言哟～", Toast.LENGTH_SHORT).show();
            return;
        }
        super.sendMessage();
    }

    @Override
    public void initListView() {
        // Resend handler, visible sender names and the "inviteJoinChannel" item action are set on
        // the adapter before the base builds the list.
        chatAdapter.reSendListener = reSendListener;
        chatAdapter.setNameVisible(true);
        chatAdapter.setMethodItemClickListener("inviteJoinChannel", new InviteChannelClickListener());
        super.initListView();
    }

    @Override
    public ImGroupMsgInfo createMessage() {
        // Returns null; this screen creates no message objects through this hook.
        return null;
    }


    /**
     * Resending is triggered from a failed message view, whose tag holds the message.
     */
    private View.OnClickListener reSendListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The message is reached through a weak reference, and onOk checks it again, so a
            // message collected while the dialog is open is simply not resent.
            WeakReference<Object> mRefObject = new WeakReference<Object>(view.getTag());
            if (mRefObject.get() != null) {
                mDialog.showOkCancelDialog(getContext().getString(R.string.str_send_fail), "重发", "取消", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        if (mRefObject.get() != null) {
                            mGroupChatPresenter.resendGroupMsg((ImGroupMsgInfo) mRefObject.get());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    };

    /**
     * Both subscriptions are bound to this fragment's lifecycle. Being kicked shows a toast and
     * pops the screen. Fresh room details replace the presenter's group info and may reveal the
     * channel row. Errors from either stream are ignored.
     */
    private void initRxJava() {
        MemberListStore.INSTANCE.kickMeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long groupId) throws Exception {
                        toast("你已退出YY群");
                        getManager().popBackStack();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });


        // Relies on the presenter already holding group info, which the ids in onCreate set up.
        CoreManager.getClient(GroupMemberService.class)
                .getChatRoomDetails(mGroupChatPresenter.getGroupInfo().groupId)
                .compose(this.<ImGroupInfo>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImGroupInfo>() {
                    @Override
                    public void accept(ImGroupInfo imGroupInfo) throws Exception {
                        MLog.info(TAG, "getChatRoomDetails mChannelId :%s  authMode:%s", imGroupInfo.reserve2, imGroupInfo.authMode);
                        mGroupChatPresenter.setGroupInfo(imGroupInfo);
                        // The channel row appears only when the service knows the channel id in
                        // the details.
                        if (CoreManager.getClient(GroupMemberService.class).getChannelInfo(imGroupInfo.getChannelId()) != null) {
                            showUserInChannel(CoreManager.getClient(GroupMemberService.class).getChannelInfo(imGroupInfo.getChannelId()));

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private MiniChatRoomAdapter getAdapter() {
        return (MiniChatRoomAdapter) getChatAdapter();
    }


    @Override
    public void openMemberList() {

    }

    @Override
    public void closeMemberList() {

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Builds "频道: [id] name". With id "123" and name "abc" this gives "频道: [123] abc"; with only a
     * name it gives "频道: abc". If both are empty, the row is left unchanged.
     */
    private void showUserInChannel(MobileChannelInfo mobileChannelInfo) {

        if (mobileChannelInfo == null) {
            return;
        }

        if (!FP.empty(mobileChannelInfo.channelName) || !FP.empty(mobileChannelInfo.channelId)) {
            StringBuilder builder = new StringBuilder();
            builder.append("频道: ");
            if (!FP.empty(mobileChannelInfo.channelId)) {
                builder.append("[");
                builder.append(mobileChannelInfo.channelId);
                builder.append("]").append(" ");
            }

            if (!FP.empty(mobileChannelInfo.channelName)) {
                builder.append(mobileChannelInfo.channelName);
            }
            String s = builder.toString();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
            ForegroundColorSpan nicknameSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            // The first 3 characters, "频道:", are grey, and everything from index 3 on is yellow.
            // The text is always longer than its 4-character prefix here, so both ranges fit.
            spannableStringBuilder.setSpan(nicknameSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#ffc600"));
            spannableStringBuilder.setSpan(greenSpan, 3, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            channelView.setVisibility(View.VISIBLE);
            channelView.setOnClickListener(new ChannelClickListener(mobileChannelInfo));
            if (spannableStringBuilder != null) {
                tvChannel.setText(spannableStringBuilder);
            }
        }
    }

    /**
     * Captures the channel shown when the row was built, so a tap joins that channel even if
     * details change later.
     */
    class ChannelClickListener implements View.OnClickListener {

        final MobileChannelInfo info;

        ChannelClickListener(MobileChannelInfo info) {
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            joinChannel(info.getTopSid());

        }
    }

    /**
     * If the user is already in that top channel, the chat just closes. Otherwise a loading view
     * is shown and a join is requested with sub-channel 0, and the outcome arrives in
     * onRequestJoinChannel.
     */
    private void joinChannel(final long topSid) {
        if (isCurrentChannel(topSid)) {
            getManager().popBackStack();
        } else {
            showLoading();
            CoreManager.getChannelService().joinChannel(topSid, 0L);
        }
    }

    /**
     * The current top id is a String, so the long is compared as text; with no current channel the
     * result is false.
     */
    private boolean isCurrentChannel(long topSid) {
        String currentTopSid = getCurrentTopSid();
        return currentTopSid != null ? currentTopSid.equals(String.valueOf(topSid)) : false;
    }

    private String getCurrentTopSid() {
        MobileChannelInfo currentChannel = CoreManager.getChannelService().getCurrentChannel();
        String currentTopSid = currentChannel != null ? currentChannel.topSid : null;
        return currentTopSid;
    }

    /**
     * Clears the loading view first. Error codes 401 and 6 end the call silently, while other
     * errors are shown as a parsed toast. On success with the app in the background, the screen
     * closes and the controller's double-click action runs.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    @Override
    public void onRequestJoinChannel(ChannelInfo info, CoreError error) {
        MLog.info(TAG, "onRequestJoinChannel");
        hideStatus();

        if (error != null) {
            if (error.code != 401 && error.code != 6) {
                final String errorMsg = ChannelUtils.parseJoinError(getContext(), error.code);
                MLog.info(TAG, " onRequestJoinChannel errorMsg = " + errorMsg);
                toast(errorMsg);
            }
            return;
        }

        if (!GarvaToApp.isForeground()) {
            getManager().popBackStack();
            MiniYYViewController.getInstance().onDoubleClick();
        }
    }


    /**
     * Fetches one user with a 10 s timeout and stores them as a member. The role is 2 unless the
     * admin map lists the user, in which case the admin map's role is used. If group info exists,
     * a local message of type 100002 carrying the user's name, icon, bubble index and sender uid
     * is added to the chat. Failures are only logged.
     */
    private void requestNewMemberInfo(long uid) {
        Set<Long> uidSet = new HashSet<>(1);
        uidSet.add(uid);
        CoreManager.getClient(GroupMemberService.class)
                .getUserInfos(uidSet)
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List<UserInfo>>() {
                            @Override
                            public void accept(List<UserInfo> userInfos) throws Exception {
                                // A null or empty list, or a null first entry, adds nothing.
                                if (userInfos == null
                                        || userInfos.size() <= 0
                                        || userInfos.get(0) == null) {
                                    return;
                                }

                                UserInfo userInfo = userInfos.get(0);
                                byte role = (byte) 2;

                                if (MemberListStore.INSTANCE.getAdminMap() != null
                                        && MemberListStore.INSTANCE.getAdminMap().containsKey(userInfo.userId)) {
                                    role = MemberListStore.INSTANCE.getAdminMap().get(userInfo.userId);
                                }
                                MemberListStore.INSTANCE.addNewMember(new MemberInfo(role, userInfo));

                                if (mGroupChatPresenter.getGroupInfo() != null) {
                                    ImGroupMsgInfo info = new ImGroupMsgInfo();
                                    info.msgType = 100002;
                                    info.nickName = userInfo.nickName;
                                    info.path = userInfo.iconUrl;
                                    info.bubbleType = userInfo.iconIndex;
                                    info.folderId = mGroupChatPresenter.getGroupInfo().folderId;
                                    info.groupId = mGroupChatPresenter.getGroupInfo().groupId;
                                    info.sendUid = userInfo.userId;
                                    mGroupChatPresenter.addLocalMsg(info);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MLog.info(TAG, "requestNewMemberInfo throwable:%s", throwable);
                                // ignore
                            }
                        }
                );
    }


    @Override
    public void updateGroupUI(ImGroupInfo groupInfo) {
        setTitle(groupInfo.groupName);
    }

    /**
     * Pauses the presenter, matching the resume in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        mGroupChatPresenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the fragment no longer references the resend handler.
        reSendListener = null;
    }

    @Override
    public void onSelectImage(String path) {
        // Wraps the single path in a one-row String[][] for the compress task, which reports back
        // through sendImgCallBack.
        new MiniCompressTask(getContext(), sendImgCallBack).execute(new String[][]{
                new String[]{
                        path
                }
        });
    }

    /**
     * Each path is checked on its own. Missing files are skipped silently, and an exception on one
     * file is logged without stopping the rest.
     */
    @Override
    public void onSendImage(String[] path) {
        if (!FP.empty(path)) {
            for (int i = 0; i < path.length; i++) {
                String filePath = path[i];
                try {
                    File f = new File(filePath);
                    if (f.exists()) {
                        // Size in MB: 1,048,576 bytes gives 1.0 and is sent, while 1,572,864 bytes
                        // gives 1.5 and only shows a "too large" toast.
                        float size = (float) f.length() / (1024 * 1024);
                        if (size <= 1) {
                            mGroupChatPresenter.handleImageMessage(filePath);
                        } else {
                            toast("图片文件过大");
                        }
                    }
                } catch (Exception e) {
                    MLog.debug(TAG, "onSendImage e: %s", e);
                }
            }
        }
    }

    @Override
    public void onLeaveGuild(long guildId) {
    }

}
