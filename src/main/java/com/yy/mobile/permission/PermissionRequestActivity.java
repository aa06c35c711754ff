/*
 * Runs Android runtime permission requests in a dedicated Activity, so the explanation dialog goes
 * away when that Activity ends. permissionRequest stores the callback in a static field and starts
 * the activity with the permissions, dialog texts, request code and show-dialog flag in the
 * intent; initData reads them from onCreate, which runs through ActivityLifeHook, or from
 * onNewIntent. Depending on the flag and on the permissions already held, it either shows the
 * explanation dialog or asks the system directly. It then reports granted, canceled or never-show
 * to the callback, clears the callback and finishes. Only one callback is held at a time, so a
 * second request made before the first is answered replaces it.
 */
package com.yy.mobile.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.framework.R;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.permission.PermissionUtils;

import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 独立Activity进行权限的申请
 * 利用独立的Activity生命周期可控的特性，进行申请后的Dialog自动消失。
 *
 */
public class PermissionRequestActivity extends Activity {

    public static final String TAG = "PermissionRequestActivity";
    /**
     * The starting intent names no component, so it reaches this activity only through an intent
     * filter for this action.
     */
    public static final String INTENT_PERMISSION_REQUEST = "com.duowan.intent.action.permission";

    /**
     * Bundle keys written by permissionRequest and read back by initData.
     */
    private static final String DIALOG_CONTENT = "dialog_content";
    private static final String PERMISSION_KEY = "permission_key";
    private static final String REQUEST_CODE = "request_code";
    private static final String SHOW_DIALOG = "show_dialog";

    /**
     * Set once in the static initializer below and used to build each lifecycle JoinPoint.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private static JoinPoint.StaticPart onDestroyStaticPart = null;

    private String[] permissions;
    private int requestCode;
    private boolean showDialog = false;
    private Dialog mPermissionDialog;
    private String[] dialogContents;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PermissionRequestActivity.java", PermissionRequestActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.permission.PermissionRequestActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 173);
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.permission.PermissionRequestActivity",
                        "", "", "", "void"), 260);
    }

    /**
     * 启动权限申请
     * @param permissions 权限列表
     * @param dialogContents 弹框内容
     * @param showDialog 是否显示提示弹框
     * @param requestCode 请求码
     * @param onPermission 回调
     */
    public static void permissionRequest(String[] permissions, String[] dialogContents, boolean showDialog,
                                          int requestCode, IPermission onPermission) {
        // Stored before the activity starts so the running instance can read it; a previous
        // callback that has not been answered yet is dropped.
        permissionListener = onPermission;
        Intent intent = new Intent(INTENT_PERMISSION_REQUEST);
        // NEW_TASK is required because the activity is started from the application context below,
        // not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putStringArray(PERMISSION_KEY, permissions);
        bundle.putStringArray(DIALOG_CONTENT, dialogContents);
        bundle.putInt(REQUEST_CODE, requestCode);
        bundle.putBoolean(SHOW_DIALOG, showDialog);
        intent.putExtras(bundle);

        BasicConfig.getInstance().getAppContext().startActivity(intent);
    }

    /**
     * Static so the callback passes from the caller to the activity instance; each reported
     * outcome sets it back to null.
     */
    private static IPermission permissionListener;

    /**
     * If any permission is missing, shows the explanation dialog with message dialogContents[0],
     * tips [1], OK text [3] and cancel text [2], so dialogContents needs at least four entries.
     * Otherwise it goes straight to requestPermission, which reports granted at once.
     */
    private void showPermissionDialog(final String[] permissions, String []dialogContents) {
        if (!PermissionUtils.hasSelfPermissions(this, permissions)) {
            // Creates mPermissionDialog, because showPermissionDescDialog reads that field
            // directly.
            getDialog();
        showPermissionDescDialog(dialogContents[0], dialogContents[1], dialogContents[3], dialogContents[2], new OkCancelListener() {

            @Override
            public void onOk() {
                // The OK button has already dismissed the dialog before this starts the system
                // prompt.
                requestPermission(permissions);
            }

            @Override
            public void onCancel() {
                // Reports every requested permission as canceled, not only the ones that were
                // missing.
                dismissDialog();
                if (permissionListener != null) {
                    permissionListener.permissionCanceled(requestCode, Arrays.asList(permissions));
                    permissionListener = null;
                }
                finish();
                }
            });
        } else {
            requestPermission(permissions);
        }
    }

    public void dismissDialog() {
        // Acts only while the activity is alive. getDialog() creates the dialog if needed, so this
        // never sees null.
        if(checkActivityValid() && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    public void showPermissionDescDialog(String message, String messageTips, final String okString,
                                         String cancelString, final OkCancelListener listener) {
        // When the activity is finishing or destroyed, no dialog is shown and no listener method
        // is called from here.
        if(!checkActivityValid()) {
            MLog.info(this,"showPermissionDescDialog ActivityInvalid....");
            return;
        }
        // Needs getDialog() to have run first, because the field is read directly.
        final Dialog dialog = mPermissionDialog;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Pressing back or touching outside the dialog counts as cancel and takes the same path as
        // the cancel button.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                listener.onCancel();
            }
        });
        // The window content is replaced only after show(), so the AlertDialog's own layout, set
        // up on first show, does not overwrite it.
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setContentView(R.layout.layout_permisison_desc_dialog);

        TextView messageText = (TextView) window.findViewById(R.id.message); //提示信息
        messageText.setText(message);
        TextView messageTipsText = (TextView) window.findViewById(R.id.message_tips);
        // Null or empty tips hide the second line of text.
        if (TextUtils.isEmpty(messageTips)){
            messageTipsText.setVisibility(View.GONE);
        }else {
            messageTipsText.setText(messageTips);
        }

