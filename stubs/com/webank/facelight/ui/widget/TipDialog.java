// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the members the app calls; a verification service, so no verification succeeds.
package com.webank.facelight.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A tip with a title, a message and confirm and cancel buttons. */
public class TipDialog {
    private final AlertDialog dialog;
    private OnButtonClickListener listener;

    public TipDialog(Context context, String title, String message, String confirm, String cancel) {
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .setCancelable(false)
                .create();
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
