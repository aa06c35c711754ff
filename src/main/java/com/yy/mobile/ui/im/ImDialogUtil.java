/*
 * Builds and shows the IM prompt dialogs for rate-limit and friend-request cases through a
 * caller-supplied DialogManager. Most methods style a fixed two-part message with SpannableString
 * spans (a larger or bold headline and a 14sp body), then pass it to showOkCancelDialog or
 * showVerifyDialog with an anonymous listener. That listener dismisses the dialog and, where
 * needed, opens the bind-phone or add-friend setting screen. The verification-code dialog also
 * talks to IImFriendCore: it registers a CoreManager client for the verify result before sending
 * the code, and asks for a fresh SMS code on demand. Every method returns without showing anything
 * when the manager or context is null.
 */
package com.yy.mobile.ui.im;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import app.core.CoreClient;
import app.core.CoreManager;

public class ImDialogUtil {

    public static String TAG = ImDialogUtil.class.getSimpleName();

    /**
     * 显示绑定手机号码Dialog
     */
    public static void showBindMobilePhoneDialog(DialogManager dialogManager, Context activity) {
        if (dialogManager == null || activity == null) {
            return;
        }
        String title = "你的操作过于频繁\n请绑定手机后再进行下一步的操作";
        SpannableString ss = new SpannableString(title);
        // The headline spans end at index 8, the position of the newline: "你的操作过于频繁" is 8
        // characters, so indices 0–7 get 16sp bold, and the body from the newline on gets 14sp in
        // #333333.
        ss.setSpan(new AbsoluteSizeSpan(DimenConverter.sp2px(activity, 16)), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(DimenConverter.sp2px(activity, 14)), 8, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 8, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // These final copies let the anonymous listener capture the parameters, which are not
        // declared final in this method.
        final Context mConctext = activity;
        final DialogManager mDialogManager = dialogManager;
        // On Ok the dialog is dismissed first, then the bind-phone screen opens with the captured
        // context; Cancel runs no code here.
        dialogManager.showOkCancelDialog(ss, "立刻绑定", "取消", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (mDialogManager != null) {
                    mDialogManager.dismissDialog();
                }
                NavigationUtils.toBindPhoneNumberActivity(mConctext);
            }

            @Override
            public void onCancel() {
                // do nothing.
            }
        });

    }

    /**
     * 显示绑定手机号Dialog
     */
    public static void showBindPhoneDialog(DialogManager dialogManager, final Context activity, CharSequence message) {
        if (dialogManager == null || activity == null) {
            return;
        }
        final DialogManager mDialogManager = dialogManager;
        // Unlike showBindMobilePhoneDialog, the caller's message is shown as given, so any styling
        // must already be applied to it.
        dialogManager.showOkCancelDialog(message, "立刻绑定", "取消", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (mDialogManager != null) {
                    mDialogManager.dismissDialog();
                }
                NavigationUtils.toBindPhoneNumberActivity(activity);
            }

            @Override
            public void onCancel() {
                // do nothing.
            }
        });
    }

    /**
     * 显示操作过于频繁、暂不允许添加好友的提示
     */
    public static void showDenyDialog(final DialogManager dialogManager, final Context context) {
        if (dialogManager == null || context == null) {
            return;
        }
        String title = "操作过于频繁\n24小时内不允许添加好友";
        SpannableString ss = new SpannableString(title);
        // "操作过于频繁" is 6 characters, so the headline spans stop at index 6, where the newline
        // starts the 14sp grey body.
        ss.setSpan(new AbsoluteSizeSpan(DimenConverter.sp2px(context, 16)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(DimenConverter.sp2px(context, 14)), 6, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 6, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Ok only dismisses the dialog; nothing else happens on either button.
        dialogManager.showOkCancelDialog(ss, "确定", "取消", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (dialogManager != null) {
                    dialogManager.dismissDialog();
                }
            }

            @Override
            public void onCancel() {
                //do nothing.
            }
        });

    }

    /**
     * 显示手机验证码对话框
     */
    public static void showVerfityCodeDialog(final DialogManager dialogManager, final Context context, final long buddyUid) {
        if (dialogManager == null || context == null) {
            return;
        }
        String title = "你的操作过于频繁\n请输入手机验证码进行下一步操作";
        SpannableString ss = new SpannableString(title);
        // Same 8-character headline split as in showBindMobilePhoneDialog, since "你的操作过于频繁" is
        // also 8 characters.
        ss.setSpan(new AbsoluteSizeSpan(DimenConverter.sp2px(context, 16)), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(DimenConverter.sp2px(context, 14)), 8, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 8, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The verify listener has three callbacks: onOk with the entered code, onCancel, and
        // reqVerfityCode to request an SMS code; the two boolean arguments are passed straight to
        // DialogManager.
        dialogManager.showVerifyDialog(ss, "确定", "取消", false, true, new DialogManager.VerifyDialogListener() {
            @Override
            public void onOk(String verifyCode) {
                MLog.info(TAG, "[ok] code=" + verifyCode);
                // An empty or null code sends no request and registers no client.
                if (!FP.empty(verifyCode)) {
                    // The client is registered before verifyAddBuddy is called so that the result
                    // has a listener when it arrives; each Ok with a non-empty code registers one
                    // more client.
                    CoreManager.addClient(new Object() {
                        @CoreClient(coreClientClass = IImFriendClient.class)
                        public void onReqAddBuddyVerifyResSms(int resCode, long uid, int tempedGroupId, String message, String word, String info, int verificationKey){
                            // Results for other uids are ignored and leave this client registered;
                            // only a result for buddyUid unregisters it.
                            if (uid == buddyUid) {
                                MLog.info(TAG, "[showVerifyDialog] resCode=" + resCode);
                                CoreManager.removeClient(this);
                                // Example: 307 updates the verify_tips view for a wrong code while
                                // the dialog stays open; 306 means verification and the friend
                                // request both succeeded, so the dialog closes. Any other code
                                // only unregisters the client.
                                if (resCode == 307) {      //错误的验证信息
                                    updateUI(R.id.verify_tips, ACTION_ONE);
                                } else if (resCode == 306) {  //验证成功并请求好友成功
                                    dialogManager.dismissDialog();
                                }
                            }
                        }
                    });
                    // Sends buddyUid and the entered code; the remaining arguments are fixed as 0,
                    // three empty strings and true.
                    CoreManager.getCore(IImFriendCore.class).verifyAddBuddy(buddyUid, 0, "", "", "", true, verifyCode);
                }
            }

            @Override
            public void onCancel() {
                //do nothing.
            }

            @Override
            public void reqVerfityCode() {
                // intValue keeps only the low 32 bits of the millisecond clock, so the value can
                // wrap and be negative; the same truncated value is both logged and sent to
                // requestVerifyCode.
                Long timingId = System.currentTimeMillis();
                MLog.info(TAG, "[reqVerfityCode] timestamp=" + timingId.intValue());
                CoreManager.getCore(IImFriendCore.class).requestVerifyCode(timingId.intValue());
            }
        });
    }

    /**
     * 进入加好友设置
     */
    public static void showSettingDialog(final DialogManager dialogManager, final Context context) {
        if (dialogManager == null || context == null) {
            return;
        }
        String ss = "你当前的好友请求过多,不想接收申请,\n可设置好友验证条件";
        SpannableString spanStr = new SpannableString(ss);
        // The spans split at a fixed offset of 20: characters 0–19 get 14sp in #333333, and
        // characters from 20 to the end get 14sp bold. The offset counts both commas and the
        // newline, which sits at index 18.
        spanStr.setSpan(new AbsoluteSizeSpan(DimenConverter.sp2px(context, 14)), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),0, 20,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(DimenConverter.sp2px(context, 14)), 20, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new StyleSpan(Typeface.BOLD), 20, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        dialogManager.showOkCancelDialog(spanStr, "马上设置", "取消", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (dialogManager != null) {
                    dialogManager.dismissDialog();
                }
                if (context != null) {
                    // Pending friend requests are cleared through IImFriendCore before the
                    // add-friend setting screen opens.
                    CoreManager.getCore(IImFriendCore.class).clearFriendRequests();
                    NavigationUtils.toAddFriendSetting(context);
                }
            }

            @Override
            public void onCancel() {
                //do nothing.
            }
        });
    }

    /**
     * 显示全部忽略对话框
     */
    public static void showDeleteSysMsgDialog(DialogManager dialogManager, Context context, DialogManager.OkCancelDialogListener listener) {
        if (dialogManager == null || context == null) {
            return;
        }
        //删除前的提示框
        SpannableString ss = new SpannableString("确定全部忽略");
        ss.setSpan(new AbsoluteSizeSpan(DimenConverter.sp2px(context, 16)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The caller's listener receives both button callbacks, so dismissing the dialog and any
        // follow-up action are up to the caller.
        dialogManager.showOkCancelDialog(ss, "确定", "取消", true, listener);
    }

}
