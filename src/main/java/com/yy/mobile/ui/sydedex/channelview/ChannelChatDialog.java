/*
 * A bottom-anchored chat input dialog for the current channel. The user can type text, pick
 * emoticons, tap quick-reply phrases, send a picture or switch to a shout panel, and each send
 * path hands the content to an OnClickSendListener whose boolean result decides whether the dialog
 * closes. The constructor builds and wires all views through init. MyShowListener then opens the
 * keyboard and subscribes to frozen-state events on every show, and dismiss disposes those
 * subscriptions and hides the IME. Clicks go through ClickEventHook using AspectJ join points and
 * AjcClosure1 objects, which call the static onClick_aroundBody0 methods that hold the real click
 * logic.
 */
package com.yy.mobile.ui.sydedex.channelview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import channel.session.SendAtMsgEvent;
import app.core.CoreManager;

import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.widget.ChannelMsgQuickReplyView;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.emoticons.EmoticonsView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.pushsvc.R;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.login.OneTouchLoginHelper;
import com.garvato.business.statistic.WellatoStaticEnum;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Implements View.OnClickListener for the send button and the emoticon switcher; the other buttons
 * use the nested listener classes below.
 */
public class ChannelChatDialog extends Dialog implements View.OnClickListener {

    /**
     * CommonPref key set to true once the quick-reply switch has been recorded by
     * onClickQuickReply.
     */
    public static final String K_QUICK_REPLY_CLICKED = "K_QUICK_REPLY_CLICKED";
    /**
     * CommonPref key for whether the shout panel is open; it is read in initChannelShoutView
     * (default false) and written by the open and close shout listeners.
     */
    public static final String K_CHANNEL_SHOUT_STATUS = "K_CHANNEL_SHOUT_STATUS";
    /**
     * Rich-text features applied while typing; it holds only EMOTICON and is passed to
     * RichTextManager in textWatcher.
     */
    public List<RichTextManager.Feature> features = new ArrayList<RichTextManager.Feature>() {
        {
            add(RichTextManager.Feature.EMOTICON);
        }
    };
    public static final String TAG = "ChannelChatDialog";

    /**
     * Static join point for onClick. It must be declared before the static block: the null
     * initializer runs first and ajc$preClinit then fills it, so the reverse order would reset it
     * to null.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Tracks only what this dialog requested through showKeyboard and hideKeyboard, not the real
     * IME state; the input's touch handler uses it to avoid restarting editing while it is already
     * true.
     */
    public boolean isShowKeyboard = false;

    public TextView sendBtn;
    public EditText inputEdit;
    public View emoticonRoot;
    public ImageView mSendImage;
    public View emoticonSwitcher;
    public EmoticonsView emoticonView;
    public OnClickSendListener listener;

    /**
     * Captured once when the dialog is constructed, so statistics report the channel that was
     * current at creation even if it changes later.
     */
    public long sid = CoreManager.getChannelCore().getCurrentTopSid();
    public long ssid = CoreManager.getChannelCore().getCurrentSubSid();

    public View mOpenChannelShout;
    public View mCloseChannelShout;
    public FrameLayout mShoutViewContainer;
    public FrameLayout mReplyViewContainer;
    public ChannelShoutBtnList mChannelShoutBtnList;

    /**
     * When true, opening the shout panel turns it off and records the change through
     * onClickQuickReply.
     */
    public boolean mQuickReplyStatus = false;

    public DialogInterface.OnShowListener mShowListener;

    public Animation mShowAction;
    public Animation mCloseAction;
    public SendAtMsgEvent mSendAtMsgEvent;

    /**
     * Pending user lookup started by checkUserInfo. A new lookup disposes this one, and dismiss
     * disposes it so that a late reply cannot edit the input.
     */
    public Disposable mQueryUserInfoDisposable;
    /**
     * Subscription to frozen-state events, created on each show and disposed on each dismiss.
     */
    public Disposable mFrozenListener;

    public ChannelMsgQuickReplyView mQuickReplyView;

