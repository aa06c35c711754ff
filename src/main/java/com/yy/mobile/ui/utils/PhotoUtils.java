/*
 * Puts photo and album flows behind runtime permissions. checkPermission is the shared path: it
 * falls back to the current activity when none is passed and runs granted directly when the
 * permission is already held. Otherwise it shows a non-cancelable tip dialog; OK starts the system
 * request, and Cancel shows a toast and runs the deny callback. tryTakePhotoWithPermission picks
 * camera or storage by take method, and once permission is granted the seven-argument takePhoto
 * launches PictureTakerActivity for a result. toPhotoPickActivityForResult opens a multi-image
 * picker after the storage permission is granted.
 */
package com.yy.mobile.ui.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.yy.mobile.andpermission.AndPermission;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.lifecycle.GlobalActivityManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.profile.takephoto.PictureTakerActivity;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.photopicker2.ui.PhotoSelectActivity;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.Collections;

public class PhotoUtils {
    public static final String TAG = "PhotoUtils";

    /**
     * granded runs only once the camera permission is held, possibly after a dialog and a system
     * prompt, so callers cannot rely on it running synchronously.
     */
    public static void checkCameraPermission(Activity mActivity, Runnable granded, Runnable deniedCallback) {
        String permission = Manifest.permission.CAMERA;
        checkPermission(mActivity, permission, granded, deniedCallback);
    }

