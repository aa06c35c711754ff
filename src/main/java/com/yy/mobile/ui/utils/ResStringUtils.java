/*
 * Builds the rows of a permission hint dialog and shows that dialog on the BaseActivity behind a
 * context; confirming opens the app's settings screen. getPermissionTips maps storage and
 * recording permissions to at most two hint entries, which callers pass to
 * showPermissionTipDialog.
 */
package com.yy.mobile.ui.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.yy.mobile.permission.setting.SettingUtil;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.PermissionHintInfo;
import com.yy.mobile.util.AppHelperUtils;
import com.duowan.sydedex.R;

import java.util.ArrayList;
import java.util.List;

public class ResStringUtils {

    public static List<PermissionHintInfo> getPermissionTips(Context context, List<String> permissions) {
        List<PermissionHintInfo> lists = new ArrayList<>();
        // Either storage permission yields one storage row, so asking for both read and write
        // still gives a single entry. Permissions not listed here add nothing, so an unmatched
        // list gives an empty result.
        if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                || permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            lists.add(new PermissionHintInfo(R.drawable.ic_permission_phone, "储存权限", context.getString(2131755936)));
        }
        if(permissions.contains(Manifest.permission.RECORD_AUDIO)){
            lists.add(new PermissionHintInfo(R.drawable.ic_permission_phone, "录音权限", context.getString(2131755893)));
        }
        return lists;
    }


    public static void showPermissionTipDialog(Context context, List<PermissionHintInfo> hintInfos) {
        // The context is resolved to its activity. If that activity is not a BaseActivity, nothing
        // is shown.
        Activity ownActivity = AppHelperUtils.findActivity(context);
        if (ownActivity != null && ownActivity instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) ownActivity;
            if (activity != null) {
                activity.getDialogManager().showPermissionTipDialog(
                        hintInfos,
                        false,
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                SettingUtil.go2Setting(context);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, context.getString(2131755871));
                // Outside taps and the back key do not close this dialog.
                activity.getDialogManager().getDialog().setCanceledOnTouchOutside(false);
                activity.getDialogManager().getDialog().setCancelable(false);
            }
        }
    }
}
