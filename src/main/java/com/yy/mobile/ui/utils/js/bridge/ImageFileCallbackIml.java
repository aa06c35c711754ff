package com.yy.mobile.ui.utils.js.bridge;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class ImageFileCallbackIml implements IFileCallBack {

    public static String TAG = "ImageFileCallbackIml";

    public DialogManager mDialogManager;

    /**
     * Pending chooser callback; it is non-null only between a kept request and its answer.
     */
    public ValueCallback<Uri[]> mFileCallBack;

    public ImageFileCallbackIml(DialogManager dialogManager) {
        this.mDialogManager = dialogManager;
    }

    @Override
    public boolean onShowFileChooser(final WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Release a still pending chooser request before starting a new one
        if (mFileCallBack != null) {
            mFileCallBack.onReceiveValue(null);
            mFileCallBack = null;
        }
        if (null != fileChooserParams && null != fileChooserParams.getAcceptTypes() && fileChooserParams.getAcceptTypes().length > 0) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (null != acceptTypes) {
                for (int i = 0, length = acceptTypes.length; i < length; i++) {
                    MLog.info(this, "FileChooserParams AcceptTypes item = " + acceptTypes[i]);
                }
                boolean containImage = ("image/*".equals(acceptTypes[0]));
                if (containImage) {
                    showSelectImageItemsWithoutHandle();
                    mFileCallBack = filePathCallback;
                }
            }

        }
        // A request that was not kept above is answered with null so the page is not left waiting.
        if (mFileCallBack == null && filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        // Always returns true, so WebView never opens its own chooser; by now the callback is
        // either stored or already answered.
        return true;
    }

    public ValueCallback<Uri[]> getFileCallBack() {
        return mFileCallBack;
    }

    /**
     * Each button checks that the activity is valid, then asks for a permission before calling
     * takePhoto. The photo result is not handled here, and the stored callback waits for
     * onReceiveValue or cancel.
     */
    private void showSelectImageItemsWithoutHandle() {
        List<ButtonItem> list = new ArrayList<>(2);
        list.add(new ButtonItem(mDialogManager.getContext().getString(2131755812), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                MLog.info(this, "takePhoto ");
                if (mDialogManager.checkActivityValid()) {
                    // Denying storage permission cancels the request. If the activity is invalid,
                    // the code only logs, and the callback stays pending.
                    PhotoUtils.checkStoragePermission((Activity) mDialogManager.getContext(), () -> {
                        PhotoUtils.takePhoto((Activity) mDialogManager.getContext(), 666, 2, 6);
                    }, () -> ImageFileCallbackIml.this.cancel());
                } else {
                    MLog.warn(TAG, "showSelectImageItems activity is invalid...");
                }
            }
        }));
        list.add(new ButtonItem(mDialogManager.getContext().getString(2131755860), () -> {
            if (mDialogManager.checkActivityValid()) {
                PhotoUtils.checkCameraPermission((Activity) mDialogManager.getContext(), () -> {
                    PhotoUtils.takePhoto((Activity) mDialogManager.getContext(), 667, 1, 1);
                }, this::cancel);

            } else {
                MLog.warn(TAG, "showSelectImageItems activity is invalid...");
            }
        }));
        // The extra button acts as the cancel item. If no dialog is returned, the callback stays
        // pending with no dialog to answer it.
        Dialog dialog = mDialogManager.showCommonPopupDialog(null, list, new ButtonItem(mDialogManager.getContext().getString(2131755667), this::cancel));
        if (null != dialog) {
            // Dismissing the dialog by back press or outside touch answers the page with null.
            dialog.setOnCancelListener(dialog1 -> cancel());
        }
    }

    public void cancel() {
        if (mFileCallBack != null) {
            mFileCallBack.onReceiveValue(null);
            mFileCallBack = null;
        }
    }

    /**
     * Delivers the chosen URIs once and clears the field, so later calls do nothing until a new
     * request is stored.
     */
    public void onReceiveValue(Uri[] value) {
        if (mFileCallBack != null) {
            mFileCallBack.onReceiveValue(value);
            mFileCallBack = null;
        }
    }

    /**
     * Replaces the pending callback without answering the old one.
     */
    public void setFileCallBack(ValueCallback<Uri[]> uriCallback) {
        mFileCallBack = uriCallback;
    }
}