        TextView OkButton = (TextView) window.findViewById(R.id.btn_ok); //ok按钮
        OkButton.setText(okString);
        // Both buttons go through the click filter hook, and each dismisses the dialog before
        // calling the listener.
        OkButton.setOnClickListener(new OkClickListener(this, listener)); //业务处理

        TextView cancelButton = (TextView) window.findViewById(R.id.btn_cancel); //cancel按钮
        cancelButton.setText(cancelString);
        cancelButton.setOnClickListener(new CancelClickListener(this,listener)); //业务处理
    }


    public Dialog getDialog() {
        if(mPermissionDialog == null) {
            // Created lazily once per activity and then shared by show, dismiss and onDestroyBody.
            mPermissionDialog = new AlertDialog.Builder(this, R.style.PermissionDialogStyle).create();
        }
        return mPermissionDialog;
    }

    /**
     * Holds the real onCreate work, run from OnCreateClosure when ActivityLifeHook proceeds. A
     * static method cannot call super, so it goes through superOnCreate.
     */
    static final void onCreateBody(PermissionRequestActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.layout_permission_activity);
        if (activity.getIntent() != null) {
            activity.initData(activity.getIntent());
        }
    }

    // The body runs through ActivityLifeHook's around advice.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hands the lifecycle body to ActivityLifeHook.onCreateAspect as a closure. Anything
        // thrown passes out unchanged, checked or not.
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new OnCreateClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword here only satisfies Java's flow rules.
            throw rethrow(throwable);
        }
    }

    /**
     * Without extras, the fields keep their earlier values. A missing or empty permission list
     * finishes the activity without calling the callback.
     */
    private void initData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            permissions = bundle.getStringArray(PERMISSION_KEY);
            requestCode = bundle.getInt(REQUEST_CODE, 0);
            showDialog = bundle.getBoolean(SHOW_DIALOG, false);
            dialogContents = bundle.getStringArray(DIALOG_CONTENT);
        }

        // Example: permissions {CAMERA} with showDialog false goes straight to requestPermission
        // with no dialog.
        if (permissions != null && permissions.length > 0) {
            if (showDialog) {
                showPermissionDialog(permissions, dialogContents);
            } else {
                requestPermission(permissions);
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new request that reaches a running instance is handled the same way as a fresh start.
        initData(intent);
    }

    private void requestPermission(String[] permissions) {

        MLog.info(TAG, "request permission, permission list: %s", Arrays.toString(permissions));

        // If every permission is already held, this reports granted and finishes with no system
        // prompt. Otherwise the answer comes back in onRequestPermissionsResult with this
        // requestCode.
        if (PermissionUtils.hasSelfPermissions(this, permissions)) {
            if (permissionListener != null) {
                permissionListener.permissionGranted();
                permissionListener = null;
            }
            finish();
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MLog.info(TAG, "onRequestPermissionResult grantResults: %s", Arrays.toString(grantResults));
        // verifyPermissions decides full success, and on success only permissionGranted is
        // reported.
        if (PermissionUtils.verifyPermissions(permissions, grantResults)) {
            if (permissionListener != null) {
                permissionListener.permissionGranted();
            }
        } else {
            // When the two arrays differ in length, the method ends here with no report, leaving
            // the callback set and the activity open.
            if (permissions.length != grantResults.length) {
                return;
            }
            List<String> failedPermissions = getFailedPermissions(grantResults);
            // If the system would no longer show a rationale for the failed permissions, the
            // denial is reported as never-show; otherwise it is reported as canceled.
            boolean shouldRequest = PermissionUtils.shouldShowRequestPermissionRationale(this, failedPermissions);
            if (!shouldRequest) {
                if (permissionListener != null) {
                    permissionListener.permissionNeverShow(requestCode, failedPermissions);
                }
            } else {
                if (permissionListener != null) {
                    permissionListener.permissionCanceled(requestCode, failedPermissions);
                }
            }
        }
        // Every reported outcome clears the callback, so a later request does not reach a stale
        // one.
        permissionListener = null;
        finish();
    }

    private List<String> getFailedPermissions(int[] grantResults) {
        // Uses the permissions field from the intent, not the array passed to
        // onRequestPermissionsResult.
        return PermissionUtils.getFailedPermissions(this, permissions, grantResults);
    }

    static final void onDestroyBody(PermissionRequestActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
        // Dismisses a dialog that is still showing, so no dialog window outlives the activity.
        if (activity.mPermissionDialog != null && activity.mPermissionDialog.isShowing()) {
            activity.mPermissionDialog.dismiss();
        }
    }

    // The body runs through ActivityLifeHook's around advice.
    @Override
    protected void onDestroy() {
        // Same closure hand-off as onCreate, this time to onDestroyAspect.
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyStaticPart, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            hook.onDestroyAspect(this, new OnDestroyClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations make the activity disappear with no transition.
        overridePendingTransition(0, 0);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean checkActivityValid() {
        // isDestroyed needs API 17, as the annotation marks.
        return !isFinishing() && !isDestroyed();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so checked exceptions pass through methods
        // that do not declare them.
        throw (T) thrown;
    }

    /**
     * Implemented by the anonymous class in showPermissionDialog and called by both button
     * listeners and by the dialog's cancel listener.
     */
    interface OkCancelListener {
        void onOk();
        void onCancel();
    }

    // Lets the static bodies reach the Activity implementations.
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnDestroy() {
        // Lets onDestroyBody reach Activity.onDestroy, since a static method cannot call super.
        super.onDestroy();
    }
}
