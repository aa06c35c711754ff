// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the members the app calls; a verification service, so no verification succeeds.
package com.webank.facelight.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

/** A tip with a title, a message and confirm and cancel buttons. */
public class TipDialog {
    private final AlertDialog dialog;
    private OnButtonClickListener listener;

    public TipDialog(Context context) {
        dialog = new AlertDialog.Builder(context).setCancelable(false).create();
    }

    public TipDialog(Context context, String title, String message, String confirm, String cancel) {
        this(context);
        setTitle(title).setContent(message).setConfirmText(confirm).setCancelText(cancel);
    }

    public TipDialog setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    public TipDialog setContent(String message) {
        dialog.setMessage(message);
        return this;
    }

    public TipDialog setConfirmText(String confirm) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        return this;
    }

    public TipDialog setCancelText(String cancel) {
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        return this;
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public TipDialog setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Told which button was pressed. */
    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }
}
