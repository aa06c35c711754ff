/*
 * A one-to-one chat screen for a mini window, with a MiniPersonalChatPresenter handling data and
 * this fragment handling the view. onCreate builds the presenter from the bundle and subscribes to
 * RxBus events: send results, first unread message, message pages and unread sequence ranges.
 * Those events are routed to the presenter or the adapter. Voice messages, three kinds of invite
 * method messages and GIF emoji are shown as a clone with msgType 0 and fixed placeholder text.
 * onStart reloads the list and onStop pauses the presenter. Every click listener passes its click
 * through ClickEventHook.clickFilterHook before the real action runs.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.ui.sydedex.miniyy.base.IMiniPersonalChatView;
import com.yy.mobile.ui.sydedex.miniyy.base.presenter.MiniPersonalChatPresenter;
import com.yy.mobile.ui.home.BackHandledDispatcher;
import com.yy.mobile.ui.home.BackHandledListener;
import com.yy.mobile.ui.im.ClearMsgConfirmUtil;
import com.yy.mobile.ui.profile.takephoto.PictureTakerActivity;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.ClipboardUtil;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.base.Method;

import app.core.CoreManager;
import app.talrelor.CallState;
import app.talrelor.ConnectedState;
import app.channel.stub.CallMemberInfo;
import app.im.chat2.ImUserInfoRecord;
import app.im.chat2.MsgPageResult;
import app.im.model.ImMsgDetail;
import app.im.model.ImMsgHolder;
import app.im.model.ImPageResult;
import app.im.model.MsgSeqRange;
import app.im.gvp.util.GvpMessageUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;
import com.yy.lpfm2.clientproto.ChannelInfo;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.statistic.IWellatoStatisticCore;

public class MiniImPersonalChatFragment extends MiniImChatFragment<Im1v1MsgInfo> implements BackHandledDispatcher,
        IMiniPersonalChatView {

    /**
     * Created in onCreate before anything reads it. initTitleBar, initListView, every RxBus
     * consumer and every click listener dereference it without a null check.
     */
    public MiniPersonalChatPresenter mPersonalChatPresenter;

    public static final String TAG = "MiniImPersonalChatFragment";

    /**
     * Holds every subscription made in initRxEvents so that onDestroy can dispose them together.
     */
    public final List<Disposable> mRxEventList = new ArrayList<>();

    public TextView mTitleView;
    public TextView mTitleLocationView;

    /**
     * Weak references mean the stack does not keep a listener alive. Pushes and pops follow LIFO
     * order through pushBackPressedListener and popBackPressedListener.
     */
    public Stack<WeakReference<BackHandledListener>>
            mBackPressedListeners = new Stack<>();
    public PictureTakerActivity.IController mController;

    /**
     * Kept for the presenter constructor and for onStart, which reads its "id" entry.
     */
    public Bundle mBundle;

    public MiniImPersonalChatFragment(Context context,Bundle bundle) {
        super(context);
        this.mBundle = bundle;
    }

    /**
     * Skips null entries and ones already disposed. The list itself is not cleared, so entries
     * stay after this call.
     */
    private void disposeRxEvents() {
        for (Disposable rxEvent : mRxEventList) {
            if (rxEvent != null && !rxEvent.isDisposed()) {
                rxEvent.dispose();
            }
        }
    }

    private void initCallState() {
        CallState phoneState = CoreManager.getCore(ITalreLorCore.class).getPhoneState();
        if (phoneState!=null && phoneState instanceof ConnectedState){
            CallMemberInfo callInfo = CoreManager.getCore(ITalreLorCore.class).getCallInfo();
            if(callInfo!=null && null != mPersonalChatPresenter.chatFriend && callInfo.getOppositeUid() == mPersonalChatPresenter.chatFriend.id) {
                MLog.info(TAG, "已经在和他连麦了: %s", mPersonalChatPresenter.chatFriend.id);

                showCalling();
            } else {
                hideCalling();
            }
        } else {
            hideCalling();
        }
    }

    /**
     * The first two subscriptions deliver on the main thread. The last two have no observeOn, so
     * they run on whatever thread posts to the RxBus.
     */
    private void initRxEvents() {
        // The try/catch matters because RxJava disposes a subscription whose onNext consumer
        // throws. Catching here keeps it alive for later send results, and the empty error
        // consumer ignores upstream errors.
        Disposable fgChangedDisposable = RxBus.getDefault().register(ImMsgDetail.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImMsgDetail>() {
                    @Override
                    public void accept(ImMsgDetail imMsgDetail) throws Exception {
                        try {
                            mPersonalChatPresenter.onSendMsgResult(imMsgDetail);
                        } catch (Exception e) {
                            MLog.warn(TAG, "onSendMsgResult failed.", e);
                        }
                    }
                }, Functions.emptyConsumer());
        mRxEventList.add(fgChangedDisposable);

        // Applies the same substitution as filterMessage, but to a single first-unread message,
        // before handing it to onQuery1v1FirstUnreadMsg.
        Disposable firstUnreadDisposable = RxBus.getDefault().register(ImMsgHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImMsgHolder>() {
                    @Override
                    public void accept(ImMsgHolder msgHolder) throws Exception {
                        try {
                            String messageText = msgHolder.getMsgInfo().msgText;
                            Im1v1MsgInfo message;
                            // The substitute is made on a clone, so the message held by msgHolder
                            // keeps its own msgType and msgText.
                            if (ImVoiceFilter.isImVoiceMessage(messageText) || isOtherMessage(messageText) ||
                                    msgHolder.getMsgInfo().isGifEmoji()) {
                                message = msgHolder.getMsgInfo().clone();
                                message.msgType = 0;
                                message.msgText = "此消息语音球不支持，请到APP内查看";
                            } else {
                                message = msgHolder.getMsgInfo();
                            }
                            onQuery1v1FirstUnreadMsg(msgHolder.getMsgId(), message);
                        } catch (Exception e) {
                            MLog.warn(TAG, "onQuery1v1FirstUnreadMsg failed.", e);
                        }
                    }
                }, Functions.emptyConsumer());
        mRxEventList.add(firstUnreadDisposable);

        // With no try/catch, an exception thrown by filterMessage or the presenter reaches the
        // error consumer below. After that this subscription receives nothing more.
        Disposable regiDisposable = RxBus.getDefault().register(ImPageResult.class)
                .subscribe(new Consumer<ImPageResult>() {
                    @Override
                    public void accept(ImPageResult imPageResult) throws Exception {
                        List<MsgPageResult> messageList = filterMessage(imPageResult.getItems());
                        mPersonalChatPresenter.onGetNewMessage(messageList, imPageResult.isHasMore());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.warn(TAG, "onGetNewMessage failed.", throwable);
                    }
                });
        mRxEventList.add(regiDisposable);

        // Forwards the range's start sequence and end sequence as the two arguments of
        // onQueryCountOf1v1UnreadMsg.
        Disposable mAttenDisposable = RxBus.getDefault().register(MsgSeqRange.class)
                .subscribe(new Consumer<MsgSeqRange>() {
                    @Override
                    public void accept(MsgSeqRange jsonResult) throws Exception {
                        onQueryCountOf1v1UnreadMsg(jsonResult.getStartSeq(), jsonResult.getEndSeq());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable)  throws Exception {
                        MLog.warn(TAG, "onQueryCountOf1v1UnreadMsg failed.", throwable);
                    }
                });
        mRxEventList.add(mAttenDisposable);
    }

    /**
     * True only when the text parses to a GVP Method named inviteJoinTeam, inviteJoinChannel or
     * inviteAmuse. If extractMethod returns null, the result is false.
     */
    private boolean isOtherMessage(String messageText) {
        Method method = GvpMessageUtil.extractMethod(messageText);

        return method != null
                && ("inviteJoinTeam".equals(method.getName())
                || "inviteJoinChannel".equals(method.getName())
                || "inviteAmuse".equals(method.getName()));
    }

    /**
     * A null info is logged and dropped. Otherwise the message becomes the adapter's last unread
     * marker, but only when buddyId equals the current friend's id, so events for other chats are
     * ignored.
     */
    private void onQuery1v1FirstUnreadMsg(long buddyId, Im1v1MsgInfo info) {
        if (info == null) {
            MLog.error(TAG, "onQuery1v1FirstUnreadMsg info is NULL" );
            return;
        }
        MLog.debug(TAG, "onQuery1v1FirstUnreadMsg. buddyId = " + buddyId + ";info = " + info.toString());
        if (buddyId == mPersonalChatPresenter.chatFriend.id) {
            chatAdapter.setLastUnreadMsg(info);
        }
    }

    /**
     * Acts only for the current friend. The long count is narrowed to int, so values above
     * Integer.MAX_VALUE would wrap.
     */
    private void onQueryCountOf1v1UnreadMsg(long buddyId, long unreadMsgCount) {
        MLog.debug(TAG, "onQueryCountOf1v1UnreadMsg. buddyId = " + buddyId + ";count = " + unreadMsgCount);
        if (buddyId == mPersonalChatPresenter.chatFriend.id) {
            showUnreadNavigatorIfNeed((int) unreadMsgCount);
        }
    }

    private void startAnimator(TextView tvTips) {
        tvTips.setVisibility(View.VISIBLE);
        tvTips.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ObjectAnimator oa = ObjectAnimator.ofInt(tvTips, "height", 0, tvTips.getMeasuredHeight()).setDuration(300);
        ObjectAnimator m = ObjectAnimator.ofFloat(tvTips, "alpha", 0f, 1.0f).setDuration(100);
        AnimatorSet as = new AnimatorSet();
        as.playSequentially(oa, m);
        as.start();
    }

    @Override
    public void updateFriendRemarkInfo(String desc) {
        // The presenter may call this before initTitleBar has made the title view.
        if (mTitleView != null) mTitleView.setText(desc);
    }

    /**
     * Auto-scroll happens only if the user was already at the bottom. With 20 rows and the last
     * visible position at 19, the list jumps to the adapter's last item; at position 12 it stays
     * put.
     */
    @Override
    public void updateSelection() {
        boolean isLastVisible = listView.getLastVisiblePosition() == listView.getCount() - 1;
        MLog.info(TAG, "isLastVisible:" + isLastVisible);
        if (isLastVisible) {
            listView.setSelection(chatAdapter.getCount() - 1);
        }
    }

    /**
     * Marked isSend so the adapter treats it as an outgoing message. The remaining fields are left
     * for the presenter to fill.
     */
    @Override
    public Im1v1MsgInfo createMessage() {
        Im1v1MsgInfo msg = new Im1v1MsgInfo();
        msg.isSend = true;
        return msg;
    }

    /**
     * Builds new pages and leaves the input list unchanged. An empty list gives an empty result.
     * Each page keeps its timestamp and otherMsgs, and only its msgs entries may be swapped.
     */
    public List<MsgPageResult> filterMessage(
            List<MsgPageResult> items) {
        List<MsgPageResult> messageList = new ArrayList<>();

        // Each entry of getMsgs is cast to Im1v1MsgInfo, so a page holding any other message type
        // fails with a ClassCastException.
        for (int i = 0; i < items.size(); i++) {
            List<Im1v1MsgInfo> msgInfos = new ArrayList<>();
            for (int j = 0; j < items.get(i).getMsgs().size(); j++) {

                String messageText = ((Im1v1MsgInfo) items.get(i).getMsgs().get(j)).msgText;
                Im1v1MsgInfo message;
                // Same three tests as the first-unread consumer: voice text, one of the invite
                // methods from isOtherMessage, or a GIF emoji.
                if (ImVoiceFilter.isImVoiceMessage(messageText) || isOtherMessage(messageText) ||
                        ((Im1v1MsgInfo) items.get(i).getMsgs().get(j)).isGifEmoji()) {
                    message = ((Im1v1MsgInfo) items.get(i).getMsgs().get(j)).clone();
                    message.msgType = 0;
                    message.msgText = "此消息语音球不支持，请到APP内查看";
                } else {
                    message = (Im1v1MsgInfo) items.get(i).getMsgs().get(j);
                }
                msgInfos.add(message);
            }
            // Messages keep their order within the page, so message j of the input page is still
            // at index j in the output.
            MsgPageResult pageResult = new MsgPageResult(msgInfos, items.get(i).getTimestamp(), items.get(i).getOtherMsgs());
            messageList.add(pageResult);
        }
        return messageList;
    }

    /**
     * The inflated layout is only used to look up the name and location views. It has no parent
     * and is not attached here. The name is set only when the presenter already has a chatFriend.
     */
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        View view =LayoutInflater.from(getContext()).inflate(R.layout.im_detail_chat_title_layout, null);
        mTitleView = view.findViewById(R.id.tv_title_name);
        ImUserInfoRecord record = mPersonalChatPresenter.chatFriend;
        if (record != null) {
            mTitleView.setText(record.getDisplayName());
        }
        mTitleLocationView = view.findViewById(R.id.tv_title_location);
    }

    /**
     * The adapter is configured before super.initListView runs: resend handler, hidden sender
     * names, current friend, and a handler for inviteJoinChannel items.
     */
    @Override
    public void initListView() {
        chatAdapter.reSendListener = new ResendClickListener(this);

        chatAdapter.setNameVisible(false);
        chatAdapter.setUser(mPersonalChatPresenter.chatFriend);
        chatAdapter.setMethodItemClickListener("inviteJoinChannel", new InviteChannelClickListener());
        super.initListView();
    }

    /**
     * Returns early when checkActivityValid fails, so no view is touched after the host has gone.
     * An enabled button is fully opaque and opens the image dialog. A disabled one is dimmed to
     * 0.2 and only shows a toast.
     */
    @Override
    public void updateEnableState(boolean enable) {
        if (!checkActivityValid()) return;

        if (btnImage != null) {
            if (enable) {
                btnImage.setAlpha(1.0f);
                btnImage.setOnClickListener(new ImageDialogClickListener(this));
            } else {
                btnImage.setAlpha(0.2f);
                btnImage.setOnClickListener(new ImageLockedClickListener(this));
            }
        }
    }

    /**
     * The click listener captures topSid and subSid for joining later. A null channelName leaves
     * the previous text in tvChannel.
     */
    @Override
    public void showUserInChannel(SpannableStringBuilder channelName, long topSid, long subSid) {
        channelView.setVisibility(View.VISIBLE);
        channelView.setOnClickListener(new FriendChannelClickListener(this, topSid, subSid));
        if (channelName != null) {
            tvChannel.setText(channelName);
        }
    }

    @Override
    public void setChannelLayoutBgVisible(boolean visible) {
        mLayoutChannelBg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public DialogManager getDialogLinkManager() {
        return mDialog;
    }

    /**
     * An empty or null array does nothing. Each path is checked on its own, and an exception on
     * one path is logged without stopping the others.
     */
    @Override
    public void onSendImage(String[] filePaths) {
        if (FP.empty(filePaths)) {
            return;
        }
        // Paths whose file does not exist are skipped without any message.
        for (int i = 0; i < filePaths.length; i++) {
            String path = filePaths[i];
            try {
                File file = new File(path);
                if (file.exists()) {
                    long sizeByte = file.length();
                    float sizeMB = sizeByte / 1024f / 1024f;
                    // The limit is 1 MB of 1024 × 1024 bytes. A 1,500,000-byte file gives about
                    // 1.43 MB and only shows the too-large toast, while 1,048,576 bytes gives
                    // exactly 1.0 and is sent.
                    if (sizeMB <= 1) {
                        mPersonalChatPresenter.handleImageMessage(path);
                    } else {
                        toast("图片文件过大");
                    }
                }
            } catch (Exception e) {
                MLog.debug("MiniChatRoomFragment", "onSendImage e: %s", e);
            }
        }
    }

    /**
     * id is the adapter position and methodId the chosen menu entry: 0 copies, 1 deletes one
     * message, 2 clears the whole chat after a confirm dialog. Any other value is only logged.
     */
    @Override
    public void onItemSelect(int id, int methodId) {
        Im1v1MsgInfo imMessage = (Im1v1MsgInfo) chatAdapter.getItem(id).getMsg();
        if (null == imMessage) return;
        switch (methodId) {
            case 0:
                // The toast appears only if ClipboardUtil reports that the text was set.
                if (ClipboardUtil.setText("content", imMessage.msgText)) {
                    Toast.makeText(BasicConfig.getInstance().getAppContext(), R.string.copy_to_clipboard,
                            0).show();
                }
                break;
            case 1:
                // The row is removed from the adapter before the presenter deletes the stored
                // message, so the list updates at once whatever the deletion's outcome.
                chatAdapter.removeItem(id);
                mPersonalChatPresenter.deleteMsg(mPersonalChatPresenter.chatFriend.id, imMessage);
                break;
            case 2:
                // Nothing is cleared unless the user confirms. Confirming empties the adapter
                // first, then asks the presenter to delete every message with this friend.
                ClearMsgConfirmUtil.showClearMsgConfirmDialog(getContext(),
                        mDialog, new ButtonItem.OnClickListener() {
                            @Override
                            public void onClick() {
                                chatAdapter.clearItems();
                                //删除所有msg
                                mPersonalChatPresenter.deleteAllMsg(mPersonalChatPresenter.chatFriend.id);
                            }
                        });
                break;
            default:
                MLog.error(this, "unknow item id!");
                break;
        }
    }

    /**
     * The single path is compressed by MiniCompressTask, and the result is delivered to
     * sendImgCallBack.
     */
    @Override
    public void onSelectImage(String filePath) {
        String[] paths = {filePath};
        // 1.启动压缩工具将文件进行压缩
        new MiniCompressTask(getContext(), sendImgCallBack).execute(paths);
    }

    /**
     * Null listeners are ignored so that the stack never holds an empty-handed push.
     */
    @Override
    public void pushBackPressedListener(BackHandledListener backHandledListener) {
        if (backHandledListener != null) {
            mBackPressedListeners.push(new WeakReference<>(backHandledListener));
        }
    }

    /**
     * Only the top entry is checked. It is popped when its listener is still reachable and its
     * hashCode matches; in every other case the stack is left unchanged.
     */
    @Override
    public void popBackPressedListener(int hashCode) {
        if (!FP.empty(mBackPressedListeners)) {
            WeakReference<BackHandledListener> popListener = mBackPressedListeners.peek();
            BackHandledListener listener = popListener.get();
            if (listener != null && listener.hashCode() == hashCode) {
                mBackPressedListeners.pop();
            }

        }
    }

    /**
     * The presenter is created first because initRxEvents subscribes consumers that use it, and
     * the title and list setup dereference it.
     */
    @Override
    public void onCreate() {
        mPersonalChatPresenter = new MiniPersonalChatPresenter(this, mBundle, true);
        initChatPresenter(mPersonalChatPresenter);
        initRxEvents();
        // super.onCreate runs after the subscriptions exist. onViewCreated then runs on a
        // presenter that already has its view set up.
        super.onCreate();

        // The title is set only when the presenter has resolved a chatFriend; otherwise it keeps
        // whatever the base class set.
        mPersonalChatPresenter.onViewCreated();

        setTitleGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        ImUserInfoRecord record = mPersonalChatPresenter.chatFriend;
        if (record != null) {
            setTitle(record.getDisplayName());
        }
    }

    @Override
    public View onCreateView() {
        return super.onCreateView();
    }

    /**
     * Subscriptions are disposed only after the base teardown has finished.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeRxEvents();
    }

    /**
     * Each start clears the adapter and has the presenter query messages again, so rows are not
     * duplicated across stop and start.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getChatAdapter() != null){
            getChatAdapter().clear();
        }
        mPersonalChatPresenter.onResume();
        mPersonalChatPresenter.queryMsg();
        // A missing "id" reads as 0. When the controller no longer holds a message under that id,
        // the fragment leaves by popping the back stack.
        long id = mBundle.getLong("id", 0);
        if (!MiniYYViewController.getInstance().containMessage(id)) {
            getManager().popBackStack();
        }
    }


    /**
     * The presenter is paused before the base onStop runs.
     */
    @Override
    public void onStop() {
        mPersonalChatPresenter.onPause();
        MLog.debug(TAG, "onPause");
        super.onStop();
    }

    /**
     * Opens the image dialog. The static part built in the static block describes this onClick for
     * the hook. Each click builds a closure whose state is the listener, the view and the join
     * point. clickFilterHook decides whether that closure runs.
     */
    public static class ImageDialogClickListener implements android.view.View.OnClickListener {

       public static JoinPoint.StaticPart ajc$tjp_0 = null;
       public final MiniImPersonalChatFragment fragment;

       static {
          ajc$preClinit();
       }

       public ImageDialogClickListener(MiniImPersonalChatFragment fragment) {
          this.fragment = fragment;
       }

       /**
        * Runs once per class load from the static block, so ajc$tjp_0 is set before any onClick
        * call.
        */
       public static void ajc$preClinit() {
          Factory factory = new Factory("MiniImPersonalChatFragment.java",ImageDialogClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick","com.yy.mobile.ui.sydedex.miniyy.MiniImPersonalChatFragment$ImageDialogClickListener","android.view.View","v","","void"),522);
       }

       /**
        * The real click action, reached only when the hook runs the closure.
        */
       public static final void onClick_aroundBody0(ImageDialogClickListener listener,View v,JoinPoint joinPoint) {
          listener.fragment.showImageDialog();
       }

       @Override
       public void onClick(View view) {
          // The click runs through ClickEventHook's filter before reaching onClick_aroundBody0
          JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
          ClickEventHook hook = ClickEventHook.aspectOf();
          Object[] args = new Object[]{this, view, point};
          hook.clickFilterHook(view, new ImageDialogClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
       }

        /**
         * run ignores its args parameter and reads the state array captured at construction, in
         * the order listener, view, join point.
         */
        public static class AjcClosure1 extends AroundClosure {

           public AjcClosure1(Object[] args) {
              super(args);
           }

           @Override
           public Object run(Object[] args) {
              Object[] state = this.state;
              ImageDialogClickListener.onClick_aroundBody0((ImageDialogClickListener) state[0], (View) state[1],
                    (JoinPoint) state[2]);
              return null;
           }
        }
    }

    /**
     * Has the same hook and closure wiring as ImageDialogClickListener. Here the action is a toast
     * shown while the image button is locked.
     */
    public static class ImageLockedClickListener implements android.view.View.OnClickListener {

       public static JoinPoint.StaticPart ajc$tjp_0 = null;
       public final MiniImPersonalChatFragment fragment;

       static {
          ajc$preClinit();
       }

       public ImageLockedClickListener(MiniImPersonalChatFragment fragment) {
          this.fragment = fragment;
       }

       public static void ajc$preClinit() {
          Factory factory = new Factory("MiniImPersonalChatFragment.java",ImageLockedClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick","com.yy.mobile.ui.sydedex.miniyy.MiniImPersonalChatFragment$ImageLockedClickListener","android.view.View","v","","void"),530);
       }

       /**
        * Only informs the user. No dialog opens and no presenter state changes.
        */
       public static final void onClick_aroundBody0(ImageLockedClickListener listener,View v,JoinPoint joinPoint) {
          listener.fragment.toast("对方回复你后即可使用此功能");
       }

       @Override
       public void onClick(View view) {
          // The click runs through ClickEventHook's filter before reaching onClick_aroundBody0
          JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
          ClickEventHook hook = ClickEventHook.aspectOf();
          Object[] args = new Object[]{this, view, point};
          hook.clickFilterHook(view, new ImageLockedClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
       }

        public static class AjcClosure1 extends AroundClosure {

           public AjcClosure1(Object[] args) {
              super(args);
           }

           @Override
           public Object run(Object[] args) {
              Object[] state = this.state;
              ImageLockedClickListener.onClick_aroundBody0((ImageLockedClickListener) state[0], (View) state[1],
                    (JoinPoint) state[2]);
              return null;
           }
        }
    }

    /**
     * Joins the friend's channel through the same hook and closure wiring. The two ids are fixed
     * at construction by showUserInChannel.
     */
    public static class FriendChannelClickListener implements android.view.View.OnClickListener {

       public static JoinPoint.StaticPart ajc$tjp_0 = null;
       public final MiniImPersonalChatFragment fragment;
       public final long val$topSid;
       public final long val$subSid;

       static {
          ajc$preClinit();
       }

       public FriendChannelClickListener(MiniImPersonalChatFragment fragment, long topSid, long subSid) {
          this.fragment = fragment;
          this.val$topSid = topSid;
          this.val$subSid = subSid;
       }

       public static void ajc$preClinit() {
          Factory factory = new Factory("MiniImPersonalChatFragment.java",FriendChannelClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick","com.yy.mobile.ui.sydedex.miniyy.MiniImPersonalChatFragment$FriendChannelClickListener","android.view.View","v","","void"),278);
       }

       /**
        * A statistic is reported before joining. After the join, every ISydeDexClient is notified
        * through onChangeChannelInVoiceBall.
        */
       public static final void onClick_aroundBody0(FriendChannelClickListener listener,View v,JoinPoint joinPoint) {
          CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelByUser("friend_window");
          String topSid = String.valueOf(listener.val$topSid);
          String subSid = String.valueOf(listener.val$subSid);
          // The ids are passed as decimal strings: subSid first and topSid eighth. Every other
          // argument is an empty string, zero, false or null.
          ChannelInfo info = new ChannelInfo(subSid, "", 0L, "", 0, 0, "", topSid, "", 0L, false, 0, 0, false, false, false, false, 0, false, false, false, 0, 0, false, false, 0, null);
          listener.fragment.joinChannel(info);
          CoreManager.notifyClients(ISydeDexClient.class, "onChangeChannelInVoiceBall");
       }

       @Override
       public void onClick(View view) {
          // The click runs through ClickEventHook's filter before reaching onClick_aroundBody0
          JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
          ClickEventHook hook = ClickEventHook.aspectOf();
          Object[] args = new Object[]{this, view, point};
          hook.clickFilterHook(view, new FriendChannelClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
       }

        public static class AjcClosure1 extends AroundClosure {

           public AjcClosure1(Object[] args) {
              super(args);
           }

           @Override
           public Object run(Object[] args) {
              Object[] state = this.state;
              FriendChannelClickListener.onClick_aroundBody0((FriendChannelClickListener) state[0], (View) state[1],
                    (JoinPoint) state[2]);
              return null;
           }
        }
    }

    /**
     * Set as the adapter's reSendListener in initListView. It uses the same hook and closure
     * wiring as the other listeners.
     */
    public static class ResendClickListener implements android.view.View.OnClickListener {

       public static JoinPoint.StaticPart ajc$tjp_0 = null;
       public final MiniImPersonalChatFragment fragment;

       static {
          ajc$preClinit();
       }

       public ResendClickListener(MiniImPersonalChatFragment fragment) {
          this.fragment = fragment;
       }

       public static void ajc$preClinit() {
          Factory factory = new Factory("MiniImPersonalChatFragment.java",ResendClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick","com.yy.mobile.ui.sydedex.miniyy.MiniImPersonalChatFragment$ResendClickListener","android.view.View","view","","void"),376);
       }

       /**
        * The message to resend comes from the clicked view's tag. Nothing happens unless that tag
        * is an Im1v1MsgInfo.
        */
       public static final void onClick_aroundBody0(ResendClickListener listener,View v,JoinPoint joinPoint) {
          WeakReference reference = new WeakReference(v.getTag());
          if(reference.get() != null && reference.get() instanceof Im1v1MsgInfo) {
             Im1v1MsgInfo info = (Im1v1MsgInfo)reference.get();
             listener.fragment.mPersonalChatPresenter.reSendMsg(info);
          }

       }

       @Override
       public void onClick(View view) {
          // The click runs through ClickEventHook's filter before reaching onClick_aroundBody0
          JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
          ClickEventHook hook = ClickEventHook.aspectOf();
          Object[] args = new Object[]{this, view, point};
          hook.clickFilterHook(view, new ResendClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
       }

        public static class AjcClosure1 extends AroundClosure {

           public AjcClosure1(Object[] args) {
              super(args);
           }

           @Override
           public Object run(Object[] args) {
              Object[] state = this.state;
              ResendClickListener.onClick_aroundBody0((ResendClickListener) state[0], (View) state[1],
                    (JoinPoint) state[2]);
              return null;
           }
        }
    }
}
