/*
 * Shows the app's prompts, input boxes, menus and room-play panels from one manager per Context.
 * Each show call replaces the current dialog with either an AlertDialog from the stored builder,
 * filled with a layout resource, or a dialog subclass such as CommonPopupDialog, UserInfoDialog or
 * ListViewMenu. Results come back through the small listener interfaces declared here, and in many
 * dialogs a button only calls back, so closing the dialog is left to the listener. The cancel
 * flags and mReCreate are shared state read by many show methods. Handlers that call dismissDialog
 * or mDialog.dismiss act on whichever dialog the manager holds when the button is pressed.
 */
package com.yy.mobile.ui.widget.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import app.core.CoreManager;
import com.bumptech.glide.Glide;

import com.duowan.sydedex.databinding.DialogAmuseEmptySeatOperationDialogBinding;
import com.renvaza.R;
import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.ui.sydedex.items.LocalMusicItem;
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseEmptySeatOPEModel;
import com.yy.mobile.ui.profile.user.UserHeadView;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoDialog;
import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.ListViewMenuItem;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.sydedex.channel.LocalSongInfo;
import com.garvato.business.splash.PrivacyPolicyChangeResp;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.valueuser.TelriTorConfig;
import com.garvato.core.strategy.model.StartSendGiftInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one current dialog in mDialog. Most show methods check the Activity, dismiss the dialog
 * that is showing, build a new one from mBuilder, show it, and only then set its content view. A
 * reference a caller kept to an earlier dialog stops matching mDialog after the next show call.
 */
public class DialogManager {
    public static final String TAG = "DialogManager";
    public Context mContext;
    public AlertDialog.Builder mBuilder;
    public Dialog mDialog;
    /**
     * Default cancelable flag. Show methods that take no cancel argument pass it to setCancelable,
     * such as showOkDialog(content, listener), the common popups and showPicAddFriendGroupDialog.
     * showOkCancelWithTitleDialog also uses it for touches outside.
     */
    public boolean mCanceledOnClickBackKey = true;
    /**
     * Default for setCanceledOnTouchOutside. It is read by the popups, the five-argument
     * showOkDialog, the SpannableString showOkCancelDialog, showQuitEditTagDialog,
     * showPicAddFriendGroupDialog, showInputDialog(title, callback), and the progress overloads
     * that take no outside flag.
     */
    public boolean mCanceledOnClickOutside = true;
    /**
     * When false, createDialog, showProgressDialog and showImVoiceDialog keep reusing the current
     * dialog object instead of building a new one, so a dismiss listener set on it earlier stays
     * attached. Every other show method builds a new dialog whatever this holds.
     */
    public boolean mReCreate = true; // dialog是否重新创建
    /**
     * Denominator for setProgress. While it is 0 or negative, setProgress changes nothing.
     */
    public int mProgressMax = 0;
    /**
     * Prefix that setProgress writes in front of the percentage.
     */
    public String mTip;
    /**
     * Gift type strings. showGiftDialog hands the same values to its callback: "0" for the flower
     * and "1" for the slipper.
     */
    public static final String FLAG_GIFT_FLOWER = "0";
    public static final String FLAG_GIFT_SLIPPER = "1";
    /**
     * Values for showInputDialog's showType. Only SHOW_INPUT_TYPE_KEYBOARD changes anything,
     * opening the keyboard with the dialog. Both constants are static but not final, so assigning
     * one changes the comparison for every manager.
     */
    public static int SHOW_INPUT_TYPE_AMUSE = 0;
    public static int SHOW_INPUT_TYPE_KEYBOARD = 1;

    public interface OnClickListener {
        void onClick(View v, int position);
    }

    /**
     * Two-button callback whose onOk also receives the pressed view. The CancelDialogListener
     * overload of showNewStyleDialog uses it.
     */
    public interface CancelDialogListener {
        void onCancel();

        void onOk(View v);
    }

    public interface OkCancelDialogListener {
        void onOk();

        void onCancel();
    }

    public interface OnClickSubChannelListener {
        void onClick(String name, String introduce);
    }

    /**
     * Receives a number from the king seat dialogs. Most pass the boss's gift count,
     * showGetKingSeatDialog passes the boss amount, and showSetKingSeatDialog passes the typed
     * number.
     */
    public interface OnKingSeatDialogClickedListener {
        void onConfirm(int amount);
    }

    public interface IUIUpdate {
        void update(int current, String max);
    }

    /**
     * showMiniPhotoDisplay calls this with the screen-sized container once the dialog is showing,
     * so the implementer adds the photo views itself.
     */
    public interface IDisplayPhoto {
        void onCreateView(ViewGroup constainer);
    }

    public DialogManager(Context context, int theme) {
        // The builder and a first dialog use the given theme. That first dialog is only shown if a
        // method honouring mReCreate false reuses it; otherwise it just gives mDialog a value for
        // the first isShowing check.
        this.mContext = context;
        mBuilder = new AlertDialog.Builder(context, theme);
        mDialog = mBuilder.create();
    }

    public DialogManager(Context context) {
        this.mContext = context;
        // Same as the themed constructor, using R.style.Translucent_NoTitle.
        mBuilder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        mDialog = mBuilder.create();
    }

    public DialogManager(Context context, boolean lazyCreateContext) {
        this.mContext = context;
        mBuilder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        // With lazyCreateContext true, mDialog starts null. Only the members that test mDialog for
        // null, such as isDialogShowing, dismissDialog, hideProgressDialog, setProgress and
        // showListViewMenu, can run before a dialog has been assigned.
        if (!lazyCreateContext) {
            mDialog = mBuilder.create();
        }
    }

    public DialogManager(Context context, boolean mCanceledOnClickBackKey, boolean mCanceledOnClickOutside) {
        this.mContext = context;
        mBuilder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        mDialog = mBuilder.create();

        // Same effect as calling the two setters after construction.
        this.mCanceledOnClickBackKey = mCanceledOnClickBackKey;
        this.mCanceledOnClickOutside = mCanceledOnClickOutside;
    }

    // 是否点击dialog以外部分，取消dialog，true可以取消，false不取消
    public void setCanceledOnClickOutside(boolean canceledOnClickOutside) {
        this.mCanceledOnClickOutside = canceledOnClickOutside;
    }

    // 是否点击back键，取消dialog，true可以取消，false不取消
    public void setCanceledOnClickBackKey(boolean mCanceledOnClickBackKey) {
        this.mCanceledOnClickBackKey = mCanceledOnClickBackKey;
    }

    public void setMax(int max) {
        this.mProgressMax = max;
    }

    public void setText(String tip) {
        this.mTip = tip;
    }

    public void setProgress(int current) {
        // Acts only on a showing dialog. It looks up the view id that showProgressDialog fills
        // with its hint, so it is meant to follow that call, with setMax and setText done first.
        if (mDialog == null || !mDialog.isShowing()) {
            return;
        }
        // The math is integer. With mTip "Loading ", max 200 and current 50, 50*100/200 = 25, so
        // the text becomes "Loading 25%". 1 of 3 gives 33% because the division truncates.
        // current*100 must fit in an int, so current stays below 21,474,837. A null mTip prints as
        // "null".
        if (mProgressMax > 0) {
            TextView tv = (TextView) mDialog.findViewById(2131299250);
            tv.setText(mTip + current * 100 / mProgressMax + "%");
        }
    }

