package com.yy.platform.loginlite.nextverify;

import android.content.Context;
import android.content.Intent;

import com.yy.platform.loginlite.DialogActivity;
import com.yy.platform.loginlite.Event;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.NextVerify;

import login.verify.DoJsVerifyListener;

/**
 * Runs the web check the server asks for: the verify dialog runs the given script, and its
 * answer (a dynamic code, or a failure when the dialog closes without one) goes to the listener.
 */
public class NextVerifyHelper {

    /**
     * Told once how the check of one request ended.
     */
    public interface OnJsVerifyListener {
        void onSuccess(int requestId, String token);

        void onFail(int requestId, int cancelType);
    }

    /**
     * Registers the listener for the dialog's answer first, then opens the dialog with the
     * check's script (next.mDynVer).
     */
    public static void a(Context context, NextVerify next, int requestId, OnJsVerifyListener listener) {
        LoginLog.i("NextVerifyHelper start js verify, reqId=" + requestId);
        Event.getInstance().registerVerifyListener(new DoJsVerifyListener(listener, requestId));
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("function", next == null ? "" : next.mDynVer);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
