/*
 * Applies a binary patch to an old file to produce a new file on the IntentService worker thread,
 * then broadcasts the outcome. Callers use startPatch, which packs the three paths into an intent
 * with the service action and starts the service. onHandleIntent reads the paths back, checks that
 * the old and patch files exist, deletes any existing output file and calls YYPatch.patch. A zero
 * return becomes result code 0; any other value, or an exception, becomes -1, sent by
 * notifyPatchResult. The static strings are the action names and extra keys that both sides must
 * agree on.
 */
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

    /**
     * Does nothing when context is null. The paths are not checked here; existence is checked only
     * later, in onHandleIntent.
     */
    public static void startPatch(Context context, String oldFilePath, String newFilePath, String patchFilePath) {
        Log.i("YYPatchService", "patch():" + context + " oldFilePath:" + oldFilePath + " newFilePath:" + newFilePath + " patchFilePatch:" + patchFilePath);
        if (context != null) {
            Intent intent = new Intent(context, YYPatchService.class);
            intent.setAction(actionPatchService);
            intent.putExtra(argumentOld, oldFilePath);
            intent.putExtra(argumentNew, newFilePath);
            intent.putExtra(argumentPatch, patchFilePath);
            Log.i("YYPatchService", "patch():" + oldFilePath);
            context.startService(intent);
        }
    }

    /**
     * Sends the code to receivers registered for actionPatchBroadcast under the argumentResult
     * key. 0 means success and -1 failure, as set in onHandleIntent.
     */
    public final void notifyPatchResult(int resultCode) {
        Log.i("YYPatchService", "notifyPatchResult: code: " + resultCode);
        Intent intent = new Intent(actionPatchBroadcast);
        intent.putExtra(argumentResult, resultCode);
        sendBroadcast(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String failure;
        if (intent != null) {
            String action = intent.getAction();
            // Intents with any other action, or with no action, are skipped without a broadcast.
            if (actionPatchService.equals(action)) {
                String oldFilePath = intent.getStringExtra(argumentOld);
                String newFilePath = intent.getStringExtra(argumentNew);
                String patchFilePath = intent.getStringExtra(argumentPatch);
                // If either input file is missing, only a log line is written and no result
                // broadcast is sent.
                if (!FileUtils.isFileExists(oldFilePath) || !FileUtils.isFileExists(patchFilePath)) {
                    failure = "oldFilePath or patchFilePatch not exit";
                } else {
                    // Removes an existing output file first, so the patch starts with no file at
                    // newFilePath.
                    if (FileUtils.isFileExists(newFilePath)) {
                        FileUtils.deleteFile(newFilePath);
                    }
                    boolean patched = false;
                    try {
                        long startMillis = System.currentTimeMillis();
                        // Only a return of exactly 0 counts as success. Any other value, or an
                        // exception caught below, leaves patched false.
                        if (YYPatch.patch(oldFilePath, newFilePath, patchFilePath) == 0) {
                            patched = true;
                        }
                        Log.i("Patcher", "time of patch(bsdiff):" + (System.currentTimeMillis() - startMillis));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 0 on success, -1 on failure
                    int resultCode = !patched ? -1 : 0;
                    notifyPatchResult(resultCode);
                    System.gc();
                    return;
                }
                Log.i("YYPatchService", failure);
            }
        }
    }
}
