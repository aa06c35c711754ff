/*
 * Turns a YypView.Alert into an OK/Cancel dialog with a title, shown through DialogManager. The
 * constructor copies the texts and the button action URLs and sets whether the back key and
 * outside touches close the dialog. Pressing a button navigates to its URL when one is given, then
 * runs the runnable that AppScopeShowTaskManager holds under that button's callback id. The show
 * callback runs after every show attempt, and the dismiss callback runs only when showing throws.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks;

import android.app.Activity;
import android.content.DialogInterface;

import app.showtask.AppScopeShowTaskManager;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypView;

import java.lang.ref.WeakReference;

public class ShowAlertTask {

    public static final String TAG = "ShowAlertTask";
    /**
     * Held weakly, and navigation is skipped once the activity is gone.
     */
    public WeakReference<Activity> mActivity;
    public String mTitle;

    public String mContent;
    public String mCancelButton;
    public String mCancelAction;
    public String mConfirmButton;
    public String mConfirmAction;
    public DialogManager mDialogManager;
    public YypView.Alert mAlert;

    public ShowAlertTask(Activity activity, YypView.Alert alert) {
        mActivity = new WeakReference<>(activity);
        mContent = alert.getContent();
        mTitle = alert.getTitle();
        mCancelButton = alert.getCancel().getText();
        mCancelAction = alert.getCancel().getAction();
        mConfirmButton = alert.getOk().getText();
        mConfirmAction = alert.getOk().getAction();

        mDialogManager = new DialogManager(activity);
        // True only when the alert has an action whose cancelable value is 0; the same flag
        // controls both the back key and outside touches.
        boolean b = alert.getAction() != null &&alert.getAction().getCancelable()== 0;
        mDialogManager.setCanceledOnClickBackKey(b);
        mDialogManager.setCanceledOnClickOutside(b);
        mAlert = alert;
    }

    /**
     * Takes the runnable registered under the id out of the manager and runs it if one was found;
     * callers pass id 0 when the alert has no action.
     */
    private void handleAction(long callbackActionId,String type){
        Runnable runnable = AppScopeShowTaskManager.getInstance().removeRunnable(callbackActionId);
        MLog.info(TAG, "handleAction:" + callbackActionId+" "+type+" "+runnable);
        if (runnable != null) {
            runnable.run();
        }
    }

    private void handleDismiss(){
        long callbackActionId = mAlert != null && mAlert.getAction() != null ? mAlert.getAction().getDismissCallback() : 0L;
        handleAction(callbackActionId,"dismiss");
    }

    private void joinUrl(String url) {
        // Null or empty URLs do nothing, so a button without an action only runs its callback.
        if (mActivity.get() != null && !FP.empty(url)) {
            NavigationUtils.navTo(mActivity.get(), url);
        }
    }

    public void dismiss() {
        mDialogManager.dismissDialog();
    }

    public boolean getShowStatus(){
        return mDialogManager!=null&&mDialogManager.isDialogShowing();
    }

    public void show() {
        show(null);
    }

    public void show(final DialogInterface.OnDismissListener dismissListener) {
            // If building or showing the dialog throws, the dismiss callback runs instead; the
            // finally block runs the show callback in both cases.
            try {
                mDialogManager.showOkCancelWithTitleDialog(mTitle, mContent, mConfirmButton, mCancelButton,
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                            MLog.debug(this, mCancelAction);
                            joinUrl(mCancelAction);
                            long callbackActionId = mAlert != null && mAlert.getAction() != null ? mAlert.getAction().getCancelCallback() : 0L;
                            handleAction(callbackActionId,"cancel");
                        }

                        @Override
                        public void onOk() {
                            MLog.debug(this, mConfirmAction);
                            joinUrl(mConfirmAction);
                            long callbackActionId = mAlert != null && mAlert.getAction() != null ? mAlert.getAction().getOkCallback() : 0L;
                            handleAction(callbackActionId,"ok");
                        }
                    }, dismissListener);
            } catch (Exception e) {
                handleDismiss();
            }finally {
                long callbackActionId = mAlert != null && mAlert.getAction() != null ? mAlert.getAction().getShowCallback() : 0L;
                handleAction(callbackActionId,"show");
            }

    }
}