    public ChannelChatDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // All views are created and wired here, so every view field is non-null once the
        // constructor returns.
        init();
    }

    /**
     * Builds the static join point describing onClick's signature; onClick combines it with the
     * target and view into a JoinPoint for every click.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelChatDialog.java", ChannelChatDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelview.ChannelChatDialog",
                        "android.view.View", "v", "", "void"), 432);
    }

    /**
     * Called after a failed send: the dialog closes only when IChannelPermission reports that text
     * chat is no longer allowed, and otherwise stays open so the user can retry.
     */
    private void checkShouldDismissDialog() {
        final boolean canTextChat = CoreManager.getCore(IChannelPermission.class).canTextChat();
        if (!canTextChat) {
            MLog.info(TAG, "checkShouldDismissDialog dismiss");
            dismiss();
        }
    }

    /**
     * Expects mSendAtMsgEvent and its user info to be non-null, which initAtMsg checks first. With
     * an empty name, it fetches the user by id and fills the name on the main thread before
     * appending the mention; any earlier lookup is disposed so that only the latest one writes.
     */
    private void checkUserInfo() {
        if (FP.empty(mSendAtMsgEvent.getChannelUserInfo().name)) {
            if (mQueryUserInfoDisposable != null && !mQueryUserInfoDisposable.isDisposed()) {
                mQueryUserInfoDisposable.dispose();
            }
            mQueryUserInfoDisposable = CoreManager.getUserCore().getUser(mSendAtMsgEvent.getChannelUserInfo().userId)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(userInfo -> {
                        mSendAtMsgEvent.getChannelUserInfo().name = userInfo.nickName;
                        updateEditText();
                    });
        }
        else {
            updateEditText();
        }
    }

    private void hideEmoji() {
        if (emoticonView != null) {
            emoticonView.setVisibility(View.GONE);
        }
    }

    /**
     * The listener does the actual keyboard hiding; without a listener only the flag is cleared.
     */
    private void hideKeyboard() {
        if (listener != null) listener.onHideKeyboard(inputEdit);
        isShowKeyboard = false;
    }

    /**
     * Inverse of showShoutView: it restores the normal input row and quick-reply area, hides the
     * shout panel and returns focus to the text input.
     */
    private void hideShoutView() {
        mReplyViewContainer.setVisibility(View.VISIBLE);
        mOpenChannelShout.setVisibility(View.VISIBLE);
        mSendImage.setVisibility(View.VISIBLE);
        emoticonSwitcher.setVisibility(View.VISIBLE);
        sendBtn.setVisibility(View.VISIBLE);
        mCloseChannelShout.setVisibility(View.GONE);
        mShoutViewContainer.setVisibility(View.GONE);
        requestInputFocus();
    }

    private void init() {
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.channel_chat_dialog);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this dialog window interact with the soft keyboard;
        // together with SOFT_INPUT_STATE_VISIBLE and ADJUST_RESIZE, the keyboard opens with the
        // dialog and the layout shrinks above it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setWindowAnimations(R.style.ChatDialogAnimation);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Bottom gravity with full width and wrapped height makes the dialog a strip along the
        // bottom edge over a transparent background.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        sendBtn = findViewById(R.id.tv_chat_send);
        inputEdit = findViewById(R.id.ed_chat_content);
        requestInputFocus();
        mSendImage = findViewById(R.id.iv_input_send_img);
        emoticonSwitcher = findViewById(R.id.cb_emotion_switcher);
        emoticonRoot = findViewById(com.yy.mobile.framework.R.id.emoticon_layout);
        // textWatcher is a field declared further down, but instance initializers run before the
        // constructor body, so it is already set here.
        inputEdit.addTextChangedListener(textWatcher);
        // The button starts disabled for empty text; the watcher below keeps it in sync
        // afterwards.
        if (inputEdit.getText() == null || inputEdit.getText().length() == 0) {
            sendBtn.setEnabled(false);
        }
        // On finger-up, editing starts only if the dialog has not already asked for the keyboard.
        // Returning false lets the EditText still handle the touch, for example to place the
        // cursor.
        inputEdit.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!isShowKeyboard) {
                    startEdit();
                }
            }
            return false;
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
                                             @Override
                                             public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                             }

                                             @Override
                                             public void onTextChanged(CharSequence s, int start, int before, int count) {

                                             }

                                             @Override
                                             public void afterTextChanged(Editable s) {
                                                 // Enables on any non-empty text, including
                                                 // whitespace alone; the send click then rejects
                                                 // trimmed-empty text with a toast.
                                                 sendBtn.setEnabled(s.toString().length() != 0);
                                             }
                                         }
        );

        mQuickReplyView = findViewById(R.id.id_quick_reply);
        mQuickReplyView.setVisibility(View.VISIBLE);

        sendBtn.setOnClickListener(this);
        mOpenChannelShout = findViewById(R.id.id_open_channel_shout);
        mCloseChannelShout = findViewById(R.id.id_close_channel_shout);

        mShoutViewContainer = findViewById(R.id.id_shout_view_container);
        mReplyViewContainer = findViewById(R.id.id_quick_reply_view_container);
        mChannelShoutBtnList = findViewById(R.id.id_channel_shout_btn_list);

        // The shout panel sends on its own, and the dialog closes whether that send succeeds or
        // fails.
        mChannelShoutBtnList.setMListener(new ChannelShoutBtnList.ShoutClickedListener() {
            @Override
            public void onSendSuccess() {
                dismiss();
            }

            @Override
            public void onSendFailed(String msg) {
                dismiss();
            }
        });

        emoticonSwitcher.setOnClickListener(this);

        mSendImage.setOnClickListener(new SendPictureClickListener(this));

        // Held through a weak reference inside MyShowListener, so the listener itself does not
        // keep the dialog alive.
        mShowListener = new MyShowListener(ChannelChatDialog.this);
        setOnShowListener(mShowListener);

        initAnimation();
        initQuickReplyView();
        initChannelShoutView();
    }

    private void initAnimation() {
        // Show motion: it slides from one full own-height below its place up to its place, over
        // 300 ms, decelerating with factor 1.5.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(300);
        mShowAction.setInterpolator(new DecelerateInterpolator(1.5f));

        // Close motion: the reverse slide down by one own height; when it ends, the quick-reply
        // view becomes INVISIBLE, so it keeps its layout space.
        mCloseAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mCloseAction.setDuration(300);
        mCloseAction.setInterpolator(new DecelerateInterpolator(1.5f));

        mCloseAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mQuickReplyView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Runs the mention logic only for a real target: the event and its user info must be non-null
     * and the userId must be positive.
     */
    private void initAtMsg() {
        if (mSendAtMsgEvent != null
                && mSendAtMsgEvent.getChannelUserInfo() != null
                && mSendAtMsgEvent.getChannelUserInfo().userId > 0) {
            checkUserInfo();
        }
    }

    private void initChannelShoutView() {
        // Restores the last saved shout-panel state; false on first use shows the normal input
        // row.
        initShoutViewStatus(CommonPref.instance().getBoolean(K_CHANNEL_SHOUT_STATUS, false));

        mOpenChannelShout.setOnClickListener(new OpenShoutClickListener(this));

        mCloseChannelShout.setOnClickListener(new CloseShoutClickListener(this));
    }

    /**
     * Created lazily on first use. Its send callback sends the current input text with the pending
     * mention, then clears the input and closes the dialog only if onSend returns true.
     */
    private void initEmoticonsView() {
        emoticonView = new EmoticonsView(getContext(), emoticonRoot,
                message -> {
                    if (listener != null && listener.onSend(inputEdit.getText().toString(), mSendAtMsgEvent)) {
                        inputEdit.setText("");
                        dismiss();
                    }
                }, inputEdit);
    }

    private void initFrozenListener() {
        // A non-zero send interval means quick replies are cooling down, so the view starts
        // frozen; later "k_frozen_event" payloads, cast to boolean on the main thread, update it.
        mQuickReplyView.setFrozenStatus(CoreManager.getCore(IChannelChatCore.class).getSendQuickReplyInterval() != 0);
        mFrozenListener = RxUtils.instance().addObserver("k_frozen_event")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    final boolean frozen = (boolean) o;
                    mQuickReplyView.setFrozenStatus(frozen);
                });
    }

    private void initQuickReplyView() {
        mQuickReplyView.setIsLightMode(true);
        mQuickReplyView.setListener(new ChannelMsgQuickReplyView.OnQuickReplyListener() {
            @Override
            public void onQuickReplyClicked(String msg) {
                CoreManager.getStatisticCore().quickReplyClicked("2", msg, String.valueOf(sid), String.valueOf(ssid));
                long intervalTime = CoreManager.getCore(IChannelChatCore.class).getSendQuickReplyInterval();
                if (intervalTime != 0) {
                    Toast.makeText(getContext(), String.format("发送冷却%ss", intervalTime), Toast.LENGTH_SHORT).show();
                    CoreManager.getStatisticCore().quickReplyComboStatus("2", String.valueOf(sid), String.valueOf(ssid));
                }
                else if (listener != null) {
                    boolean sendMsg = listener.onSend(msg, mSendAtMsgEvent);
                    if (sendMsg) {
                        CoreManager.getStatisticCore().quickReplyComboStatus("1", String.valueOf(sid), String.valueOf(ssid));
                        CoreManager.getCore(IChannelChatCore.class).startOverTimeTimer();
                        dismiss();
                    }
                    else {
                        checkShouldDismissDialog();
                    }
                }
            }
        });
        List<String> list = CoreManager.getCore(IChannelChatCore.class).getQuickReplyMessage();
        mQuickReplyView.setData(list);
    }

    /**
     * Package-visible so the nested open and close shout listeners can switch the panel after
     * saving the preference.
     */
    final void initShoutViewStatus(boolean visible) {
        if (visible) {
            showShoutView();
        }
        else {
            hideShoutView();
        }
    }

    /**
     * Reports status "1" when the switch is on and "2" when off, then saves the switch value and
     * marks the switch as recorded in CommonPref.
     */
    private void onClickQuickReply() {
        String status;
        if (mQuickReplyStatus) {
            status = "1";
        }
        else {
            status = "2";
        }
        CoreManager.getStatisticCore().quickReplyOpenClicked(status, String.valueOf(sid), String.valueOf(ssid));
        CommonPref.instance().putBoolean("k_quick_reply_switch", mQuickReplyStatus);
        CommonPref.instance().putBoolean(K_QUICK_REPLY_CLICKED, true);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s)) {
                // Runs the emoticon feature over any non-empty text after each edit; empty text is
                // skipped.
                RichTextManager.getInstance().getSpannableString(getContext(), s, features);
            }
        }
    };

    /**
     * Makes the input focusable in both modes before requesting focus, so focus returns after the
     * shout panel has hidden it.
     */
    private void requestInputFocus() {
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
    }

    /**
     * Hides the keyboard before showing the panel so that the two do not compete for the bottom of
     * the screen.
     */
    private void showEmoji() {
        hideKeyboard();
        if (emoticonView == null) {
            initEmoticonsView();
        }
        emoticonView.setVisibility(View.VISIBLE);
    }

    private void showKeyboard() {
        ImeUtil.showIME(getContext(), inputEdit, 2);
        isShowKeyboard = true;
    }

    /**
     * Hides the normal input row, the quick-reply area and the send controls, and shows the shout
     * panel with its close button. If quick reply was on, it is switched off first; after setting
     * false, onClickQuickReply records status "2" and stores false.
     */
    private void showShoutView() {
        mReplyViewContainer.setVisibility(View.GONE);
        mOpenChannelShout.setVisibility(View.GONE);
        mSendImage.setVisibility(View.GONE);
        emoticonSwitcher.setVisibility(View.GONE);
        sendBtn.setVisibility(View.GONE);
        mCloseChannelShout.setVisibility(View.VISIBLE);
        mShoutViewContainer.setVisibility(View.VISIBLE);
        mChannelShoutBtnList.requestEditFocus();
        if (mQuickReplyStatus) {
            mQuickReplyStatus = false;
            onClickQuickReply();
        }
        startEdit();
    }

    private void updateEditText() {
        if (inputEdit != null) {
            String chatContent = "";
            if (inputEdit.getText() != null) {
                chatContent = inputEdit.getText().toString();
            }
            chatContent = chatContent + " " + String.format("@%s ", mSendAtMsgEvent.getChannelUserInfo().name);
            inputEdit.setText(chatContent);
            inputEdit.setSelection(chatContent.length());
        }
    }

    @Override
    public void dismiss() {
        mQuickReplyView.clearAnimation();
        if (mQueryUserInfoDisposable != null && !mQueryUserInfoDisposable.isDisposed()) {
            mQueryUserInfoDisposable.dispose();
        }
        if (mFrozenListener != null && !mFrozenListener.isDisposed()) {
            mFrozenListener.dispose();
        }
        ImeUtil.hideIME(getContext(), inputEdit, 0);
        super.dismiss();
    }

    /**
     * Real click body, static and given the dialog explicitly. For the send button, trimmed-empty
     * text shows a toast and stops. On a successful onSend, the input is cleared, a send-success
     * event is reported only when channel info exists, and the dialog closes. On failure, the
     * keyboard is hidden and the dialog closes only if text chat permission is gone.
     */
    public static final void onClick_aroundBody0(ChannelChatDialog dialog, View v, JoinPoint point) {
        if (v == dialog.sendBtn) {
            if (dialog.inputEdit.getText().toString().trim().length() == 0) {
                SingleToastUtil.showToast(dialog.getContext(), R.string.send_null);
                return;
            }
            if (dialog.listener != null) {
                boolean sendMsg = dialog.listener.onSend(dialog.inputEdit.getText().toString(), dialog.mSendAtMsgEvent);
                if (sendMsg) {
                    dialog.inputEdit.setText("");
                    ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
                    String templateReport = CoreManager.getCore(ITemplateCore.class).getReoprtType();
                    if (channelInfo != null) {
                        CoreManager.getCore(IWellatoStatisticCore.class).channelMsgSendSuccess(String.valueOf(channelInfo.topSid),
                                String.valueOf(channelInfo.subSid), templateReport);
                    }
                    dialog.dismiss();
                }
                else {
                    ImeUtil.hideIME(dialog.getContext(), dialog.inputEdit, 0);
                    dialog.checkShouldDismissDialog();
                }
            }
        }
        else if (v == dialog.emoticonSwitcher) {
            if (dialog.emoticonView == null) {
                dialog.initEmoticonsView();
            }
            if (dialog.emoticonView.getVisibility() == View.GONE) {
                dialog.showEmoji();
            }
            else {
                dialog.startEdit();
            }
        }
    }

    // The click passes through the click filter aspect, which then runs onClick_aroundBody0.
    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order must match the casts in ChannelChatDialog.AjcClosure1: dialog, view, join
        // point.
        Object[] state = {this, v, point};
        hook.clickFilterHook(v, new ChannelChatDialog.AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Call after construction with the mention target; the event then travels with every onSend
     * call from this dialog.
     */
    public void setAtUser(final SendAtMsgEvent msg) {
        mSendAtMsgEvent = msg;
        initAtMsg();
    }

    public void setListener(OnClickSendListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the emoticon panel first so that only the keyboard is shown.
     */
    public void startEdit() {
        hideEmoji();
        showKeyboard();
    }

    public void stopEdit() {
        hideEmoji();
        hideKeyboard();
    }

    /**
     * Send callbacks from the host. onSend returns whether the content was accepted, and every
     * caller in this dialog closes it only on true.
     */
    public interface OnClickSendListener {
        boolean onSend(String content, SendAtMsgEvent msg);

        void onHideKeyboard(View view);

        void onClickSendPic();
    }

    /**
     * Runs on every show, so each show creates a new frozen-state subscription that the matching
     * dismiss disposes.
     */
    private static class MyShowListener implements DialogInterface.OnShowListener {
        public WeakReference<ChannelChatDialog> mDialog;

        public MyShowListener(ChannelChatDialog dialog) {
            mDialog = new WeakReference<>(dialog);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            if (mDialog.get() != null) {
                mDialog.get().startEdit();
                mDialog.get().initFrozenListener();
            }
        }
    }

    /**
     * Picture button handler; it keeps a strong reference to its dialog.
     */
    public static class SendPictureClickListener implements View.OnClickListener {
        static {
            ajc$preClinit();
        }

        public SendPictureClickListener(ChannelChatDialog dialog) {
            this.dialog = dialog;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("ChannelChatDialog.java", SendPictureClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelview.ChannelChatDialog$SendPictureClickListener", "android.view.View", "v", "", "void"), 189);
        }

        /**
         * If the bind-phone check returns true, the keyboard is hidden and nothing is sent.
         * Otherwise the host is told to start picture sending and the dialog closes, but only when
         * a listener is set.
         */
        public static final void onClick_aroundBody0(SendPictureClickListener clickListener, View view, JoinPoint point) {
            ChannelChatDialog chat = clickListener.dialog;

            if (OneTouchLoginHelper.INSTANCE.checkIfNeedBindPhone(chat.getContext(), "需要先绑定手机号才能发送图片哦", true, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_15)) {
                ImeUtil.hideIME(chat.getContext(), chat.inputEdit, 0);
                return;
            }

            if (chat.listener != null) {
                chat.listener.onClickSendPic();
                chat.dismiss();
            }
        }

        // The click passes through the click filter aspect, which then runs onClick_aroundBody0.
        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = {this, view, point};
            hook.clickFilterHook(view, new SendPictureClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        public final ChannelChatDialog dialog;
        public static JoinPoint.StaticPart ajc$tjp_0;

        public static class AjcClosure1 extends AroundClosure {
        	public AjcClosure1(Object[] args) {
        		super(args);
        	}

        	@Override
        	public Object run(Object[] args) {
        		Object[] state = this.state;
        		SendPictureClickListener.onClick_aroundBody0((SendPictureClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        		return null;
        	}
        }
    }

    public static class OpenShoutClickListener implements View.OnClickListener {
        static {
            ajc$preClinit();
        }

        public OpenShoutClickListener(ChannelChatDialog dialog) {
            this.dialog = dialog;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("ChannelChatDialog.java", OpenShoutClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelview.ChannelChatDialog$OpenShoutClickListener", "android.view.View", "v", "", "void"), 214);
        }

        /**
         * Saves the open state before applying it, so the next dialog restores the shout panel.
         */
        public static final void onClick_aroundBody0(OpenShoutClickListener clickListener, View view, JoinPoint point) {
            CommonPref.instance().putBoolean("K_CHANNEL_SHOUT_STATUS", true);
            clickListener.dialog.initShoutViewStatus(true);
        }

        // The click passes through the click filter aspect, which then runs onClick_aroundBody0.
        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = {this, view, point};
            hook.clickFilterHook(view, new OpenShoutClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        public final ChannelChatDialog dialog;
        public static JoinPoint.StaticPart ajc$tjp_0;

        public static class AjcClosure1 extends AroundClosure {
        	public AjcClosure1(Object[] args) {
        		super(args);
        	}

        	@Override
        	public Object run(Object[] args) {
        		Object[] state = this.state;
        		OpenShoutClickListener.onClick_aroundBody0((OpenShoutClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        		return null;
        	}
        }
    }

    public static class CloseShoutClickListener implements View.OnClickListener {
        static {
            ajc$preClinit();
        }

        public CloseShoutClickListener(ChannelChatDialog dialog) {
            this.dialog = dialog;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("ChannelChatDialog.java", CloseShoutClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelview.ChannelChatDialog$CloseShoutClickListener", "android.view.View", "v", "", "void"), 221);
        }

        /**
         * Saves the closed state and returns to the normal input row.
         */
        public static final void onClick_aroundBody0(CloseShoutClickListener clickListener, View view, JoinPoint point) {
            CommonPref.instance().putBoolean("K_CHANNEL_SHOUT_STATUS", false);
            clickListener.dialog.initShoutViewStatus(false);
        }

        // The click passes through the click filter aspect, which then runs onClick_aroundBody0.
        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = {this, view, point};
            hook.clickFilterHook(view, new CloseShoutClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        public final ChannelChatDialog dialog;
        public static JoinPoint.StaticPart ajc$tjp_0;

        public static class AjcClosure1 extends AroundClosure {
        	public AjcClosure1(Object[] args) {
        		super(args);
        	}

        	@Override
        	public Object run(Object[] args) {
        		Object[] state = this.state;
        		CloseShoutClickListener.onClick_aroundBody0((CloseShoutClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        		return null;
        	}
        }
    }

    /**
     * Wraps the click arguments for ClickEventHook. run ignores its parameter and unpacks the
     * constructor state in the fixed order dialog, view, join point; it returns null because
     * onClick is void.
     */
    public static class AjcClosure1 extends AroundClosure {
    	public AjcClosure1(Object[] args) {
    		super(args);
    	}

    	@Override
    	public Object run(Object[] args) {
    		Object[] state = this.state;
    		ChannelChatDialog.onClick_aroundBody0((ChannelChatDialog) state[0], (View) state[1], (JoinPoint) state[2]);
    		return null;
    	}
    }
}
