package com.yy.patch;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalsaza.common.FileUtils;

public class YYPatchService extends IntentService {
    public static String actionPatchBroadcast = "action_patch_broadcast";
    public static String actionPatchService = "action_patch_service";
    public static String argumentNew = "argument_new";
    public static String argumentOld = "argument_old";
    public static String argumentPatch = "argument_patch";
    public static String argumentResult = "argument_result";

    public YYPatchService() {
        super(YYPatchService.class.getSimpleName());
    }

    public static void startPatch(Context context, String str, String str2, String str3) {
        Log.i("YYPatchService", "patch():" + context + " oldFilePath:" + str + " newFilePath:" + str2 + " patchFilePatch:" + str3);
        if (context != null) {
            Intent intent = new Intent(context, YYPatchService.class);
            intent.setAction(actionPatchService);
            intent.putExtra(argumentOld, str);
            intent.putExtra(argumentNew, str2);
            intent.putExtra(argumentPatch, str3);
            Log.i("YYPatchService", "patch():" + str);
            context.startService(intent);
        }
    }

    public final void notifyPatchResult(int i) {
        Log.i("YYPatchService", "notifyPatchResult: code: " + i);
        Intent intent = new Intent(actionPatchBroadcast);
        intent.putExtra(argumentResult, i);
        sendBroadcast(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String str;
        if (intent != null) {
            String action = intent.getAction();
            if (actionPatchService.equals(action)) {
                String stringExtra = intent.getStringExtra(argumentOld);
                String stringExtra2 = intent.getStringExtra(argumentNew);
                String stringExtra3 = intent.getStringExtra(argumentPatch);
                if (!FileUtils.isFileExists(stringExtra) || !FileUtils.isFileExists(stringExtra3)) {
                    str = "oldFilePath or patchFilePatch not exit";
                } else {
                    if (FileUtils.isFileExists(stringExtra2)) {
                        FileUtils.deleteFile(stringExtra2);
                    }
                    boolean z = false;
                    try {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (YYPatch.patch(stringExtra, stringExtra2, stringExtra3) == 0) {
                            z = true;
                        }
                        Log.i("Patcher", "time of patch(bsdiff):" + (System.currentTimeMillis() - currentTimeMillis));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 0 on success, -1 on failure
                    int i = z ^ true ? -1 : 0;
                    notifyPatchResult(i);
                    System.gc();
                    return;
                }
                Log.i("YYPatchService", str);
            }
        }
    }
}