    public static void checkStoragePermission(Activity mActivity, Runnable granded, Runnable deniedCallback) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        checkPermission(mActivity, permission, granded, deniedCallback);
    }

    public static void checkPermission(Activity mActivity, String permission, Runnable granted, Runnable denyCallback) {
        if (mActivity == null) {
            MLog.info(TAG, "activity is null return:" + permission + " " + granted + "  " + denyCallback);
            // A null activity is replaced by the current one. If that is null too, the method
            // returns without running either callback.
            mActivity = GlobalActivityManager.INSTANCE.getCurrentActivity();
            if (mActivity == null) {
                MLog.info(TAG, "activity is null again:");
                return;
            }
        }
        MLog.info(TAG, "check permission:" + mActivity + " " + permission + " " + granted + " " + denyCallback);
        if (!AndPermission.hasPermissions(mActivity, new String[]{permission})) {
            DialogManager dialog = new DialogManager(mActivity);
            if (dialog.isDialogShowing()) {
                dialog.dismissDialog();
            }
            // The parameter was reassigned above, so it is copied into an effectively final local
            // that the anonymous listener and lambdas can capture.
            Activity finalMActivity = mActivity;
            dialog.showPermissionTipDialog(CommonUtils.getHint(new ArrayList<>(Collections.singletonList(permission))),
                    false,
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            // Only on OK is the system permission request started; its outcome
                            // decides which callback runs.
                            AndPermission.with(finalMActivity)
                                    .runtime()
                                    .permission(permission)
                                    .onDenied(permissions -> {
                                        // A denial from the system prompt runs denyCallback before
                                        // the toast, while Cancel in the tip dialog shows the
                                        // toast first.
                                        if (denyCallback != null) {
                                            denyCallback.run();
                                        }
                                        SingleToastUtil.showToast("需要开启相关权限，才可以使用该功能");
                                    })
                                    .onGranted(permissions -> {
                                        if (granted != null) {
                                            granted.run();
                                        }
                                    }).start();
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(BasicConfig.getInstance().getAppContext(), "需要开启相关权限，才可以使用该功能", Toast.LENGTH_SHORT).show();
                            if (denyCallback != null) {
                                denyCallback.run();
                            }
                        }
                    }, BasicConfig.getInstance().getAppContext().getString(2131755871));
            // Outside taps and the back key do not close this dialog.
            dialog.getDialog().setCanceledOnTouchOutside(false);
            dialog.getDialog().setCancelable(false);
        } else {
            // When the permission is already granted, granted runs immediately on the calling
            // thread with no dialog.
            if (granted != null) {
                granted.run();
            }
        }
    }

    /**
     * 选择牌照添加入口
     */
    public static void takePhoto(Activity activity, int takePhotoMethod, int maxCount, int actStyle) {
        // The three ints are passed on by position as selectRequestCode, takePhotoMethod and
        // actStyle of the six-argument overload, with no fragment and no selected list.
        takePhoto(activity, null, takePhotoMethod, maxCount, actStyle, null);
    }

    public static void toPhotoPickActivityForResult(BaseActivity activity, int selectRequestCode, int maxCount) {
        // The deny callback is empty, so a refusal leaves only the toast shown by checkPermission.
        checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, () -> {
            final BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
            // maxCount caps the selection in multi-image mode; both placeholders use the same
            // drawable resource.
            config.withMaxCount(maxCount)
                    .withMediaPlaceHolderRes(2131231238)
                    .withAlbumPlaceHolderRes(2131231238);
            Boxing boxing = Boxing.of(config);
            boxing.withIntent(activity, PhotoSelectActivity.class);
            boxing.start(activity, selectRequestCode);
        }, () -> {

        });
    }

    /**
     * 按拍照方式申请相机或存储权限，授权后再进入拍照页
     */
    public static void tryTakePhotoWithPermission(Activity activity, Fragment fragment, int selectRequestCode, int takePhotoMethod, int maxCount, ArrayList<String> list, Bundle bundle) {
        Activity currentActivity = activity;
        // An activity argument takes priority; the fragment's host activity is used only when
        // activity is null.
        if (currentActivity == null && fragment != null) {
            currentActivity = fragment.getActivity();
        }
        if (currentActivity == null)  {
            MLog.warn(TAG, "take photo activity is invalid...");
            return;
        }
        String[] permissions = new String[1];
        // Method 1 needs the camera. Every other value is treated as picking from storage; for
        // example, 2 asks for WRITE_EXTERNAL_STORAGE.
        if (takePhotoMethod == 1) {
            permissions[0] = Manifest.permission.CAMERA;
        } else {
            permissions [0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        Activity finalCurrentActivity = currentActivity;
        checkPermission(currentActivity, permissions[0], () -> {
            // The resolved activity is passed on, so the launch takes the startActivityForResult
            // branch even when only a fragment was given.
            takePhoto(finalCurrentActivity, fragment, selectRequestCode, takePhotoMethod, maxCount, list, bundle);
        }, () -> {
        });
    }

    /**
     * 选择牌照添加入口，先申请权限，需要在activity的onActivityResult中处理返回结果
     */
    public static void takePhoto(Activity activity, Fragment fragment, int selectRequestCode, int takePhotoMethod, int actStyle, ArrayList<String> list) {
        // actStyle travels through the maxCount parameter of tryTakePhotoWithPermission and
        // reaches the seven-argument takePhoto as actStyle again; no bundle is added.
        tryTakePhotoWithPermission(activity, fragment, selectRequestCode, takePhotoMethod, actStyle, list, null);
    }


    /**
     * 选择牌照添加入口，需要在activity的onActivityResult中处理返回结果
     */
    public static void takePhoto(Activity activity, Fragment fragment, int selectRequestCode, int takePhotoMethod, int actStyle, ArrayList<String> list, Bundle bundle) {
        Intent intent = new Intent(activity, PictureTakerActivity.class);
        intent.putExtra("take_photo_method_key", takePhotoMethod);
        intent.putExtra("act_style_key", actStyle);
        // The bundle is merged after the method and style keys, so a bundle holding those keys
        // overrides them. The selected list is put last and replaces any bundle entry with the
        // same key.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (list != null) {
            intent.putStringArrayListExtra("act_extra_key_selected", list);
        }
        // With no activity, the fragment's host starts the screen so that the result is delivered
        // to the fragment. fragment must then be non-null and attached.
        if (activity == null) {
            fragment.getActivity().startActivityFromFragment(fragment, intent, selectRequestCode);
        } else {
            activity.startActivityForResult(intent, selectRequestCode);
        }
    }

}