    public void setReCreate(boolean reCreate) {
        this.mReCreate = reCreate;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean checkActivityValid() {
        // Most show methods run this gate before touching the dialog. It returns false for a null
        // context, for a current dialog with no window, or for an Activity context that is
        // finishing or destroyed. A null mDialog and a non-Activity context both pass.
        // Activity.isDestroyed needs API 17, the level named in the TargetApi annotation.
        if (mContext == null) {
            MLog.warn(this, " checkActivityValid mContext == null");
            return false;
        }

        // Every show path uses getWindow or the dialog's content view, so a dialog without a
        // window fails the check.
        if (mDialog != null && mDialog.getWindow() == null) {
            MLog.warn(this, " checkActivityValid mDialog.getWindow() == null");
            return false;
        }

        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isFinishing()) {
                MLog.warn(this, "activity is finishing");
                return false;
            }
        }

        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isDestroyed()) {
                MLog.warn(this, "activity is isDestroyed");
                return false;
            }
        }
        return true;
    }


    public boolean isDialogShowing() {
        // Returns false when no dialog exists yet, as after the lazy constructor.
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    public int getShowingDialogId() {
        // 0 means no id. It is returned when the current dialog is not showing or is not a
        // CommonPopupDialog. This method needs a non-null mDialog.
        if (mDialog.isShowing()) {
            if (mDialog instanceof CommonPopupDialog) {
                return ((CommonPopupDialog) mDialog).getId();
            }
        }
        return 0;
    }

    public void dismissDialog() {
        try {
            // Dismisses the current mDialog, whichever show call created it. It does nothing when
            // there is no context, dialog or window, or when an Activity context is finishing;
            // other contexts always dismiss. A failure inside dismiss is logged rather than
            // thrown, so it does not escape into the click handler that called this.
            if (mContext == null || mDialog == null || (mDialog.getWindow() == null)) {
                return;
            }
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                if (!activity.isFinishing()) {
                    mDialog.dismiss();
                }
            } else {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            MLog.error(TAG, "dismissDialog err:", e);
        }
    }

    public void hideProgressDialog() {
        // Uses hide, not dismiss: the window stays attached, isShowing turns false and no dismiss
        // listener runs. A later show on the same object, as with mReCreate false, brings it back
        // without rebuilding.
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    final void hideImei(View view) {
        // Closes the soft keyboard using the given view's window token, so pass a view from the
        // window that holds the keyboard.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public Context getContext() {
        return mContext;
    }

    public AlertDialog.Builder getBuilder() {
        return mBuilder;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * 弹框连接设置
     */
    private void setUrlSpans(TextView tv, final YYUrlSpan.LinkUrlClick linkUrlClick, final boolean isJustInvokeCallback) {
        // Replaces each link span with a clickable span over the same range. With
        // isJustInvokeCallback true, a tap only passes the link's URL to linkUrlClick, and does
        // nothing when that is null. Otherwise a YYUrlSpan is built for the URL and given
        // linkUrlClick when one is present. Text that is not Spannable is left as it is.
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) tv.getText();
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            // The copy keeps the characters, but clearSpans drops every copied span, styling
            // included, so only the new clickable spans remain. For "Read terms" with a link on
            // "terms" at chars 5 to 10, the new span also covers 5 to 10.
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.clearSpans();   // should clear old spans
            for (final URLSpan urlSpan : urlSpans) {
                ClickableSpan clickableSpan;
                if (isJustInvokeCallback) {
                    clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (linkUrlClick != null) {
                                linkUrlClick.clickLink(urlSpan.getURL());
                            }
                        }
                    };
                } else {
                    YYUrlSpan yyClickableSpan = new YYUrlSpan(mContext, urlSpan.getURL());
                    if (linkUrlClick != null)
                        yyClickableSpan.setUrlClick(linkUrlClick);
                    clickableSpan = yyClickableSpan;
                }
                // EXCLUSIVE_INCLUSIVE means text inserted at the end of the range would join the
                // link, while text inserted at its start would not.
                ssb.setSpan(clickableSpan, sp.getSpanStart(urlSpan),
                        sp.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // The rebuilt text must be set back for the new spans to take effect. Taps only reach
            // them because callers also install LinkMovementMethod.
            tv.setText(ssb);
        }
    }

    private void setUrlSpans(TextView tv) {
        // With no callback, each link becomes a plain YYUrlSpan for its URL.
        setUrlSpans(tv, null, false);
    }

    public static boolean isHtmlAlertDialog(String msg) {
        // True when the message holds something shaped like a tag: a '<' with a '>' later on. "Hi
        // <b>x</b>" gives true and "a < b" gives false. matches needs the whole string to fit, and
        // '.' does not cross line breaks, so a line break before the '<' or after the '>' gives
        // false. A null message throws inside the try and yields false.
        try {
            String regEx = ".*<([^>]*)>.*";
            return msg.matches(regEx);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 普通提示框
     */
    public void showOkDialog(String content, OkDialogListener listener) {
        // The back key follows mCanceledOnClickBackKey. The call goes through the five-argument
        // form with plain text and the layout's own OK label.
        showOkDialog(content, mCanceledOnClickBackKey, listener);
    }

    /**
     * 显示通用弹框 自定义按钮
     */
    public void showOkCancelDialog(CharSequence content, CharSequence okText, CharSequence canceText,
                                   boolean cancleable, OkCancelDialogListener listener) {
        // Overload resolution picks the six-argument CharSequence form. Both buttons therefore
        // dismiss the dialog before calling the listener, and touches outside follow cancleable.
        showOkCancelDialog(content, okText, canceText, cancleable, listener, true);
    }

    /**
     * The title becomes the big message and content becomes the small tip line. OK is drawn in
     * #ffc600 and cancel in #666666, and neither button closes the dialog.
     */
    public void showHighLightOkWithTitle(String title, String content, String clickText,
                                         String defaultText,
                                         boolean cancleable, OkCancelDialogListener listener) {
        showOkCancleCancelBigTips(title, content, clickText, Color.parseColor("#ffc600"), defaultText, Color.parseColor("#666666"), cancleable, listener);
    }

    /**
     * 普通提示框
     */
    public void showOkDialog(String content, boolean cancleable, OkDialogListener listener) {
        // Plain text and the layout's OK label. Touches outside follow mCanceledOnClickOutside.
        showOkDialog(content, cancleable, listener, false, "");
    }

    /**
     * 普通提示框
     */
    public void showOkDialog(String content, boolean cancleable, boolean canceledOnTouchOutside, OkDialogListener listener) {
        // Plain text and the default OK label. Unlike the three-argument form, this one takes the
        // outside-touch flag from the caller.
        showOkDialog(content, cancleable, canceledOnTouchOutside, listener, false, "");
    }

    /**
     * 普通提示框
     */
    public void showOkDialog(String content, boolean cancleable, OkDialogListener listener, boolean isHtml, String okText) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkDialog ActivityInvalid....");
            return;
        }
        // The previous dialog is dismissed, so its OnDismissListener runs, before this manager
        // replaces mDialog.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The builder is reused, so every create call yields a new AlertDialog with the builder's
        // theme. The old object is simply dropped.
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancleable);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        // show comes before setContentView because AlertDialog installs its own layout when first
        // shown, and that would replace any content set earlier.
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(2131493552);
        TextView tv = (TextView) window.findViewById(2131299135);
        // For HTML content, tags are rendered and setUrlSpans rebuilds the links as YYUrlSpans.
        // LinkMovementMethod makes those links tappable. Only this form turns off focus on the
        // text and OK views.
        if (isHtml) {
            tv.setText(Html.fromHtml(content));
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            setUrlSpans(tv);
            tv.setFocusable(false);
        } else {
            tv.setText(content);
        }

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        tvOK.setFocusable(false);
        // An empty okText keeps the label from the layout.
        if (!TextUtils.isEmpty(okText)) {
            tvOK.setText(okText);
        }
        // OK only calls the listener. The dialog stays open until the listener, the back key or an
        // outside touch closes it.
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
    }

    /**
     * 普通提示框
     */
    public void showOkDialog(String content, boolean cancleable, boolean canceledOnTouchOutside, OkDialogListener listener,
                             boolean isHtml, String okText) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancleable);
        // Same as the five-argument form, except the caller decides outside-touch cancelling and
        // focus on the text and OK views is left unchanged.
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(2131493552);
        TextView tv = (TextView) window.findViewById(2131299135);
        if (isHtml) {
            tv.setText(Html.fromHtml(content));
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            setUrlSpans(tv);
        } else {
            tv.setText(content);
        }

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        if (!TextUtils.isEmpty(okText)) {
            tvOK.setText(okText);
        }
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
    }

    /**
     * 带标签的提示框
     */
    public void showOkAndLabelDialog(String content, String okText, boolean cancleable, boolean canceledOnTouchOutside,
                                     boolean isHtml, boolean hasLink, OkDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkAndLabelDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            // The old dialog is dismissed, so its OnDismissListener runs.
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancleable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(2131493552);
        TextView tv = (TextView) window.findViewById(2131299135);
        // isHtml and hasLink are independent. HTML can render without tappable links. hasLink on
        // plain text installs the movement method, but plain text carries no link spans, so
        // setUrlSpans has nothing to replace.
        if (isHtml) {
            tv.setText(Html.fromHtml(content));
        } else {
            tv.setText(content);
        }
        if (hasLink) {
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            setUrlSpans(tv);
        }

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        if (!FP.empty(okText)) {
            tvOK.setText(okText);
        }
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
    }

    /*
     * 有两个按钮的普通提示框
     */
    public void showOkCancelDialog(String content, boolean cancleable, OkCancelDialogListener listener) {
        // Uses the fixed labels 确定 and 取消. The arguments are Strings, so the call resolves to the
        // CharSequence five-argument form and from there to the six-argument one: both buttons
        // dismiss first, and touches outside follow cancleable.
        showOkCancelDialog(content, "确定", "取消", cancleable, listener);
    }

    /*
     * 有两个按钮的普通提示框
     */
    public void showOkCancelDialog(String content, String okText, String canceText,
                                   OkCancelDialogListener listener) {
        // The back key follows mCanceledOnClickBackKey. Like the overload above, this resolves to
        // the CharSequence form, not to the SpannableString one.
        showOkCancelDialog(content, okText, canceText, mCanceledOnClickBackKey, listener);
    }

    /*
     * 有两个按钮的普通提示框
     */
    public void showOkCancelDialog(SpannableString content, String okText, String canceText, boolean cancleable, OkCancelDialogListener listener) {
        // Chosen only when the caller's message is statically a SpannableString. OK only calls
        // back; cancel calls back and then dismisses.
        if (!checkActivityValid()) {
            MLog.info(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancleable);
        // Touches outside follow mCanceledOnClickOutside, not cancleable.
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.yy_dialog_ok_and_cancel_colorbtn_layout);
        TextView message = (TextView) window.findViewById(R.id.message);
        message.setText(content);
        message.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        tvOK.setText(okText);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        TextView tvCancel = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        tvCancel.setText(canceText);
        tvCancel.setOnClickListener(clickedView -> {
            if (listener != null) {
                listener.onCancel();
            }
            // mDialog is read when the button is pressed. If another show call has replaced it by
            // then, the newer dialog is the one dismissed.
            mDialog.dismiss();
        });
    }

    public void showOkCancelWithTitleDialog(String title, String content, String okText,
                                            String canceText, OkCancelDialogListener listener, DialogInterface.OnDismissListener dismissListener) {
        // The seven-argument form applies #1d1d1d to the message text, despite the parameter's
        // name, with no dismiss listener unless one is given.
        showOkCancelWithTitleDialog(title, content, Color.parseColor("#1d1d1d"), okText, canceText, listener, dismissListener);
    }

    /**
     * 带标题的普通提示框
     */
    public void showOkCancelWithTitleDialog(String title, String content, String okText,
                                            String canceText, OkCancelDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // Back-key and outside-touch cancelling both follow mCanceledOnClickBackKey, and
        // mCanceledOnClickOutside is not read. Neither button dismisses the dialog.
        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickBackKey);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.yy_dialog_ok_and_cancel_title_layout);

        TextView titleTextView = (TextView) window.findViewById(R.id.title);
        // An empty title hides the title view instead of showing it blank.
        if (!FP.empty(title)) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        TextView messageTextView = (TextView) window.findViewById(R.id.message);
        messageTextView.setText(content);

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        tvOK.setText(okText);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        TextView tvCancel = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        tvCancel.setText(canceText);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /*
     * 普通的信息弹框，显示一个大标题一个小副标题
     */
    public void showOkBigTips(String content, String tips, boolean cancleable, OkDialogListener listener) {
        // The OK label is 返回.
        showOkBigTips(content, tips, "返回", cancleable, listener);
    }

    /*
     * 普通的信息弹框，显示一个大标题一个小副标题
     */
    public void showOkBigTips(String content, String tips, String okText, boolean cancleable, OkDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkBigTips ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // One flag drives both the back key and outside touches. A null tips keeps the layout's
        // text, and OK only calls back.
        mDialog.setCancelable(cancleable);
        mDialog.setCanceledOnTouchOutside(cancleable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.yy_dialog_ok_bigtips_layout);
        TextView message = (TextView) window.findViewById(R.id.message);
        message.setText(content);

        TextView messageTips = (TextView) window.findViewById(com.yy.mobile.framework.R.id.message_tips);
        if (tips != null) {
            messageTips.setText(tips);
        }

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        if (!FP.empty(okText)) {
            tvOK.setText(okText);
        }
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
    }

    /**
     * 普通提示框
     */
    public void showOkWithTitle(String title, String content, String okText, boolean cancleable,
                                OkDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkBigTips ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancleable);
        mDialog.setCanceledOnTouchOutside(cancleable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.yy_dialog_ok_title_and_content_layout);

        TextView titleTextView = (TextView) window.findViewById(R.id.title);
        // The title is always set, even when null. A null content keeps the layout's message, and
        // OK only calls back.
        titleTextView.setText(title);

        TextView messageTextView = (TextView) window.findViewById(R.id.message);
        if (content != null) {
            messageTextView.setText(content);
        }

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        if (!FP.empty(okText)) {
            tvOK.setText(okText);
        }
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
    }

    /**
     * 普通提示框, 内容字体颜色
     */
    public void showOkCancelWithTitleDialog(String title, String content, int titleColor,
                                            String okText, String canceText, OkCancelDialogListener listener, DialogInterface.OnDismissListener dismissListener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // The dismiss listener is attached before show, so it fires for every way this dialog
        // closes: back key, outside touch, the cancel button, or a later dismissDialog. Each call
        // makes a new dialog, so a listener from an earlier call does not carry over.
        if (dismissListener != null) {
            mDialog.setOnDismissListener(dismissListener);
        }
        // Both cancel modes follow mCanceledOnClickBackKey.
        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickBackKey);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.yy_dialog_ok_and_cancel_title_layout);

        TextView titleTextView = (TextView) window.findViewById(R.id.title);
        if (!FP.empty(title)) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        TextView messageTextView = (TextView) window.findViewById(R.id.message);
        messageTextView.setText(content);
        messageTextView.setTextColor(titleColor);

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        tvOK.setText(okText);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        TextView tvCancel = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        tvCancel.setText(canceText);
        tvCancel.setOnClickListener(clickedView -> {
            if (listener != null) {
                listener.onCancel();
            }
            mDialog.dismiss();
        });

        View buttonLine = window.findViewById(R.id.btn_line);
        // Empty button text hides that button and the divider. With both texts empty, no button
        // remains, and the dialog can close only through the back key or outside touch when those
        // are allowed.
        if (FP.empty(canceText)) {
            tvCancel.setVisibility(View.GONE);
            buttonLine.setVisibility(View.GONE);
        }
        if (FP.empty(okText)) {
            tvOK.setVisibility(View.GONE);
            buttonLine.setVisibility(View.GONE);
        }
    }

    /**
     * 显示用户资料信息
     */
    public void showUserInfoDialog(final ChannelUserInfo info) {
        // The statistic is reported before the validity check, so it is counted even when no
        // dialog appears.
        CoreManager.getCore(IWellatoStatisticCore.class).reportToUserInfo(0);
        if (!checkActivityValid()) {
            MLog.info(this, "showCommonPopupDialog ActivityInvalid...");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // UserInfoDialog builds its own content, so no layout is set here. It can always be
        // cancelled by the back key and by touches outside.
        mDialog = new UserInfoDialog(mContext, info);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * 显示用户资料信息
     */
    public void showUserInfoDialog(final ChannelUserInfo info, int type) {
        showUserInfoDialog(info, type, null);
    }

    /**
     * 显示用户资料信息
     */
    public void showUserInfoDialog(final ChannelUserInfo info, int type, UserInfoViewModel.SendGiftCallback callback) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportToUserInfo(0);
        if (!checkActivityValid()) {
            MLog.info(this, "showCommonPopupDialog ActivityInvalid...");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The type and the optional gift callback reach the dialog before it is shown.
        UserInfoDialog dialog = new UserInfoDialog(mContext, info, type);
        if (callback != null) {
            dialog.setSendGiftCallBack(callback);
        }
        mDialog = dialog;
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * 显示不同风格的大标题小副标题的通用弹框
     */
    public void showOkCancleCancelBigTips(String content, String tips, String okText,
                                          int okTextColor, String cancelText, int cancelTextColor,
                                          boolean cancleable, OkCancelDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkCancleCancelBigTips ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancleable);
        mDialog.setCanceledOnTouchOutside(cancleable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(2131493548);
        TextView message = (TextView) window.findViewById(R.id.message);
        message.setText(content);

        TextView messageTips = (TextView) window.findViewById(com.yy.mobile.framework.R.id.message_tips);
        // Empty tips hide the tip line.
        if (TextUtils.isEmpty(tips)) {
            messageTips.setVisibility(View.GONE);
        } else {
            messageTips.setText(tips);
        }

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        // A color of 0 keeps the layout's color, so fully transparent cannot be requested. Neither
        // button closes the dialog.
        if (okTextColor != 0) {
            tvOK.setTextColor(okTextColor);
        }
        tvOK.setText(okText);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        TextView tvCancel = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        if (cancelTextColor != 0) {
            tvCancel.setTextColor(cancelTextColor);
        }
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void showOkCancleCancelBigTips(final int gravity, String content, String tips, String okText,
                                          int okTextColor, String cancelText, int cancelTextColor,
                                          boolean cancleable, OkCancelDialogListener listener,
                                          boolean isLeftAlign, YYUrlSpan.LinkUrlClick clickLink,
                                          boolean isJustInvokeCallback) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkCancleCancelBigTips ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancleable);
        mDialog.setCanceledOnTouchOutside(cancleable);

        // show is wrapped here. If it throws, the error is logged and nothing more is set up, so
        // mDialog holds a dialog that never appeared.
        try {
            mDialog.show();
        } catch (Exception e) {
            MLog.error("DialogManager", "fxxx", e);
            return;
        }
        Window window = mDialog.getWindow();
        window.setContentView(2131493549);
        TextView message = (TextView) window.findViewById(R.id.message);
        message.setText(content);
        message.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView messageTips;
        // isLeftAlign picks which of two tip views is used. false hides the scroll view and uses
        // the plain view with the numeric id; true shows the scroll view and uses message_tips.
        // gravity then applies to whichever view was chosen.
        if (!isLeftAlign) {
            ((NestedScrollView) window.findViewById(R.id.message_tips_scroll_view)).setVisibility(View.GONE);
            messageTips = (TextView) window.findViewById(2131297892);
            messageTips.setVisibility(View.VISIBLE);
        } else {
            ((NestedScrollView) window.findViewById(R.id.message_tips_scroll_view)).setVisibility(View.VISIBLE);
            ((TextView) window.findViewById(2131297892)).setVisibility(View.GONE);
            messageTips = (TextView) window.findViewById(com.yy.mobile.framework.R.id.message_tips);
        }
        messageTips.setGravity(gravity);
        messageTips.setClickable(true);
        // Tips are parsed as HTML. LinkMovementMethod plus setUrlSpans make the links tappable,
        // and with isJustInvokeCallback a tap only reports the URL to clickLink.
        messageTips.setMovementMethod(LinkMovementMethod.getInstance());
        if (TextUtils.isEmpty(tips)) {
            messageTips.setVisibility(View.GONE);
        } else {
            messageTips.setText(Html.fromHtml(tips));
            setUrlSpans(messageTips, clickLink, isJustInvokeCallback);
        }

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        if (okTextColor != 0) {
            tvOK.setTextColor(okTextColor);
        }
        tvOK.setText(okText);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        TextView tvCancel = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        if (cancelTextColor != 0) {
            tvCancel.setTextColor(cancelTextColor);
        }
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void showChangeOkCancleTips(String content, String tips, String okText,
                                       int okTextColor, String cancelText, int cancelTextColor,
                                       boolean cancleable, OkCancelDialogListener listener,
                                       boolean isLeftAlign, boolean isJustInvokeCallback, PrivacyPolicyChangeResp changeResp,
                                       YYUrlSpan.LinkUrlClick urlListener) {
        // Server change text, when given, replaces tips before anything else runs, even before the
        // validity check.
        if (changeResp != null) {
            tips = changeResp.getChangeContent();
        }
        if (!checkActivityValid()) {
            MLog.info(this, "showChangeOkCancleTips ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancleable);
        mDialog.setCanceledOnTouchOutside(cancleable);
        try {
            mDialog.show();
        } catch (Exception e) {
            MLog.error(TAG, "fxxx", e);
            return;
        }
        Window window = mDialog.getWindow();
        window.setContentView(2131493549);
        TextView message = (TextView) window.findViewById(R.id.message);
        message.setText(content);
        message.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView messageTips;
        if (!isLeftAlign) {
            NestedScrollView scrollView = (NestedScrollView) window.findViewById(R.id.message_tips_scroll_view);
            scrollView.setVisibility(View.GONE);
            messageTips = (TextView) window.findViewById(2131297892);
            messageTips.setVisibility(View.VISIBLE);
        } else {
            NestedScrollView scrollView = (NestedScrollView) window.findViewById(R.id.message_tips_scroll_view);
            scrollView.setVisibility(View.VISIBLE);
            ((TextView) window.findViewById(2131297892)).setVisibility(View.GONE);
            messageTips = (TextView) window.findViewById(com.yy.mobile.framework.R.id.message_tips);
        }
        // Gravity is fixed to START here, unlike the form above that takes it as an argument.
        messageTips.setGravity(Gravity.START);
        messageTips.setClickable(true);
        messageTips.setMovementMethod(LinkMovementMethod.getInstance());
        MLog.info(TAG, "tips ...." + tips);
        if (TextUtils.isEmpty(tips)) {
            messageTips.setVisibility(View.GONE);
        } else {
            messageTips.setText(Html.fromHtml(tips));
            setUrlSpans(messageTips, urlListener, isJustInvokeCallback);
        }

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        if (okTextColor != 0) {
            tvOK.setTextColor(okTextColor);
        }
        tvOK.setText(okText);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        TextView tvCancel = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        if (cancelTextColor != 0) {
            tvCancel.setTextColor(cancelTextColor);
        }
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void showNewStyleDialog(String title, String msg, String okText, String cancelText, OkCancelDialogListener listener) {
        // Centered text. Both buttons close the dialog before calling back.
        showNewStyleDialog(title, msg, View.TEXT_ALIGNMENT_CENTER, okText, cancelText, listener);
    }

    public void showNewStyleDialog(String title, String msg, int textAlignment, String okText, String cancelText, final OkCancelDialogListener listener) {
        showNewStyleDialog(title, msg, textAlignment, okText, cancelText, listener, true);
    }

    public void showNewStyleDialog(String title, String msg, int textAlignment, String okText, String cancelText, final OkCancelDialogListener listener, boolean isHideAfterClickOkCancel) {
        // There is no checkActivityValid here, so the show call is attempted even for a finishing
        // Activity.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // Always cancelable by the back key and outside touches; the manager's flags are not read.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_new_style);

        TextView tvTitle = window.findViewById(R.id.dialog_title);
        TextView tvContent = window.findViewById(R.id.dialog_content);
        tvContent.setTextAlignment(textAlignment);
        TextView tvOK = window.findViewById(R.id.btn_submit);
        TextView tvCancel = window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        if (FP.empty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        // The title is set again after the branch. For an empty title the view is already hidden,
        // so this only stores the text.
        tvTitle.setText(title);
        if (!StringUtils.isEmpty(msg)) {
            // Html.fromHtml folds line breaks into spaces, so each newline first becomes <br/>:
            // "Line1\nLine2" renders on two lines. An empty msg keeps the layout's text.
            msg = msg.replace("\n", "<br/>");
            tvContent.setText(Html.fromHtml(msg));
        }
        // Empty okText or cancelText hides that button; the text is still set on it afterwards.
        if (StringUtils.isEmpty(okText)) {
            tvOK.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(cancelText)) {
            tvCancel.setVisibility(View.GONE);
        }

        tvOK.setText(okText);
        tvCancel.setText(cancelText);

        tvOK.setOnClickListener(clickedView -> {
            // With isHideAfterClickOkCancel, the dialog is dismissed before the listener runs. A
            // listener that then opens another dialog through this manager keeps that new dialog
            // on screen.
            if (isHideAfterClickOkCancel) {
                mDialog.dismiss();
            }
            if (listener != null) {
                listener.onOk();
            }

        });
        tvCancel.setOnClickListener(clickedView -> {
            if (isHideAfterClickOkCancel) {
                mDialog.dismiss();
            }
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    public void showNewStyleDialog(String title, String msg, int textAlignment, String okText, String cancelText, final CancelDialogListener listener, boolean isHideAfterClickOkCancel) {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_new_style);

        TextView tvTitle = window.findViewById(R.id.dialog_title);
        TextView tvContent = window.findViewById(R.id.dialog_content);
        tvContent.setTextAlignment(textAlignment);
        TextView tvOK = window.findViewById(R.id.btn_submit);
        TextView tvCancel = window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        if (FP.empty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvTitle.setText(title);
        if (!StringUtils.isEmpty(msg)) {
            msg = msg.replace("\n", "<br/>");
            tvContent.setText(Html.fromHtml(msg));
        }
        if (StringUtils.isEmpty(okText)) {
            tvOK.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(cancelText)) {
            tvCancel.setVisibility(View.GONE);
        }

        tvOK.setText(okText);
        tvCancel.setText(cancelText);

        tvOK.setOnClickListener(clickedView -> {
            if (isHideAfterClickOkCancel) {
                mDialog.dismiss();
            }
            if (listener != null) {
                // Same layout and rules as the form above, except onOk also receives the pressed
                // view.
                listener.onOk(clickedView);
            }
        });
        tvCancel.setOnClickListener(clickedView -> {
            if (isHideAfterClickOkCancel) {
                mDialog.dismiss();
            }
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    public Dialog showOkCancelDialog(CharSequence message, final CharSequence okText, final CharSequence cancelText, boolean cancelable, final OkCancelDialogListener listener, final boolean dismiss) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkCancelDialog ActivityInvalid....");
            // Returns null when the Activity check fails; otherwise returns the shown dialog so
            // the caller can keep it.
            return null;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.yy_dialog_ok_and_cancel_colorbtn_layout);
        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView tvOK = window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        tvOK.setText(okText);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss decides whether each button closes the dialog before calling back.
                // Touches outside follow cancelable.
                if (dismiss) {
                    mDialog.dismiss();
                }
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        TextView tvCancel = window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        // The dismiss flag is also stored on the cancel view under the dialog_cancel tag key.
        tvCancel.setTag(R.id.dialog_cancel, dismiss);
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismiss) {
                    mDialog.dismiss();
                }
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        return mDialog;
    }

    /**
     * 显示有颜色的通用弹框
     */
    public void showOkCancelColorDialog(CharSequence content, CharSequence okText, int okTextColor, CharSequence canceText,
                                        int canceTextColor, boolean cancleable, OkCancelDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkCancelColorDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancleable);
        mDialog.setCanceledOnTouchOutside(cancleable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.yy_dialog_ok_and_cancel_colorbtn_layout);
        TextView message = (TextView) window.findViewById(R.id.message);
        message.setText(content);

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        // Same color-0 rule as showOkCancleCancelBigTips. Both buttons only call back.
        if (okTextColor != 0) {
            tvOK.setTextColor(okTextColor);
        }
        tvOK.setText(okText);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        TextView tvCancel = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        if (canceTextColor != 0) {
            tvCancel.setTextColor(canceTextColor);
        }
        tvCancel.setText(canceText);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void showNoSdcardPermission(String msg, OkDialogListener listener) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // createDialog does the validity check and the dismissal, and null means the Activity
        // failed the check.
        mDialog = createDialog();
        if (mDialog == null) return;
        // The window is fetched before show. The dialog object already owns one, so getWindow
        // works here, while setContentView still waits until after show.
        Window window = mDialog.getWindow();
        // Overrides createDialog's outside-touch default; the back key still cancels.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        MLog.info(TAG, "showNoSdcardPermission");
        window.setContentView(R.layout.dialog_no_sdcard_permission);
        TextView okText = (TextView) window.findViewById(2131299171);
        ImageButton cancelButton = (ImageButton) window.findViewById(R.id.btn_all_bmp_close);
        // OK only calls back; the close button dismisses.
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        // The statistic event is reported each time this dialog is set up.
        CoreManager.getWellatoStatisticCore().reportEvent1013_0078();
    }

    public void showSendAllMicToEnterGroupQRCode(String qrCodeUrl, boolean isSuccess) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = createDialog();
        if (mDialog == null) return;
        Window window = mDialog.getWindow();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        MLog.info(TAG, "showSendAllMicToEnterGroupQRCode");
        window.setContentView(R.layout.dialog_all_mic_qrcode);

        TextView title = (TextView) window.findViewById(2131299045);
        TextView desc = (TextView) window.findViewById(R.id.desc);
        TextView okText = (TextView) window.findViewById(2131299171);
        ImageView qrCodeIv = (ImageView) window.findViewById(R.id.iv_all_mic_qrcode);
        ImageButton cancelButton = (ImageButton) window.findViewById(R.id.btn_all_bmp_close);

        // The QR image is loaded from the given URL into the dialog's image view.
        ImageManager.instance().loadImage(mContext, qrCodeUrl, qrCodeIv);

        // isSuccess chooses the title, the description and the toast. The success statistic is
        // reported only when the image was saved. Both buttons just close the dialog.
        if (isSuccess) {
            title.setText("群二维码已保存到相册");
            desc.setText("请打开微信扫码进群");
            SingleToastUtil.showToast("图片已保存到本地相册，请打开微信扫码进群");
            CoreManager.getWellatoStatisticCore().reportEvent1013_0076();
        } else {
            title.setText("图片保存失败");
            desc.setText("请截图后打开微信扫码进群");
            SingleToastUtil.showToast("图片保存失败，请截图后打开微信扫码进群");
        }

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

    }

    public void showPotentialUserHelp(String title, String content, String okText) {
        // createDialog dismisses any dialog that is already showing, so no separate dismiss is
        // needed here.
        mDialog = createDialog();
        if (mDialog == null) return;
        Window window = mDialog.getWindow();
        mDialog.show();
        window.setContentView(2131493575);
        TextView okView = (TextView) window.findViewById(2131299012);
        TextView contentView = (TextView) window.findViewById(com.yy.pushsvc.R.id.tv_content);
        TextView titleView = (TextView) window.findViewById(com.yy.pushsvc.R.id.tv_title);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // Empty title, content or okText keep the layout's text. Content is parsed as HTML, and
        // the movement method set above makes its links tappable. OK closes the dialog, as do the
        // back key and outside touches, since createDialog allows both.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(Html.fromHtml(content));
        }
        if (!TextUtils.isEmpty(okText)) {
            okView.setText(okText);
        }
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void showCommonPopupDialog(List<ButtonItem> btnItems) {
        // No title and no cancel text.
        showCommonPopupDialog(null, btnItems, "");
    }

    public void showImVoiceDialog(Context context, String hintText) {
        // The back-key flag serves as the cancelable argument, and no dismiss listener is set.
        showImVoiceDialog(context, hintText, mCanceledOnClickBackKey, null);
    }

    public void showImVoiceDialog(Context context, String hintText, boolean isShow, DialogInterface.OnDismissListener onDismissListener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showImVoiceDialog ActivityInvalid");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // With mReCreate false, the same dialog is shown again and its content view set again. A
        // dismiss listener from an earlier call stays unless a new one is passed.
        if (mReCreate) {
            mDialog = mBuilder.create();
        }
        mDialog.setCancelable(isShow);
        if (mContext != null) {
            mDialog.show();
        }
        // Content goes through Dialog.setContentView rather than the window, and the hint view is
        // then found on the dialog.
        mDialog.setContentView(R.layout.yy_dialog_imvoice_hint_layout);
        TextView tv = (TextView) mDialog.findViewById(2131299244);
        tv.setText(hintText);
        if (onDismissListener != null) {
            mDialog.setOnDismissListener(onDismissListener);
        }
    }

    public void showCommonPopupDialog(String title) {
        showCommonPopupDialog(null, null, title);
    }

    public void showCommonPopupDialog(ButtonItem cancelButton) {
        showCommonPopupDialog(null, null, cancelButton);
    }

    public void showCommonPopupDialog(String title, List<ButtonItem> btnItems) {
        showCommonPopupDialog(title, btnItems, "");
    }

    @TimeLog
    public void showCommonPopupDialog(String title, List<ButtonItem> btnItems, String cancelButtonText) {
        if (!checkActivityValid()) {
            MLog.info(this, "showCommonPopupDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // No layout is set here: the title, the items and the cancel text all go to the
        // CommonPopupDialog constructor. The manager's two cancel flags are applied after it is
        // built.
        mDialog = new CommonPopupDialog(mContext, title, btnItems, cancelButtonText);

        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
    }

    public void showCommonPopupDialog(List<ButtonItem> btnItems, String cancelButtonText) {
        showCommonPopupDialog(null, btnItems, cancelButtonText);
    }

    public void showCommonPopupDialog(List<ButtonItem> btnItems, ButtonItem cancelButton) {
        showCommonPopupDialog(null, btnItems, cancelButton);
    }

    /**
     * The channel share choices: game invite, WeChat, QQ and in-app share, each handed to the
     * listener. A non-empty message shows as the title.
     */
    public void showShareDialog(final ShareDialogListener listener, String message) {
        // These method references bind listener as the list is built. A null listener therefore
        // throws here, before anything is shown.
        List<ButtonItem> items = new ArrayList<>();
        items.add(new ButtonItem("游戏邀请", listener::onGameInviteClick));
        items.add(new ButtonItem("微信", listener::onWechatClick));
        items.add(new ButtonItem("QQ", listener::onQQClick));
        items.add(new ButtonItem("站内分享", listener::onInAppShareClick));
        // An empty message becomes null so the popup gets no title. The cancel label is 取消.
        showCommonPopupDialog(TextUtils.isEmpty(message) ? null : message, items, "取消");
    }

    /** Shares the channel (top and sub sid) with the same choices, its name as the title. */
    public void showShareTicketDialog(long topSid, long subSid, String channelName, ShareDialogListener listener) {
        // The ids are only logged. The choices and their callbacks are the same as
        // showShareDialog's.
        MLog.info(this, "showShareTicketDialog top:%d sub:%d", topSid, subSid);
        showShareDialog(listener, channelName);
    }

    /**
     * Like the String-cancel form, but the cancel entry is a full ButtonItem with its own action.
     * Returns the shown dialog, or null when the check fails.
     */
    public Dialog showCommonPopupDialog(String title, List<ButtonItem> btnItems, ButtonItem cancelButton) {
        if (!checkActivityValid()) {
            MLog.info(this, "showCommonPopupDialog ActivityInvalid.");
            return null;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new CommonPopupDialog(mContext, title, btnItems, cancelButton);

        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
        return mDialog;
    }

    public void showCommonPopupDialog(int id, String title, List<ButtonItem> btnItems, ButtonItem cancelButton) {
        MLog.info(TAG, "showCommonPopupDialog");
        if (!checkActivityValid()) {
            MLog.info(TAG, "showCommonPopupDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The id goes to the dialog. getShowingDialogId reads it back through getId while this
        // popup is showing.
        mDialog = new CommonPopupDialog(id, mContext, title, btnItems, cancelButton);

        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
    }

    public void showPermissionTipDialog(List<PermissionHintInfo> infoList, boolean cancleable, OkCancelDialogListener listener) {
        // No title message: the layout's title stays.
        showPermissionTipDialog(infoList, cancleable, listener, null);
    }

    public void showPermissionTipDialog(List<PermissionHintInfo> infoList, boolean cancleable, OkCancelDialogListener listener, String titleMsg) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkCancleCancelBigTips ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancleable);
        mDialog.setCanceledOnTouchOutside(cancleable);
        mDialog.show();
        Window window = mDialog.getWindow();
        // A missing window ends setup after show, leaving the dialog with the builder's own
        // content.
        if (window == null) {
            return;
        }

        window.setContentView(R.layout.yy_dialog_permission_tip_layout);
        LinearLayout itemsParent = window.findViewById(R.id.permission_hint_container);
        TextView title = (TextView) window.findViewById(com.yy.pushsvc.R.id.tv_title);
        // An empty titleMsg keeps the layout's title.
        if (!TextUtils.isEmpty(titleMsg)) {
            title.setText(titleMsg);
        }
        // Adds one PermissionHintItemView per entry, in list order. An empty list shows only the
        // title and buttons, and infoList must not be null.
        for (PermissionHintInfo info : infoList) {
            PermissionHintItemView view = new PermissionHintItemView(getContext(), info);
            itemsParent.addView(view);
        }

        Button okButton = window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        Button cacelButton = window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);

        // Both buttons only call back; closing is left to the listener.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        cacelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void showProgressDialog(Context context, String hintText) {
        // The back-key flag comes from the manager, outside touches follow
        // mCanceledOnClickOutside, and no dismiss listener is set.
        showProgressDialog(context, hintText, mCanceledOnClickBackKey);
    }

    public void showProgressDialog(Context context, String hintText, boolean cancelable, DialogInterface.OnDismissListener onDismissListener) {
        showProgressDialog(context, hintText, cancelable, mCanceledOnClickOutside, onDismissListener);
    }

    public void showProgressDialog(Context context, String hintText, boolean cancelable, boolean canceledOnTouchOutside, DialogInterface.OnDismissListener onDismissListener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showProgressDialog ActivityInvalid");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // With mReCreate false, the dialog stays the same object across calls, so a dialog hidden
        // by hideProgressDialog is shown again here instead of being rebuilt.
        if (mReCreate) {
            mDialog = mBuilder.create();
        }
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (mContext != null) {
            // A failing show is only logged; the content view and hint are still set on the
            // dialog.
            try {
                mDialog.show();
            } catch (Exception e) {
                MLog.error("dialog", e);
            }
        }
        mDialog.setContentView(R.layout.yy_dialog_progress_layout);
        // setProgress later rewrites this view's text with the percentage.
        TextView progressHint = (TextView) mDialog.findViewById(2131299250);
        progressHint.setText(hintText);
        // With mReCreate true, a new dialog means a dismiss listener from an earlier call is gone
        // unless passed again.
        if (onDismissListener != null) {
            mDialog.setOnDismissListener(onDismissListener);
        }
    }

    public void showProgressDialog(Context context, String hintText, boolean cancelable, boolean canceledOnTouchOutside) {
        showProgressDialog(context, hintText, cancelable, canceledOnTouchOutside, null);
    }

    public void showProgressDialog(Context context, String hintText, boolean cancelable) {
        showProgressDialog(context, hintText, cancelable, null);
    }

    public void showCustomPopupDialog(String title, List<ButtonItem> btnItems) {
        if (!checkActivityValid()) {
            MLog.info(this, "showCommonPopupDialog ActivityInvalid...");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // CustomPopupDialog receives the title and items, with no cancel text. The manager's
        // cancel flags are applied afterwards.
        mDialog = new CustomPopupDialog(mContext, title, btnItems);

        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
    }

    public void showCustomViewDialog(View view) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkCancelColorDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The manager's cancel flags are not applied, so cancelling follows the builder's
        // settings.
        mDialog = mBuilder.create();
        mDialog.show();
        // The caller's view becomes the whole window content, set after show like the layouts
        // elsewhere.
        mDialog.getWindow().setContentView(view);
    }

    public void showInputPasswordDialog(OnInputPasswordClickListener listener, boolean isShowForgetPassword) {
        if (!checkActivityValid()) {
            MLog.info(this, "showUpdateDialog ActivityInvalid..");
            return;
        }
        // Any exception from dismissing the old dialog is logged with the context's class name,
        // and setup continues.
        try {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            MLog.info(this, "showInputPasswordDialog hide err:%s,%s", mContext != null ? mContext.getClass().getName() : "", e);
        }

        mDialog = mBuilder.create();
        // The back key and outside touches cannot close it; only the buttons or other code can.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.yy_dialog_input_password_layout);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own content has no text field, which
        // keeps the keyboard away from a custom layout set later. Clearing the flag lets the
        // password field raise the keyboard, and SOFT_INPUT_STATE_VISIBLE opens it together with
        // the dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        TextView tvForgetPassword = (TextView) window.findViewById(R.id.yy_forget_password);
        // INVISIBLE rather than GONE keeps the link's space in the layout.
        tvForgetPassword.setVisibility(isShowForgetPassword ? View.VISIBLE : View.INVISIBLE);
        EasyClearEditText password_edittext = (EasyClearEditText) window.findViewById(R.id.yy_password_edittext);
        password_edittext.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
        // The text is read before dismissDialog and then handed to onOk.
        window.findViewById(com.yy.mobile.framework.R.id.btn_ok).setOnClickListener(v -> {
            String pwd = password_edittext.getText().toString();
            dismissDialog();
            if (listener != null) {
                listener.onOk(pwd);
            }
        });

        // Cancel only calls back and leaves the dialog open.
        window.findViewById(com.yy.mobile.framework.R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void showEditRemarkNameDialog(OnInputPasswordClickListener listener, String remarkName) {
        if (!checkActivityValid()) {
            MLog.info(this, "showUpdateDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // Same keyboard setup as the password dialog; the back key and outside touches cannot
        // close it.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();

        window.setContentView(2131493099);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        EditText et = (EditText) window.findViewById(2131296980);
        TextView limitNote = (TextView) window.findViewById(2131299114);

        // A non-empty remark is filled in and counted: "abc" shows 3/18. An empty remark leaves
        // the layout's counter.
        if (!TextUtils.isEmpty(remarkName)) {
            et.setText(remarkName);
            limitNote.setText(remarkName.length() + "/18");
        }

        // The entered name is read (empty text as ""), then the dialog closes, then onOk receives
        // the name.
        window.findViewById(com.yy.mobile.framework.R.id.btn_ok).setOnClickListener(v -> {
            String name = et.getText().toString();
            if (FP.empty(name)) {
                name = "";
            }
            dismissDialog();
            if (listener != null) {
                listener.onOk(name);
            }
        });
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged does work: it keeps the counter in step, so deleting
                // everything shows 0/18. The 18 is only displayed, because this method sets no
                // length filter.
                int num = s == null ? 0 : s.length();
                limitNote.setText(num + "/18");
            }
        });

        window.findViewById(com.yy.mobile.framework.R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes first, then calls back.
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void showInviteFansDialog(boolean canInviteChannel, long remainTimes, long channelCount, long fansCount,
                                     boolean showTips, OnCheckedClickListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showInviteFansDialog Activity Invalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(2131493497);

        View channelLayout = window.findViewById(2131297876);
        CheckBox selectChannel = (CheckBox) window.findViewById(R.id.cb_select_channel);
        CheckBox selectFans = (CheckBox) window.findViewById(R.id.cb_select);
        // The two listeners make the boxes exclusive: checking one unchecks the other. A tap on
        // the box that is already checked can still leave both unchecked.
        selectChannel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectFans.setChecked(false);
                }
            }
        });
        selectFans.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectChannel.setChecked(false);
                }
            }
        });
        // The listeners are attached first, so this initial check also clears the other box.
        // Without channel permission, only fans is checked and the channel row is hidden, so OK
        // reports false unless the fans box is unticked too.
        if (!canInviteChannel) {
            selectFans.setChecked(true);
            channelLayout.setVisibility(View.GONE);
        } else {
            channelLayout.setVisibility(View.VISIBLE);
            selectChannel.setChecked(true);
        }

        ((TextView) window.findViewById(R.id.cancel_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        TextView okView = (TextView) window.findViewById(2131298162);
        TextView remainView = (TextView) window.findViewById(2131299249);
        TextView channelCountView = (TextView) window.findViewById(2131299217);
        TextView fansCountView = (TextView) window.findViewById(2131299216);
        TextView tipsView = (TextView) window.findViewById(2131299250);
        // Counts render in parentheses: a channelCount of 12 gives "(12)".
        channelCountView.setText("(" + channelCount + ")");
        fansCountView.setText("(" + fansCount + ")");
        remainView.setText("今日可邀请次数：" + remainTimes);
        // When showTips is false, the tip view keeps the visibility the layout gives it.
        if (showTips) {
            tipsView.setVisibility(View.VISIBLE);
        }
        // OK reports whether the channel box is checked, then closes the dialog.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(selectChannel.isChecked());
                }
                dismissDialog();
            }
        });
    }

    public void showMiniPhotoDisplay(int dialogType, final IDisplayPhoto photoUpdate) {
        if (!checkActivityValid()) {
            MLog.info(this, "showUpdateDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        mDialog = mBuilder.create();
        // The back key does not close it, but touches outside do.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(true);
        // The window type is set before show, because show adds the window and its type must be
        // fixed by then. A dialogType of 0 or less keeps the default.
        final Window window = mDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        if (dialogType > 0) {
            windowParams.type = dialogType;
        }
        window.setAttributes(windowParams);

        mDialog.show();
        window.setContentView(2131493683);
        FrameLayout container = (FrameLayout) window.findViewById(2131296894);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // The container is stretched to the full screen size before the caller fills it.
        layoutParams.width = ResolutionUtils.getScreenWidth(mContext);
        layoutParams.height = ResolutionUtils.getScreenHeight(mContext);
        container.requestLayout();
        // The caller adds the photo views to the container once the dialog is showing.
        if (photoUpdate != null) {
            photoUpdate.onCreateView(container);
        }
    }

    public void showQuitEditTagDialog(String title, String content, String okText, String cancelText,
                                      boolean cancleable, OkCancelDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showQuitEditTagDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancleable);
        // Back-key cancelling follows the argument, and touches outside follow
        // mCanceledOnClickOutside.
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(2131493579);
        ((TextView) window.findViewById(R.id.title)).setText(title);
        ((TextView) window.findViewById(R.id.message)).setText(content);

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        tvOK.setText(okText);
        // Both buttons call back first and then dismiss mDialog as it is at that moment.
        tvOK.setOnClickListener(clickedView -> {
            if (listener != null) {
                listener.onOk();
            }
            mDialog.dismiss();
        });

        TextView tvCancel = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(clickedView -> {
            if (listener != null) {
                listener.onCancel();
            }
            mDialog.dismiss();
        });
    }

    public void showAmuseEmptySeatOperationDialog(int position, boolean isLock) {
        // There is no validity check, and mDialog must be non-null.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        // This layout is set first and then replaced by the data-bound root inflated below, so the
        // view tree on screen is the binding's.
        window.setContentView(R.layout.dialog_amuse_empty_seat_operation_dialog);
        DialogAmuseEmptySeatOperationDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_amuse_empty_seat_operation_dialog, null, false);
        AmuseEmptySeatOPEModel model = new AmuseEmptySeatOPEModel();
        // The current user's room privileges decide which actions the model enables. Opening and
        // closing both come from the same privilege flag.
        YypTemplateUser.ChannelUserPrivileges privileges = CoreManager.getCore(ITemplateCore.class)
                .getCurrentChannelUserPrivileges();
        model.getAbleCloseMic().set(privileges.getAbleOpenAndCloseMic());
        model.getAbleHugMic().set(privileges.getAbleHugMic());
        model.getAbleOpenMic().set(privileges.getAbleOpenAndCloseMic());
        model.getAbleBanMic().set(privileges.getAbleBanMic());
        YypTemplateMic.Mic mic = CoreManager.getCore(ITemplateCore.class).getMicInfoByIndex(position);
        // An unknown seat index leaves the banned state at the model's default.
        if (mic != null) {
            model.isBanned().set(mic.getIsBanned());
        }
        // A weak reference lets the model reach the dialog without keeping it from being
        // collected.
        model.setDialog(new WeakReference<>(mDialog));
        model.getPosition().set(position);
        model.isLock().set(isLock);
        window.setContentView(binding.getRoot());
        // 17: data binding variable id of the model
        binding.setVariable(17, model);
        binding.btnClose.setOnClickListener(v -> mDialog.dismiss());
    }

    /**
     * 添加/修改 子频道
     */
    public void showUpdateChannel(String channelName, OnClickSubChannelListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showUpdateChannel Activity Invalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // Only the cancel button closes this dialog. OK hands the two texts to the listener and
        // leaves it open.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();

        window.setContentView(R.layout.act_add_sub_channel);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        EasyClearEditText name_edittext = (EasyClearEditText) window.findViewById(2131296991);
        name_edittext.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
        // The name field starts with channelName, and the description starts empty.
        name_edittext.setText(channelName);
        EasyClearEditText description_edittext = (EasyClearEditText) window.findViewById(2131296992);
        description_edittext.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = name_edittext.getText().toString();
                String description = description_edittext.getText().toString();
                if (listener != null) {
                    listener.onClick(name, description);
                }
            }
        });

        TextView tvCancel = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void showCreateSubChannel(OnClickSubChannelListener listener) {
        // With an empty name, the same dialog serves to create a sub-channel.
        showUpdateChannel("", listener);
    }

    public void showEditKingSeatAmountDialog(YypSyRoomplay.ChannelBoss boss, OnKingSeatDialogClickedListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showUpdateDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        // The back key closes it, but outside touches do not.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();

        window.setContentView(R.layout.layout_dialog_king_seat_amount);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // OK confirms with the boss's gift count cast to int, then closes.
        window.findViewById(com.yy.mobile.framework.R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm((int) boss.getGiftNum());
                }
                dismissDialog();
            }
        });

        // In this dialog this view closes it, and the next one opens the rules through
        // showKingSeatDescription.
        window.findViewById(2131297478).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        window.findViewById(2131297571).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKingSeatDescription();
            }
        });

        TextView describle = window.findViewById(com.yy.mobile.framework.R.id.tv_description);
        TextView name = window.findViewById(com.yy.pushsvc.R.id.tv_title);
        TextView totalAmount = window.findViewById(R.id.king_gold_amount);
        UserHeadView userHeadView = window.findViewById(R.id.avatar_view);
        // A uid of 0 means the seat has no holder, so the name and images stay as the layout sets
        // them.
        if (boss.getUid() != 0) {
            name.setText(boss.getNick());
            if (!FP.empty(boss.getImgUrl())) {
                userHeadView.setOrnamentSrc(boss.getImgUrl(), null);
            }
            if (!FP.empty(boss.getLogo())) {
                userHeadView.setAvatarSrc(0, boss.getLogo());
            }
        }

        // The gift count fills the %s slot of the description.
        describle.setText(String.format("赠送%s个宝座礼物即可抢夺", boss.getGiftNum()));
        // The price shown is amount times gift price: an amount of 3 at a gift price of 100 gives
        // "300".
        totalAmount.setText(String.valueOf(boss.getAmount() * boss.getGiftPrice()));
    }

    public void showGetKingSeatDialog(YypSyRoomplay.ChannelBoss boss, OnKingSeatDialogClickedListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showUpdateDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();

        window.setContentView(R.layout.layout_dialog_king_seat);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        TextView kingSeatOk = window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        kingSeatOk.setText("立即抢夺");
        // Unlike the other seat dialogs, OK here confirms with the boss amount, and it does not
        // close the dialog.
        kingSeatOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm((int) boss.getAmount());
                }
            }
        });

        window.findViewById(2131297478).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        window.findViewById(2131297571).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKingSeatDescription();
            }
        });

        TextView kingNum = window.findViewById(R.id.king_gold_amount);
        TextView describe = window.findViewById(com.yy.mobile.framework.R.id.tv_description);
        UserHeadView userHeadView = window.findViewById(R.id.avatar_view);
        // With no holder, the avatar falls back to the default portrait and the ornament is
        // cleared.
        if (boss.getUid() == 0) {
            userHeadView.setOrnamentSrc("", null);
            userHeadView.setAvatarSrc(R.drawable.default_portrait);
        } else {
            if (!FP.empty(boss.getImgUrl())) {
                userHeadView.setOrnamentSrc(boss.getImgUrl(), null);
            }
            if (!FP.empty(boss.getLogo())) {
                userHeadView.setAvatarSrc(0, boss.getLogo());
            }
        }

        // The resource string is a format that takes the gift count, and the result is parsed as
        // HTML.
        describe.setText(Html.fromHtml(String.format(mContext.getString(R.string.free_king_seat_des), boss.getGiftNum())));
        kingNum.setText(String.valueOf(boss.getAmount() * boss.getGiftPrice()));
    }

    public void showCurrentKingSeatDialog(YypSyRoomplay.ChannelBoss boss) {
        if (!checkActivityValid()) {
            MLog.info(this, "showUpdateDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();

        window.setContentView(R.layout.layout_dialog_king_seat);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // This is a read-only view of the current holder, so OK just closes it.
        window.findViewById(com.yy.mobile.framework.R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        window.findViewById(2131297478).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        window.findViewById(2131297571).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKingSeatDescription();
            }
        });

        TextView name = window.findViewById(com.yy.pushsvc.R.id.tv_title);
        TextView kingNum = window.findViewById(R.id.king_gold_amount);
        TextView describe = window.findViewById(com.yy.mobile.framework.R.id.tv_description);
        UserHeadView userHeadView = window.findViewById(R.id.avatar_view);
        if (boss.getUid() == 0) {
            userHeadView.setOrnamentSrc("", null);
            userHeadView.setAvatarSrc(R.drawable.default_portrait);
        } else {
            if (!FP.empty(boss.getImgUrl())) {
                userHeadView.setOrnamentSrc(boss.getImgUrl(), null);
            }
            if (!FP.empty(boss.getLogo())) {
                userHeadView.setAvatarSrc(0, boss.getLogo());
            }
        }

        name.setText(boss.getNick());
        describe.setText("目前宝座价位");
        kingNum.setText(String.valueOf(boss.getAmount() * boss.getGiftPrice()));
    }

    public void showGrabOthersKingSeatDialog(YypSyRoomplay.ChannelBoss boss, OnKingSeatDialogClickedListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showUpdateDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();

        window.setContentView(2131493101);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Confirms with the gift count and leaves the dialog open.
        window.findViewById(com.yy.mobile.framework.R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm((int) boss.getGiftNum());
                }
            }
        });

        window.findViewById(2131297478).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        window.findViewById(2131297571).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKingSeatDescription();
            }
        });

        TextView name = window.findViewById(com.yy.pushsvc.R.id.tv_title);
        TextView kingNum = window.findViewById(R.id.king_gold_amount);
        TextView describe = window.findViewById(com.yy.mobile.framework.R.id.tv_description);
        UserHeadView userHeadView = window.findViewById(R.id.avatar_view);
        if (boss.getUid() == 0) {
            userHeadView.setOrnamentSrc("", null);
            userHeadView.setAvatarSrc(R.drawable.default_portrait);
        } else {
            if (!FP.empty(boss.getImgUrl())) {
                userHeadView.setOrnamentSrc(boss.getImgUrl(), null);
            }
            if (!FP.empty(boss.getLogo())) {
                userHeadView.setAvatarSrc(0, boss.getLogo());
            }
        }

        name.setText(boss.getNick());
        describe.setText(String.format("赠送%s个宝座礼物即可抢夺", boss.getGiftNum()));
        kingNum.setText(String.valueOf(boss.getAmount() * boss.getGiftPrice()));
    }

    public void showSetKingSeatDialog(YypSyRoomplay.ChannelBoss boss, OnKingSeatDialogClickedListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showUpdateDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_diaog_edit_king_seat);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        TextView kingSeatOk = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        TextView giftUnit = (TextView) window.findViewById(R.id.tv_gift_unit);
        EditText numberEdit = window.findViewById(R.id.value);
        // A gift count of 0 leaves the field as the layout sets it.
        if (boss.getGiftNum() != 0) {
            numberEdit.setText(String.valueOf(boss.getGiftNum()));
        }
        ImageView imgUrl = window.findViewById(R.id.gift_img);
        // Here this view adds one: empty text becomes "0" and "5" becomes "6", and the cursor
        // moves to the end. Integer.valueOf throws on text that is not a whole number, so the
        // field must hold digits.
        window.findViewById(2131297478).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = numberEdit.getText().toString();
                if (!StringUtils.isEmpty(value)) {
                    numberEdit.setText(String.valueOf(Integer.valueOf(value) + 1));
                } else {
                    numberEdit.setText("0");
                }
                numberEdit.setSelection(numberEdit.getText().length());
            }
        });

        // This view subtracts one, with a floor of 0: "5" becomes "4", and "1" or "0" becomes "0".
        // Empty text is left as it is.
        window.findViewById(2131297571).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = numberEdit.getText().toString();
                if (!StringUtils.isEmpty(value)) {
                    if (Integer.valueOf(value) > 1) {
                        numberEdit.setText(String.valueOf(Integer.valueOf(value) - 1));
                        numberEdit.setSelection(numberEdit.getText().length());
                    } else {
                        numberEdit.setText("0");
                        numberEdit.setSelection(numberEdit.getText().length());
                    }
                }
            }

        });

        // The gift picture is loaded only when the boss carries an image URL.
        if (!FP.empty(boss.getGiftImgUrl())) {
            Glide.with(mContext)
                    .load(boss.getGiftImgUrl())
                    .into(imgUrl);
        }

        // OK parses the field and confirms with the number. Empty text sends nothing, and the
        // dialog stays open either way.
        kingSeatOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = numberEdit.getText().toString();
                if (!StringUtils.isEmpty(value)) {
                    Integer num = Integer.valueOf(value);
                    if (listener != null && num != null) {
                        listener.onConfirm(num);
                    }
                }
            }
        });

        // The price unit follows the count: a gift price of 100 gives "/100钻".
        giftUnit.setText(String.format("/%s钻", boss.getGiftPrice()));
    }

    public void showFlyTickWin(final long sid, final long subSid, final String topName, final OkCancelMessageDialogListener listener) {

        if (!checkActivityValid()) {
            MLog.info(this, "showFlyTickWin ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        mDialog = mBuilder.create();
        // Neither the back key nor outside touches close it.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_fly_ticket);

        TextView topid_tv = (TextView) window.findViewById(R.id.fly_ticket_title);
        TextView tock_top_name = (TextView) window.findViewById(R.id.fly_ticket_topname);
        final EditText tock_content = (EditText) window.findViewById(R.id.fly_ticket_content);

        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // ALWAYS_VISIBLE keeps the keyboard up for the message field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The title is the protocol string built from sid and subSid, rendered by RichTextManager
        // with the features list.
        topid_tv.setText(
                RichTextManager.getInstance().getSpannableString(
                        mContext, getTicketProtcol(sid, subSid), features
                )

        );

        tock_top_name.setText(topName);

        TextView btnOk = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = tock_content.getText().toString();
                if (listener != null) {
                    // OK passes the protocol string with a newline and topName appended, plus the
                    // typed message, then closes.
                    listener.onOk(getTicketProtcol(sid, subSid, topName), content);
                }
                dismissDialog();
            }
        });

        TextView btnCancel = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismissDialog();
            }
        });
    }

    /**
     * Built at construction as an anonymous ArrayList subclass holding the single CHANNELAIRTICKET
     * feature. It is public, so features added by callers apply to later ticket titles.
     */
    public List<RichTextManager.Feature> features = new ArrayList<RichTextManager.Feature>() {{
        add(RichTextManager.Feature.CHANNELAIRTICKET);
    }};

    private String getTicketProtcol(long sid, long subSid) {
        // For a sid of 10 and a subSid of 20, the string carries sid=10 and then subid=20 inside
        // the brackets.
        return "yy://pd-[sid=" + sid + "&subid=" + subSid + "]";
    }

    final String getTicketProtcol(long sid, long subSid, String name) {
        // The same string with a newline and the channel name after it.
        return "yy://pd-[sid=" + sid + "&subid=" + subSid + "]\n" + name;
    }

    public void showListViewMenu(List<ListViewMenuItem> items) {
        if (!checkActivityValid()) {
            MLog.info(this, "showListViewMenu ActivityInvalid...");
            return;
        }
        // The dismiss here is guarded against a null mDialog.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new ListViewMenu(mContext, items);

        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        // A failing show is logged, and the dialog is left unshown.
        try {
            mDialog.show();
        } catch (Exception e) {
            MLog.error("dialog --showListViewMenu:", e);
        }
    }

    public void showValueUserDialog(int level) {
        TelriTorConfig config = CoreManager.getCore(ISystemConfigCore.class).getTelriTorConfig(level);
        // With no config for this level, nothing is shown and the current dialog is left alone.
        // There is no Activity validity check here.
        if (config == null) {
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        mDialog.show();
        final Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_valued_user);

        TextView title = window.findViewById(com.yy.pushsvc.R.id.tv_title);
        TextView desc = window.findViewById(2131299045);
        TextView ok = window.findViewById(2131299012);
        ImageView logo = window.findViewById(com.yy.pushsvc.R.id.iv_icon);

        title.setText(config.getTitle());
        desc.setText(config.getDesc());
        // Title, description and logo all come from the level's config; OK just closes.
        Glide.with(mContext).load(config.getLogo()).into(logo);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void showGamenickFeedbackDialog(final OkCancelMessageDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showGamenickFeedbackDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        mDialog = mBuilder.create();
        // Cancelable is left at the dialog's default, so the back key closes it, but outside
        // touches do not.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        Window window = mDialog.getWindow();
        window.setContentView(R.layout.yy_gamenick_feedback_layout);

        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        final EditText gameName = (EditText) window.findViewById(R.id.et_signature);

        window.findViewById(com.yy.mobile.framework.R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes first, then calls back.
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }

            }
        });

        // OK passes an empty first string and the typed name, and the dialog stays open.
        window.findViewById(com.yy.mobile.framework.R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk("", gameName.getText().toString());
                }
            }
        });
    }

    private String getkingSeatDescStr() {
        // Uses the server config text under the key king_seat_introduce, with the local string
        // resource as the default.
        return CoreManager.getCore(ISystemConfigCore.class)
                .getAndroidStringByKey("king_seat_introduce", mContext.getResources().getString(R.string.king_seat_introduce));
    }

    final void showKingSeatDescription() {
        // Closes the seat dialog first, then shows the rules left-aligned under the label 我知道了.
        // The call resolves to the OkCancelDialogListener form, which dismisses before calling the
        // listener, so onOk's dismissDialog finds the rules dialog already closed.
        dismissDialog();
        showNewStyleDialog("玩法说明"
                , getkingSeatDescStr()
                , View.TEXT_ALIGNMENT_TEXT_START
                , "我知道了"
                , null, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        dismissDialog();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void showSimpleInputDialog(String title, String tips, String defaultTxt,
                                      int maxInputLength, OnConfirmInputListener listener){
        if (!checkActivityValid()) {
            MLog.info(this, "showEditIntroduceDialog Activity Invalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_dialog_simple_input);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        View cancel = window.findViewById(R.id.cancel_btn);
        View ok = window.findViewById(2131298162);

        TextView tipsView = (TextView) window.findViewById(R.id.sub_title);
        TextView titleView = (TextView) window.findViewById(com.yy.pushsvc.R.id.tv_title);

        // Empty tips hide the subtitle and clear its text.
        if (TextUtils.isEmpty(tips)) {
            tipsView.setVisibility(View.GONE);
            tipsView.setText("");
        } else {
            tipsView.setText(tips);
            tipsView.setVisibility(View.VISIBLE);
        }

        titleView.setText(title);

        EditText editText = (EditText) window.findViewById(R.id.input_et);
        editText.setText(defaultTxt);
        if (!TextUtils.isEmpty(defaultTxt)) {
            editText.setSelection(defaultTxt.length());
        }
        // The filter is set after the default text, and TextView applies filters when text is set.
        // A longer default text therefore stays whole while later edits are capped. A
        // maxInputLength of 0 admits no typed characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        // Reads the text, closes the dialog, then confirms.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = editText.getText().toString();
                dismissDialog();
                if (listener != null) {
                    listener.onConfirm(message);
                }
            }
        });
    }

    public void showMiniInputPasswordDialog(int dialogType, String password_err_tips, OnInputPasswordClickListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showUpdateDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        // The type is set before show, as in showMiniPhotoDisplay; 0 or less keeps the default
        // type.
        if (dialogType > 0) {
            window.setType(dialogType);
        }
        mDialog.show();

        window.setContentView(R.layout.yy_dialog_mini_input_password_layout);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        TextView password_err_tips_tv = (TextView) window.findViewById(R.id.yy_password_err_tips);
        // The error tip shows only when one is given.
        if (TextUtils.isEmpty(password_err_tips)) {
            password_err_tips_tv.setVisibility(View.GONE);
        } else {
            password_err_tips_tv.setVisibility(View.VISIBLE);
            password_err_tips_tv.setText(password_err_tips);
        }

        EasyClearEditText password_edittext = (EasyClearEditText) window.findViewById(R.id.yy_password_edittext);
        password_edittext.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
        // The password is read before the dialog closes; cancel only calls back and leaves the
        // dialog open.
        window.findViewById(com.yy.mobile.framework.R.id.btn_ok).setOnClickListener(v -> {
            String pwd = password_edittext.getText().toString();
            dismissDialog();
            if (listener != null) {
                listener.onOk(pwd);
            }
        });

        window.findViewById(com.yy.mobile.framework.R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void showNotifyPermissionDialog(OkCancelDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // The back key and outside touches cannot close it, and both buttons only call back.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window == null) {
            return;
        }

        window.setContentView(R.layout.layout_dialog_notify);

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        TextView tvCancel = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void showFloatWindowPermissionDialog(OkCancelDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // Same rules as the notification dialog: it cannot be closed by the back key or outside
        // touches, and both buttons only call back.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window == null) {
            return;
        }

        window.setContentView(R.layout.layout_dialog_float_permission);

        TextView tvOK = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        TextView tvCancel = (TextView) window.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

    }

    /**
     * Dismisses the current dialog and, when mReCreate is true, builds a fresh one from the
     * builder; with mReCreate false the same dismissed dialog is returned. Callers must still show
     * it and set its content. Returns null when checkActivityValid fails.
     */
    public Dialog createDialog() {
        if (!checkActivityValid()) {
            return null;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (mReCreate) {
            mDialog = mBuilder.create();
        }
        // These cancel defaults apply to every caller, and callers may override them before show.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        return mDialog;
    }

    public interface OnConfirmAddMusicWithoutWifi {
        void onCofirmAdd(LocalSongInfo localSongInfo, LocalMusicItem localMusicItem);
    }

    public interface OnCheckedClickListener {
        void onConfirm(boolean checked);
    }

    public interface OnConfirmInputListener {
        void onConfirm(String text);
    }

    /**
     * showEditRemarkNameDialog uses this too, and there onOk receives the remark name.
     */
    public interface OnInputPasswordClickListener {
        void onOk(String pwd);

        void onCancel();
    }

    public interface OkDialogListener {
        void onOk();
    }

    /**
     * onOk gets a preset string and the typed text. The preset is the ticket protocol in
     * showFlyTickWin and an empty string in showGamenickFeedbackDialog.
     */
    public interface OkCancelMessageDialogListener {
        void onOk(String msg, String msgEdit);

        void onCancel();
    }

    public void showNoWifiDialog(final OnConfirmAddMusicWithoutWifi listener, final LocalSongInfo localSongInfo, final LocalMusicItem localMusicItem) {
        if (!checkActivityValid()) {
            MLog.info(this, "showEditIntroduceDialog Activity Invalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(2131493123);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        View cancelview = window.findViewById(R.id.cancel_btn);
        View onfirmview = window.findViewById(2131298162);
        cancelview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        // Confirm hands back the song and item the dialog was shown for, and the dialog stays
        // open.
        onfirmview.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCofirmAdd(localSongInfo, localMusicItem);
            }
        });
    }

    public interface InputCallback {
        void onConfirm(String content);

        void onCancel();
    }

    public interface PicLoginDialogListener {
        /**
         * The callbacks receive the dialog itself so they can close it.
         */
        void onConfirm(Dialog dialog, EditText editText);

        void onChangePic(Dialog dialog);

        void onCancel();
    }

    /**
     * A picture code: the picture with a button for another one, an input, OK and cancel. Empty
     * title, message or hint keep the layout's own; maxLength 0 leaves the input unlimited. OK
     * hands the dialog and the input to the listener, which closes the dialog when it is done.
     */
    public void showPicAddFriendGroupDialog(String title, String message, String hint, int maxLength, Bitmap pic,
                                            final PicLoginDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showPicAddFriendGroupDialog Activity Invalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
        // dialog keeps this instance for the callbacks, so they get it even after another show
        // call replaces mDialog. Cancel instead closes whatever mDialog holds.
        final Dialog dialog = mDialog;
        Window window = dialog.getWindow();
        window.setContentView(R.layout.yy_dialog_pic_code_layout);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) window.findViewById(R.id.title)).setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = (TextView) window.findViewById(R.id.message);
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
        ((ImageView) window.findViewById(R.id.image_view)).setImageBitmap(pic);
        final EditText input = (EditText) window.findViewById(R.id.input_et);
        if (!TextUtils.isEmpty(hint)) {
            input.setHint(hint);
        }
        if (maxLength > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // This button asks the listener for another picture; this method does not change the image
        // itself.
        window.findViewById(R.id.send_verify_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChangePic(dialog);
                }
            }
        });
        // OK hands the dialog and the input view to the listener, and the dialog stays open.
        window.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(dialog, input);
                }
            }
        });
        window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * An input box under the title, holding text at first and taking at most maxLength characters
     * (0: no limit). SHOW_INPUT_TYPE_KEYBOARD opens the soft keyboard with the dialog. OK hands the
     * text to the listener and closes the dialog; onDismiss follows every close.
     */
    public void showInputDialog(CharSequence title, String okText, String cancelText, String text, int maxLength,
                                final OnConfirmTextListener listener, int showType, boolean cancelable) {
        if (!checkActivityValid()) {
            MLog.info(this, "showInputDialog Activity Invalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        // Because OK calls onConfirm before dismissDialog, onConfirm always comes first and
        // onDismiss follows.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        mDialog.show();

        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_dialog_simple_input);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Any other showType leaves the soft input mode as it is.
        if (showType == SHOW_INPUT_TYPE_KEYBOARD) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        ((TextView) window.findViewById(com.yy.pushsvc.R.id.tv_title)).setText(title);
        window.findViewById(R.id.sub_title).setVisibility(View.GONE);
        final EditText editText = (EditText) window.findViewById(R.id.input_et);
        // The filter is set before the text, so the initial text is cut: with maxLength 5,
        // "abcdefg" starts as "abcde". The cursor then goes to the end.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
            editText.setSelection(editText.getText().length());
        }
        View cancel = window.findViewById(R.id.cancel_btn);
        // A null label keeps the layout's text. The instanceof check skips relabelling when the
        // view is not a TextView.
        if (cancel instanceof TextView && cancelText != null) {
            ((TextView) cancel).setText(cancelText);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        View ok = window.findViewById(2131298162);
        if (ok instanceof TextView && okText != null) {
            ((TextView) ok).setText(okText);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = editText.getText().toString();
                if (listener != null) {
                    listener.onConfirm(input);
                }
                dismissDialog();
            }
        });
    }

    /**
     * The menu entries as a popup list under the title (none when empty), with a cancel button of
     * the given text.
     */
    public void showMenuDialog(String title, List<DialogMenuItem> menuItems, String cancelText) {
        List<ButtonItem> buttonItems = new ArrayList<ButtonItem>();
        if (menuItems != null) {
            // addAll compiles only because DialogMenuItem is a ButtonItem type. A null list gives
            // a popup with no entries.
            buttonItems.addAll(menuItems);
        }
        showCommonPopupDialog(title, buttonItems, cancelText);
    }

    public interface DialogConfirmListener {
        void onConfirm();
    }

    public interface DialogCallback {
        void onPositive();

        void onNegative();
    }

    /**
     * Answers of the verify-code dialog. updateUI lets the listener change the shown dialog while
     * it waits for the server: ACTION_ONE shows the view (the wrong-code tip under the input).
     */
    public abstract static class VerifyDialogListener {
        public static final int ACTION_ONE = 1;
        /**
         * Set by showVerifyDialog. Until then, or when the id is not in that window, updateUI does
         * nothing.
         */
        public Window mWindow;

        public abstract void onOk(String verifyCode);

        public abstract void onCancel();

        public abstract void reqVerfityCode();

        /**
         * Only ACTION_ONE does anything; other actions are ignored.
         */
        public void updateUI(int viewId, int action) {
            View view = mWindow == null ? null : mWindow.findViewById(viewId);
            if (view != null && action == ACTION_ONE) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The message, an input for the code sent by SMS with a button that asks for one, and OK and
     * cancel. OK hands the code to the listener and leaves the dialog open (the listener closes it
     * once the server accepts the code); cancel closes it.
     */
    public void showVerifyDialog(CharSequence message, String okText, String cancelText, boolean cancelable,
                                 boolean canceledOnTouchOutside, final VerifyDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(this, "showVerifyDialog Activity Invalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mDialog.show();
        final Window window = mDialog.getWindow();
        window.setContentView(R.layout.yy_dialog_verify_code_layout);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The window goes to the listener before anything else so updateUI can reach the verify
        // tip.
        if (listener != null) {
            listener.mWindow = window;
        }
        ((TextView) window.findViewById(R.id.message)).setText(message);
        final EditText codeInput = (EditText) window.findViewById(R.id.input_et);
        window.findViewById(R.id.send_verify_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.reqVerfityCode();
                }
            }
        });
        TextView ok = (TextView) window.findViewById(R.id.btn_ok);
        ok.setText(okText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each OK hides the tip and sends the trimmed code: " 1234 " becomes "1234".
                // updateUI with ACTION_ONE can show the tip again.
                window.findViewById(R.id.verify_tips).setVisibility(View.GONE);
                if (listener != null) {
                    listener.onOk(codeInput.getText().toString().trim());
                }
            }
        });
        TextView cancel = (TextView) window.findViewById(R.id.btn_cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes first, then calls back.
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public interface OnViewCreatedListener {
        void onViewCreated(ViewGroup internalLayout);
    }

    public interface OnConfirmTextListener {
        void onConfirm(String text);

        void onDismiss();
    }

    public void showConfirmDialog(String content, DialogConfirmListener listener) {
        // Cancelable by the back key and by outside touches.
        showConfirmDialog(content, true, true, listener);
    }

    /**
     * One OK button; the listener is told after the dialog closes.
     */
    public void showConfirmDialog(String content, boolean cancelable, boolean canceledOnTouchOutside,
                                  final DialogConfirmListener listener) {
        // showOkDialog's OK handler only calls back, so onConfirm runs while the dialog is still
        // showing.
        showOkDialog(content, cancelable, canceledOnTouchOutside, new OkDialogListener() {
            @Override
            public void onOk() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * OK (positive) and cancel (negative) buttons with the given texts; the dialog closes before the
     * callback.
     */
    public void showSettingDialog(String content, String okText, String cancelText, final DialogCallback callback) {
        // The trailing true selects the form whose buttons dismiss before calling back, and
        // touches outside also close this dialog.
        showOkCancelDialog(content, okText, cancelText, true, new OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (callback != null) {
                    callback.onPositive();
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onNegative();
                }
            }
        }, true);
    }

    /**
     * An input box under the title. OK hands the text to the callback and leaves the dialog open
     * (the callback closes it when the text will do); cancel closes it.
     */
    public void showInputDialog(String title, final InputCallback callback) {
        if (!checkActivityValid()) {
            MLog.info(this, "showInputDialog Activity Invalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // Uses the manager's two cancel flags.
        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();

        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_dialog_simple_input);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        TextView titleView = (TextView) window.findViewById(com.yy.pushsvc.R.id.tv_title);
        titleView.setText(title);
        window.findViewById(R.id.sub_title).setVisibility(View.GONE);
        final EditText editText = (EditText) window.findViewById(R.id.input_et);

        window.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes first, then calls back.
                dismissDialog();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        // OK hands over the raw text, untrimmed and possibly empty, and leaves closing to the
        // callback.
        window.findViewById(2131298162).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm(editText.getText().toString());
                }
            }
        });
    }

    /**
     * The draw-and-guess game's gift for the round's painter: a flower hands "0" and a slipper "1"
     * to the callback's onConfirm as the gift type; cancel hands on onCancel.
     */
    public void showGiftDialog(StartSendGiftInfo info, final InputCallback callback) {
        List<ButtonItem> items = new ArrayList<>();
        // callback must not be null: callback::onCancel is bound while the list is built, and the
        // lambdas call it on tap. "0" and "1" match FLAG_GIFT_FLOWER and FLAG_GIFT_SLIPPER.
        items.add(new ButtonItem("送鲜花", () -> callback.onConfirm("0")));
        items.add(new ButtonItem("扔拖鞋", () -> callback.onConfirm("1")));
        showCommonPopupDialog(null, items, new ButtonItem("取消", callback::onCancel));
    }
}
